// Stand-in for Minecraft's ItemStack: an item and its components.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private final class_9323 components = new class_9323();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item);
        copy.components.values.putAll(components.values);
        return copy;
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.values.put(type, value);
    }

    public class_9323 method_57353() {
        return components;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    /** A written book is named by its title, as in the game. */
    public class_2561 method_7964() {
        class_9302 book = components.method_57829(class_9334.field_49606);
        return class_2561.method_43470(book != null ? book.title().raw() : item.name());
    }
}
