// Stand-in for Minecraft's DustParticleEffect: a dust particle of one colour and scale.
package net.minecraft;

public class class_2390 extends class_2394 {
    public class_2390(class_1160 color, float scale) {
        super("minecraft:dust " + color.x() + " " + color.y() + " " + color.z() + " " + scale);
    }
}
