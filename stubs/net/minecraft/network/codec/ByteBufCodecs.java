// Stand-in for Minecraft's ByteBufCodecs: the one stream codec the add-on names.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
    StreamCodec<Object, Boolean> BOOL = new StreamCodec<>() {
    };
}
