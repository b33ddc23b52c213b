/*
 * Registers three items through one deferred register. Each item is built by a constructor
 * reference to its own class. ModCreativeTabs reads these holders to fill its tab.
 */
package com.valtatia.chemicalrouterupgrade.registry;

import com.valtatia.chemicalrouterupgrade.item.BalancerAugment;
import com.valtatia.chemicalrouterupgrade.item.ChemicalModeUpgrade;
import com.valtatia.chemicalrouterupgrade.item.GasTankUpgrade;

import me.desht.modularrouters.item.upgrade.UpgradeItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(
            BuiltInRegistries.ITEM,
            "chemicalrouterupgrade"
    );

    /**
     * The holder is typed as UpgradeItem, so get() returns the Modular Routers upgrade type
     * without a cast.
     */
    public static final DeferredHolder<Item, UpgradeItem> CHEMICAL_MODE_UPGRADE = REGISTRY.register("chemical_mode_upgrade", ChemicalModeUpgrade::new);

    public static final DeferredHolder<Item, UpgradeItem> GAS_TANK_UPGRADE = REGISTRY.register("gas_tank_upgrade", GasTankUpgrade::new);
    /**
     * Unlike the two upgrades, the balancer augment is held only as a plain Item.
     */
    public static final DeferredHolder<Item, Item> BALANCER_AUGMENT = REGISTRY.register("balancer_augment", BalancerAugment::new);
}
