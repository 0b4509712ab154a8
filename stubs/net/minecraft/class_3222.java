// Stand-in for Minecraft's ServerPlayerEntity, an adventure Audience as adventure-platform-fabric makes it.
// It prints what its client would show and keeps it in shown.
package net.minecraft;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_3222 implements Audience {
    public final class_3244 field_13987 = new class_3244(this);
    public final List<String> shown = new CopyOnWriteArrayList<>();
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6047() {
        return inventory.field_7547.get(0);
    }

    public class_1799 method_6079() {
        return inventory.field_7544.get(0);
    }

    public void method_43496(class_2561 message) {
        show(message.getString());
    }

    @Override
    public void sendMessage(Component message) {
        show(MiniMessage.miniMessage().serialize(message));
    }

    void show(String line) {
        shown.add(line);
        System.out.println(line);
    }
}
