// Stand-in for Minecraft's BlockState: one shared instance for each block and set of property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values, Map<Map<class_2769<?>, Comparable<?>>, class_2680> states) {
        this.block = block;
        this.values = values;
        this.states = states;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(block + " has no property " + property);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        method_11654(property);
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        class_2680 state = states.get(changed);
        if (state == null) {
            throw new IllegalArgumentException(value + " is not a value of " + property);
        }
        return state;
    }

    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        int next = property.values.indexOf(method_11654(property)) + 1;
        return method_11657(property, property.values.get(next % property.values.size()));
    }

    /**
     * The state with the property of this name set to the value written as text.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_2680 with(String name, String value) {
        for (class_2769 property : values.keySet()) {
            for (Object allowed : property.values) {
                if (property.name.equals(name) && allowed.toString().equals(value)) {
                    return method_11657(property, (Comparable) allowed);
                }
            }
        }
        throw new IllegalArgumentException(block + " has no " + name + "=" + value);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    /**
     * Always true here, whatever world and position are passed, whereas Minecraft asks the block
     * whether the state can stay at that position.
     */
    public boolean method_26184(class_1922 world, class_2338 pos) {
        return true;
    }

    public boolean method_26219() {
        return block.method_9506(this);
    }

    public String toString() {
        return values.isEmpty() ? block.toString() : block + values.toString().replace('{', '[').replace('}', ']').replace(", ", ",");
    }
}
