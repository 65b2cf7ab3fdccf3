// Stand-in for Minecraft's PlayerEntity (a type only).
package net.minecraft;

public class class_1657 {
}
