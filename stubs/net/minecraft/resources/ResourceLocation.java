// Stand-in for Minecraft's ResourceLocation: a namespaced id such as mekanism:hydrogen.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public String toLanguageKey(String type) {
        return type + "." + getNamespace + "." + getPath;
    }

    @Override
    public String toString() {
        return getNamespace + ":" + getPath;
    }
}
