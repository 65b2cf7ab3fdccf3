// Stand-in for Minecraft's LanternBlock: its hanging property and the side it is attached to.
package net.minecraft;

public class class_3749 extends class_2248 {
    public static final class_2746 field_16545 = new class_2746("hanging");

    public class_3749(class_4970.class_2251 settings) {
        super(settings);
    }

    protected static class_2350 method_16370(class_2680 state) {
        return state.method_11654(field_16545) ? class_2350.field_11033 : class_2350.field_11036;
    }
}
