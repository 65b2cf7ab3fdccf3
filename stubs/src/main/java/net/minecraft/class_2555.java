// Stand-in for Minecraft's WallTorchBlock: its facing property, pointing away from the wall.
package net.minecraft;

import java.util.List;

public class class_2555 extends class_2248 {
    public static final class_2769<class_2350> field_11731 = new class_2769<>("facing", List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));

    public class_2555(class_4970.class_2251 settings, class_2394 particle) {
        super(settings);
    }
}
