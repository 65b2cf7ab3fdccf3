// Stand-in for Minecraft's Property: a named block state property and its allowed values.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
    final String name;
    final List<T> values;

    public class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String toString() {
        return name;
    }
}
