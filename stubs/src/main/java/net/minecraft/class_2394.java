// Stand-in for Minecraft's ParticleEffect.
package net.minecraft;

/**
 * Unlike Minecraft's ParticleEffect, which is an interface, this is a plain class whose toString
 * gives its id.
 */
public class class_2394 {
    private final String id;

    public class_2394(String id) {
        this.id = id;
    }

    public String toString() {
        return id;
    }
}
