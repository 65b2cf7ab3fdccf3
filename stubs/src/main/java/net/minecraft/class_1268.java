// Stand-in for Minecraft's Hand (a type only).
package net.minecraft;

public class class_1268 {
}
