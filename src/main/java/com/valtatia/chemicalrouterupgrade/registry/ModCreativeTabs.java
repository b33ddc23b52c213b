/*
 * Registers one creative-mode tab under the chemicalrouterupgrade namespace through a deferred
 * register, and the tab takes its icon and contents from the ModItems holders. REGISTRY has to be
 * registered on the mod event bus before the tab entry exists.
 */
package com.valtatia.chemicalrouterupgrade.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings({ "DataFlowIssue", "unused" })
public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB,
            "chemicalrouterupgrade"
    );

    // The icon and contents are given as lambdas, so the ModItems holders are read only when the
    // tab is built and shown, not when this class loads.
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHEMICAL_ROUTER_UPGRADE_TAB = REGISTRY.register(
        "chemical_router_upgrade_tab",
        () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.chemicalrouterupgrade"))
            .icon(
                () -> new ItemStack(
                    ModItems.CHEMICAL_MODE_UPGRADE.get()
                )
            )
            .displayItems(
                (params, output) -> {
                    // The chemical mode upgrade is always listed, and it is also the item used for
                    // the tab icon.
                    output.accept(ModItems.CHEMICAL_MODE_UPGRADE.get());
                    // These items are only listed here when the fluid router add-on isn't present
                    if (!ModList.get().isLoaded("fluidrouterupgrade")) {
                        output.accept(ModItems.GAS_TANK_UPGRADE.get());
                        output.accept(ModItems.BALANCER_AUGMENT.get());
                    }
                }
            )
            .build()
    );
}
