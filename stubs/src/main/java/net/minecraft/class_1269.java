// Stand-in for Minecraft's ActionResult.
package net.minecraft;

/**
 * Has no FAIL value, unlike Minecraft's ActionResult.
 */
public enum class_1269 {
    field_5812("success"),
    field_21466("consume"),
    field_5811("pass");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
