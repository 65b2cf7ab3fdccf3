// Stand-in for Minecraft's Properties: the shared block state properties.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12484 = new class_2746("powered");
    public static final class_2746 field_12508 = new class_2746("waterlogged");
    public static final class_2758 field_12511 = new class_2758("power", 0, 15);
}
