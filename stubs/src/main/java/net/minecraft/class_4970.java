// Stand-in for Minecraft's AbstractBlock: holds the block settings.
package net.minecraft;

public abstract class class_4970 {
    final boolean solid;

    protected class_4970(class_2251 settings) {
        this.solid = settings.solid;
    }

    /**
     * AbstractBlock.Settings; only whether the block is solid is kept.
     */
    public static class class_2251 {
        final boolean solid;

        class_2251(boolean solid) {
            this.solid = solid;
        }

        public static class_2251 method_9630(class_4970 block) {
            return new class_2251(block.solid);
        }
    }
}
