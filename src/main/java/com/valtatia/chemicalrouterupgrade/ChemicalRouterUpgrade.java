/*
 * Entry point of the add-on: its constructor attaches the item, data-component and creative-tab
 * deferred registers to the mod event bus, which fills them when the bus posts registration.
 */
package com.valtatia.chemicalrouterupgrade;

import com.valtatia.chemicalrouterupgrade.registry.ModCreativeTabs;
import com.valtatia.chemicalrouterupgrade.registry.ModDataComponents;
import com.valtatia.chemicalrouterupgrade.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("chemicalrouterupgrade")
public class ChemicalRouterUpgrade {
    public ChemicalRouterUpgrade(IEventBus modEventBus) {
        ModItems.REGISTRY.register(modEventBus);
        ModDataComponents.REGISTRY.register(modEventBus);
        ModCreativeTabs.REGISTRY.register(modEventBus);
    }
}
