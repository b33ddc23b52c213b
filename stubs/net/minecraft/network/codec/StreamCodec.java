// Stand-in for Minecraft's StreamCodec: there is no network here, so a codec is only a name.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
}
