// Stand-in for Minecraft's ServerCommandSource: the player behind a command (none for the console)
// and its permission level.
package net.minecraft;

public record class_2168(class_3222 player, int level) {
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public Object method_9229() {
        return player;
    }

    public class_3222 method_44023() {
        return player;
    }
}
