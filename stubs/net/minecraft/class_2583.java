// Stand-in for Minecraft's Style: a text's colour and click event.
package net.minecraft;

public record class_2583(class_5251 color, class_2558 clickEvent) {
    public class_2583 method_27703(class_5251 color) {
        return new class_2583(color, clickEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, clickEvent);
    }

    @Override
    public String toString() {
        return (color == null ? "" : " " + color) + (clickEvent == null ? "" : " " + clickEvent);
    }
}
