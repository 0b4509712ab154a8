// Stand-in for Minecraft's OpenWrittenBookS2CPacket: tells the client to open the book in a hand.
package net.minecraft;

public record class_3895(class_1268 hand) {
}
