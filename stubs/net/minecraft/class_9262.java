// Stand-in for Minecraft's RawFilteredPair; the stand-in server filters nothing, so it holds the raw value.
package net.minecraft;

public record class_9262<T>(T raw) {
    public static <T> class_9262<T> method_57137(T raw) {
        return new class_9262<>(raw);
    }
}
