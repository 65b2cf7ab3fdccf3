// Stand-in for Minecraft's Vec3f.
package net.minecraft;

public record class_1160(float x, float y, float z) {
}
