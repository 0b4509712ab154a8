// Stand-in for Minecraft's ClickEvent and its Action.
package net.minecraft;

public record class_2558(class_2559 action, String value) {
    public enum class_2559 {
        field_11749, field_11750
    }

    @Override
    public String toString() {
        return (action == class_2559.field_11749 ? "open_url " : "run_command ") + value;
    }
}
