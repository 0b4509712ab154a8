// Stand-in for Minecraft's Item: only its name.
package net.minecraft;

public record class_1792(String name) {
}
