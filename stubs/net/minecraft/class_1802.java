// Stand-in for Minecraft's Items: the items the mod and the stand-in server use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("Air");
    public static final class_1792 field_8360 = new class_1792("Written Book");
}
