// Stand-in for Minecraft's BlockItem: places its block in the state the block's method_9605 gives.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2680 place(class_1750 ctx) {
        class_2680 state = block.method_9605(ctx);
        // The given property values stand in for the vanilla placement rules (clicked side, facing).
        for (String[] property : ctx.properties) {
            state = state.with(property[0], property[1]);
        }
        ctx.method_8045().method_8652(ctx.method_8037(), state, 3);
        return state;
    }
}
