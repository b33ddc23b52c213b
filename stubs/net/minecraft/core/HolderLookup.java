// Stand-in for Minecraft's HolderLookup: only its Provider type is named by the add-on.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
