// Stand-in for Minecraft's WorldAccess.
package net.minecraft;

/**
 * Declares only the sound call.
 */
public interface class_1936 extends class_1922 {
    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);
}
