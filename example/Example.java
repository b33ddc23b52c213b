// The host's part: starts the add-on beside Mekanism's tank, plays each job once and prints what came back.
import java.util.*;

import com.valtatia.chemicalrouterupgrade.*;
import com.valtatia.chemicalrouterupgrade.logic.*;
import com.valtatia.chemicalrouterupgrade.registry.*;

import me.desht.modularrouters.container.*;
import me.desht.modularrouters.integration.jei.*;
import me.desht.modularrouters.item.augment.*;
import me.desht.modularrouters.item.module.*;
import me.desht.modularrouters.logic.filter.*;
import me.desht.modularrouters.logic.settings.*;
import me.desht.modularrouters.network.messages.*;

import mekanism.api.*;
import mekanism.api.chemical.*;
import mekanism.common.capabilities.*;
import mekanism.common.item.block.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.registries.*;

/**
 * Runs each job once against the game classes on the classpath and prints one numbered line per
 * job, so the output can be read beside the tests that assert the same results.
 */
public final class Example {
    public static void main(String[] args) {
        IEventBus bus = BusBuilder.builder().build();
        new ChemicalRouterUpgrade(bus);
        ItemBlockChemicalTank.ITEMS.register(bus);
        // Posted only after the add-on and the tank item have attached their registers to the bus,
        // so every holder read with get() below has been filled.
        bus.post(new RegisterEvent());
        // Tint 0xFF8000 splits into red 255, green 128 and blue 0, which the screen in job 9 turns
        // into 1.0, 128/255 ≈ 0.502 and 0.0.
        Chemical hydrogen = new Chemical(ResourceLocation.fromNamespaceAndPath("mekanism", "hydrogen"), 0xFF8000, List.of());
        Chemical oxygen = new Chemical(ResourceLocation.fromNamespaceAndPath("mekanism", "oxygen"), 0x6CE2FF, List.of());
        CreativeModeTab tab = ModCreativeTabs.CHEMICAL_ROUTER_UPGRADE_TAB.get();
        System.out.println("1. registered " + ids(List.of(new ItemStack(ModItems.CHEMICAL_MODE_UPGRADE.get()), new ItemStack(ModItems.GAS_TANK_UPGRADE.get()), new ItemStack(ModItems.BALANCER_AUGMENT.get())))
                + ", " + Registries.DATA_COMPONENT_TYPE.getKey(ModDataComponents.CHEMICAL_FILTER.get()) + ", " + Registries.CREATIVE_MODE_TAB.getKey(tab));
        System.out.println("2. tab " + tab.getDisplayName().getString() + " lists " + ids(tab.getDisplayItems()));
        AugmentItem balancer = (AugmentItem) ModItems.BALANCER_AUGMENT.get();
        System.out.println("3. upgrade limits " + ModItems.CHEMICAL_MODE_UPGRADE.get().getInstalledStackLimit() + ", " + ModItems.GAS_TANK_UPGRADE.get().getInstalledStackLimit()
                + "; balancers on a distributor " + balancer.getMaxAugments(new DistributorModule()) + ", on a void module " + balancer.getMaxAugments(new VoidModule()));
        ItemStack hydrogenTank = tank(hydrogen);
        // Slots get indexes 0, 1 and 2 in the order given; slot 2 stays empty for the JEI drop in
        // job 8.
        ModuleMenu menu = new ModuleMenu(new FilterSlot(8, 18), new FilterSlot(26, 18), new FilterSlot(44, 18));
        menu.setCarried(hydrogenTank);
        // Button 1 is a right click on slot 0, expected to store a tagged copy of the one filled
        // tank; the left click on slot 1 leaves the plain ghost copy the menu makes.
        menu.clicked(0, 1, ClickType.PICKUP, null);
        menu.clicked(1, 0, ClickType.PICKUP, null);
        ItemStack filterStack = menu.getSlot(0).getItem();
        System.out.println("4. right click tags the copy " + ChemicalFilterSupport.isTaggedAsChemicalFilter(filterStack) + ", left click " + ChemicalFilterSupport.isTaggedAsChemicalFilter(menu.getSlot(1).getItem()));
        DistributorModule distributor = new DistributorModule();
        System.out.println("5. distributor: " + distributor.getFilterItemMatcher(filterStack).getClass().getSimpleName() + " " + distributor.getFilterItemDisplayName(filterStack).getString());
        // Whitelist on and tag matching off, with the tagged hydrogen filter as the only entry.
        Filter filter = new Filter(distributor, new ModuleFlags(true, false), List.of(filterStack));
        // Tanks go through the item path: the hydrogen tank matches the entry's chemical and the
        // oxygen tank does not.
        System.out.println("6. whitelist passes a hydrogen tank " + filter.test(hydrogenTank) + ", an oxygen tank " + filter.test(tank(oxygen)));
        // Same filter, but asked about bare chemical stacks instead of tanks.
        System.out.println("7. testChemical hydrogen " + ChemicalFilterSupport.testChemical(filter, new ChemicalStack(hydrogen, 1)) + ", oxygen " + ChemicalFilterSupport.testChemical(filter, new ChemicalStack(oxygen, 1)));
        // A chemical stack dropped on slot 2 is expected to reach the server as a tagged tank
        // holding oxygen, not through the drop target's cast to ItemStack.
        new GhostTarget<>(menu.getSlot(2)).accept(new ChemicalStack(oxygen, 1000));
        // Index 0 is the drop above, because nothing earlier in this run sends to the server.
        ModuleFilterMessage message = (ModuleFilterMessage) PacketDistributor.SENT_TO_SERVER.get(0);
        System.out.println("8. JEI drop of oxygen sends slot " + message.slot() + " a tank of " + ChemicalFilterSupport.getFilterItemDisplayName(message.stack()).getString());
        GuiGraphics graphics = new GuiGraphics();
        // GuiGraphics keeps one text line per draw call, so the next print shows what the screen
        // asked to draw.
        new AbstractContainerScreen<>(menu).render(graphics, 0, 0, 0);
        System.out.println("9. screen draws " + graphics.drawn);
        // Loading fluidrouterupgrade changes what the tab lists; the start test expects only the
        // chemical mode upgrade to remain.
        ModList.get().load("fluidrouterupgrade");
        System.out.println("2. with fluidrouterupgrade the tab lists " + ids(tab.getDisplayItems()));
    }

    private static List<ResourceLocation> ids(List<ItemStack> stacks) {
        // Each stack is reduced to its item's registry id, so counts and components are left out
        // of the printout.
        return stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList();
    }

    private static ItemStack tank(Chemical chemical) {
        ItemStack tank = new ItemStack(ItemBlockChemicalTank.BASIC_CHEMICAL_TANK.get());
        // A new tank is empty, so the tank's handler stores exactly 1000 of the chemical; EXECUTE
        // writes it into the stack instead of only testing the fit.
        tank.getCapability(Capabilities.CHEMICAL.item()).insertChemical(new ChemicalStack(chemical, 1000), Action.EXECUTE);
        return tank;
    }
}
