// Stand-in for NeoForge's PacketDistributor: there is no network; what the client sends is kept for the host to read.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PacketDistributor {
    public static final List<CustomPacketPayload> SENT_TO_SERVER = new ArrayList<>();

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        SENT_TO_SERVER.add(payload);
        SENT_TO_SERVER.addAll(List.of(payloads));
    }
}
