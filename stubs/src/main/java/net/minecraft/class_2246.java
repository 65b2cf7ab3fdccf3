// Stand-in for Minecraft's Blocks: air, stone and water are registered; the rest are only read.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(new class_4970.class_2251(false)));
    public static final class_2248 field_10340 = register("stone", new class_2248(new class_4970.class_2251(true)));
    public static final class_2248 field_10382 = register("water", new class_2248(new class_4970.class_2251(false)) {
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    });
    /**
     * Unlike in Minecraft, these five are never registered, so the registry has no id for them and
     * method_9539 fails on them.
     */
    public static final class_2248 field_10091 = new class_2248(new class_4970.class_2251(false));
    public static final class_2248 field_16541 = new class_2248(new class_4970.class_2251(false));
    public static final class_2248 field_10099 = new class_2248(new class_4970.class_2251(false));
    public static final class_2248 field_22093 = new class_2248(new class_4970.class_2251(false));
    public static final class_2248 field_23985 = new class_2248(new class_4970.class_2251(false));

    private static class_2248 register(String path, class_2248 block) {
        class_2960 id = new class_2960("minecraft", path);
        class_2378.method_10230(class_2378.field_11146, id, block);
        class_2378.method_10230(class_2378.field_11142, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
