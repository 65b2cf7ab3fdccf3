// Stand-in for Minecraft's BlockPos: a block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(x + direction.x, y + direction.y, z + direction.z);
    }

    public class_2338 method_10086(int distance) {
        return new class_2338(x, y + distance, z);
    }

    public class_2338 method_10074() {
        return method_10086(-1);
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /**
     * Prints "x y z"; Minecraft's BlockPos prints BlockPos{x=..., y=..., z=...}.
     */
    public String toString() {
        return x + " " + y + " " + z;
    }
}
