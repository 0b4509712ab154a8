// Stand-in for Minecraft's ServerPlayNetworkHandler: hands each packet to the player's client.
package net.minecraft;

public class class_3244 {
    private final class_3222 player;

    class_3244(class_3222 player) {
        this.player = player;
    }

    /** The client opens the book held in the packet's hand at the moment the packet arrives. */
    public void method_14364(class_3895 packet) {
        class_1799 stack = packet.hand() == class_1268.field_5810 ? player.method_6079() : player.method_6047();
        class_9302 book = stack.method_57353().method_57829(class_9334.field_49606);
        if (book != null) {
            StringBuilder shown = new StringBuilder(String.format("book in %s hand: %s by %s",
                    packet.hand() == class_1268.field_5810 ? "off" : "main", book.title().raw(), book.author()));
            book.method_57525(false).forEach(page -> shown.append("\n  page: ").append(page));
            player.show(shown.toString());
        }
    }
}
