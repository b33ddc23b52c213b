// Stand-in for Mekanism's Chemical: one kind of chemical, with its tags, icon texture and tint.
package mekanism.api.chemical;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Chemical {
    private final ResourceLocation id;
    private final int tint;
    private final List<TagKey<Chemical>> tags;

    public Chemical(ResourceLocation id, int tint, List<TagKey<Chemical>> tags) {
        this.id = id;
        this.tint = tint;
        this.tags = tags;
    }

    public Stream<TagKey<Chemical>> getTags() {
        return tags.stream();
    }

    /**
     * This stub derives the icon from the id; Mekanism returns the texture set when the chemical
     * was built.
     */
    public ResourceLocation getIcon() {
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "icon/" + id.getPath());
    }

    public int getTint() {
        return tint;
    }

    public Component getTextComponent() {
        return Component.translatable(id.toLanguageKey("chemical"));
    }
}
