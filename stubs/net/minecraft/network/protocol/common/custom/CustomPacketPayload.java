// Stand-in for Minecraft's CustomPacketPayload: a message one side sends to the other.
package net.minecraft.network.protocol.common.custom;

public interface CustomPacketPayload {
}
