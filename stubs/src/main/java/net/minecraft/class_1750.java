// Stand-in for Minecraft's ItemPlacementContext: where the item is placed, with property values for the placement rules.
package net.minecraft;

import java.util.List;

public class class_1750 {
    private final class_1937 world;
    private final class_2338 pos;
    final List<String[]> properties;

    public class_1750(class_1937 world, class_2338 pos, List<String[]> properties) {
        this.world = world;
        this.pos = pos;
        this.properties = properties;
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_2338 method_8037() {
        return pos;
    }
}
