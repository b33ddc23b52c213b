// Stand-in for Mekanism's Capabilities: the chemical handler capability, as looked up on items.
package mekanism.common.capabilities;

import mekanism.api.chemical.IChemicalHandler;

import net.neoforged.neoforge.capabilities.ItemCapability;

public final class Capabilities {
    public static final MultiTypeCapability<IChemicalHandler> CHEMICAL = new MultiTypeCapability<>(new ItemCapability<>());

    public record MultiTypeCapability<H>(ItemCapability<H, Void> item) {
    }
}
