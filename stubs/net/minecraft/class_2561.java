// Stand-in for Minecraft's Text.
package net.minecraft;

/**
 * Declares only getString, unlike Minecraft's Text, which also exposes style and siblings.
 */
public interface class_2561 {
    static class_5250 method_43473() {
        return new class_5250("");
    }

    static class_5250 method_43470(String literal) {
        return new class_5250(literal);
    }

    String getString();
}
