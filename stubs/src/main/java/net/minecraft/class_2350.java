// Stand-in for Minecraft's Direction.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    final int x, y, z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2350 method_10153() {
        // Opposites stand side by side in the order above.
        return values()[ordinal() ^ 1];
    }

    public int method_10148() {
        return x;
    }

    public int method_10165() {
        return z;
    }

    public String toString() {
        return name;
    }

    /**
     * Direction.Type: the horizontal or the vertical directions.
     */
    public enum class_2353 implements Iterable<class_2350> {
        field_11062(field_11043, field_11034, field_11035, field_11039),
        field_11064(field_11036, field_11033);

        private final List<class_2350> directions;

        class_2353(class_2350... directions) {
            this.directions = List.of(directions);
        }

        public Iterator<class_2350> iterator() {
            return directions.iterator();
        }
    }
}
