// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11251 = new class_2394("minecraft:smoke");
    public static final class_2394 field_11240 = new class_2394("minecraft:flame");
    public static final class_2394 field_22246 = new class_2394("minecraft:soul_fire_flame");
}
