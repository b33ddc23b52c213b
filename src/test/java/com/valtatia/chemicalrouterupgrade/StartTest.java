/*
 * Checks start-up in a game where Mekanism's tank item is not registered. Setup builds a bus, lets
 * the add-on attach its registers and posts RegisterEvent. The tests then look up the three items,
 * the chemical filter component and the creative tab by their chemicalrouterupgrade ids. They also
 * check what the tab shows before and after fluidrouterupgrade is loaded, and that a JEI chemical
 * drop sends no message.
 */
package com.valtatia.chemicalrouterupgrade;

import static org.junit.jupiter.api.Assertions.*;

import com.valtatia.chemicalrouterupgrade.registry.*;

import java.util.*;

import me.desht.modularrouters.container.*;
import me.desht.modularrouters.integration.jei.*;

import mekanism.api.chemical.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.registries.*;

import org.junit.jupiter.api.*;

/** Jobs 1 and 2, in a game where Mekanism has registered no chemical tank item. */
class StartTest {
    @BeforeAll
    static void start() {
        IEventBus bus = BusBuilder.builder().build();
        new ChemicalRouterUpgrade(bus);
        // No tank register is attached before posting, unlike ChemicalJobsTest, so this class runs
        // without a basic chemical tank.
        bus.post(new RegisterEvent());
    }

    @Test
    void startRegistersItemsComponentAndTab() {
        // Both the ids and their order are checked: chemical_mode_upgrade, gas_tank_upgrade,
        // balancer_augment.
        assertEquals(List.of(id("chemical_mode_upgrade"), id("gas_tank_upgrade"), id("balancer_augment")),
                List.of(ModItems.CHEMICAL_MODE_UPGRADE.get(), ModItems.GAS_TANK_UPGRADE.get(), ModItems.BALANCER_AUGMENT.get()).stream().map(BuiltInRegistries.ITEM::getKey).toList());
        assertNotNull(Registries.DATA_COMPONENT_TYPE.get(id("chemical_filter")));
        assertNotNull(Registries.CREATIVE_MODE_TAB.get(id("chemical_router_upgrade_tab")));
    }

    @Test
    void tabListsAllThreeItemsUnlessFluidRouterUpgradeIsLoaded() {
        CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.get(id("chemical_router_upgrade_tab"));
        assertEquals(Component.translatable("itemGroup.chemicalrouterupgrade"), tab.getDisplayName());
        assertSame(ModItems.CHEMICAL_MODE_UPGRADE.get(), tab.getIconItem().getItem());
        assertEquals(List.of(ModItems.CHEMICAL_MODE_UPGRADE.get(), ModItems.GAS_TANK_UPGRADE.get(), ModItems.BALANCER_AUGMENT.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        // The same tab is read again after loading and is expected to list only the chemical mode
        // upgrade, so its contents depend on the ModList at the time of the call.
        ModList.get().load("fluidrouterupgrade");
        assertEquals(List.of(ModItems.CHEMICAL_MODE_UPGRADE.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void jeiDropOfAChemicalWithNoTankItemSendsNothingAndSkipsTheItemPath() {
        // With no tank item to carry the chemical, nothing may be sent, and the drop must not
        // reach the item path either, whose cast to ItemStack would fail on a ChemicalStack.
        new GhostTarget<>(new FilterSlot(0, 0)).accept(new ChemicalStack(new Chemical(id("hydrogen"), 0xFFFFFF, List.of()), 1000));
        assertEquals(List.of(), PacketDistributor.SENT_TO_SERVER);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("chemicalrouterupgrade", path);
    }
}
