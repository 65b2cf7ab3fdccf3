// Stand-in for Minecraft's Fluid.
package net.minecraft;

public class class_3611 {
    private final String id;
    private final class_3610 still = new class_3610(this);

    class_3611(String id) {
        this.id = id;
    }

    /**
     * The falling flag is ignored and the one shared state is returned, whereas Minecraft gives a
     * state with falling set.
     */
    public class_3610 method_15729(boolean falling) {
        return still;
    }

    public String toString() {
        return id;
    }
}
