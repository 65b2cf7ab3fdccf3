// Stand-in for Minecraft's NavigationType (a type only).
package net.minecraft;

public class class_10 {
}
