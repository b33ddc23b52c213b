/*
 * Checks the add-on's chemical jobs with Mekanism's basic tank registered. A shared setup attaches
 * the add-on and the tank to one bus, and helpers build tanks filled through the item's chemical
 * capability, tagged filter stacks made from those tanks, and a ten-slot module menu. The tests
 * then drive clicks, filters, chemical tests, JEI drops and screen rendering. They compare the
 * stacks, matchers, messages and draw records that come back against fixed expectations.
 */
package com.valtatia.chemicalrouterupgrade;

import static com.valtatia.chemicalrouterupgrade.logic.ChemicalFilterSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.valtatia.chemicalrouterupgrade.logic.*;
import com.valtatia.chemicalrouterupgrade.registry.*;

import java.util.*;
import java.util.stream.*;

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
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.registries.*;

import org.junit.jupiter.api.*;

/** Jobs 3 to 9, with Mekanism's chemical tank registered beside the add-on. */
class ChemicalJobsTest {
    /**
     * HYDROGEN and DEUTERIUM share this tag and OXYGEN has none, so matching by tag can pass
     * deuterium where matching by chemical cannot.
     */
    private static final TagKey<Chemical> HYDROGENS = new TagKey<>(id("hydrogens"));
    private static final Chemical HYDROGEN = new Chemical(id("hydrogen"), 0xFF8000, List.of(HYDROGENS));
    private static final Chemical DEUTERIUM = new Chemical(id("deuterium"), 0xFF3232, List.of(HYDROGENS));
    private static final Chemical OXYGEN = new Chemical(id("oxygen"), 0x6CE2FF, List.of());

    @BeforeAll
    static void start() {
        IEventBus bus = BusBuilder.builder().build();
        new ChemicalRouterUpgrade(bus);
        ItemBlockChemicalTank.ITEMS.register(bus);
        // Runs once for the class, so the registries filled here serve every test; the tank
        // register has to be attached before the event is posted, or its holder is never filled.
        bus.post(new RegisterEvent());
    }

    @Test
    void balancerAugmentFitsDistributorsOnly() {
        AugmentItem balancer = (AugmentItem) ModItems.BALANCER_AUGMENT.get();
        assertEquals(1, balancer.getMaxAugments(new DistributorModule()));
        assertEquals(0, balancer.getMaxAugments(new VoidModule()));
    }

    @Test
    void clickWithOneFilledTankPlacesOneItemCopiesAndKeepsTheCarriedStack() {
        ItemStack carried = tank(HYDROGEN, 1000);
        ModuleMenu menu = menu(carried);
        // Button 1 is a right click on filter slot 0; the next click uses button 0, a left click,
        // on filter slot 2 with the same tank still carried.
        menu.clicked(0, 1, ClickType.PICKUP, null);
        menu.clicked(2, 0, ClickType.PICKUP, null);
        ItemStack right = menu.getSlot(0).getItem();
        assertSame(HYDROGEN, extractChemical(right).orElseThrow().getChemical());
        // Only the right-clicked copy is tagged: the left-click ghost copy and the carried tank
        // stay untagged, so tagging acts on the copy and does not write back to the hand.
        assertEquals(List.of(true, false, false), List.of(isTaggedAsChemicalFilter(right), isTaggedAsChemicalFilter(menu.getSlot(2).getItem()), isTaggedAsChemicalFilter(carried)));
        assertEquals(List.of(1, 1), List.of(right.getCount(), menu.getSlot(2).getItem().getCount()));
        // The carried stack is neither replaced nor used up by the tagged placement.
        assertSame(carried, menu.getCarried());
    }

    @Test
    void otherClicksTakeTheDefaultHandling() {
        // two tanks, an empty tank, a plain item, slot 9: the default ghost copy, untagged
        for (Slot slot : List.of(click(tank(HYDROGEN, 1000).copyWithCount(2), 0, ClickType.PICKUP), click(tank(OXYGEN, 0), 0, ClickType.PICKUP),
                click(new ItemStack(ModItems.GAS_TANK_UPGRADE.get()), 0, ClickType.PICKUP), click(tank(HYDROGEN, 1000), 9, ClickType.PICKUP))) {
            // Every case is a right click, like the tagged case, so only the count, the tank's
            // contents, the item or the slot index differs; each still gets a one-item copy.
            assertEquals(1, slot.getItem().getCount());
            assertFalse(isTaggedAsChemicalFilter(slot.getItem()));
        }
        // A shift click clears a filter slot, and with a filled tank carried it is still expected
        // to clear the slot, not store a filter.
        assertTrue(click(tank(HYDROGEN, 1000), 0, ClickType.QUICK_MOVE).getItem().isEmpty());
        ItemStack carried = tank(HYDROGEN, 1000);
        // Slot 1 is a plain slot, so the menu swaps: the slot ends up holding the very carried
        // object, not a copy.
        assertSame(carried, click(carried, 1, ClickType.PICKUP).getItem());
    }

    @Test
    void chemicalCapableModulesTakeTaggedFiltersAsChemicals() {
        ItemStack filter = tagged(HYDROGEN);
        ItemStack copy = tank(HYDROGEN, 1000);
        // Each of these seven module types is expected to turn a tagged filter into a
        // ChemicalMatcher named by its chemical, while an untagged tank of the same chemical keeps
        // the default matcher and hover name.
        for (ModuleItem module : List.of(new DistributorModule(), new VoidModule(), new PullerModule1(), new PullerModule2(),
                new SenderModule1(), new SenderModule2(), new SenderModule3())) {
            assertInstanceOf(ChemicalMatcher.class, module.getFilterItemMatcher(filter));
            assertEquals(HYDROGEN.getTextComponent(), module.getFilterItemDisplayName(filter));
            assertFalse(module.getFilterItemMatcher(copy) instanceof ChemicalMatcher);
            assertEquals(copy.getHoverName(), module.getFilterItemDisplayName(copy));
        }
        // A module type outside that list keeps the default matcher and name even for a tagged
        // filter.
        ModuleItem other = new ModuleItem() {
        };
        assertFalse(other.getFilterItemMatcher(filter) instanceof ChemicalMatcher);
        assertEquals(filter.getHoverName(), other.getFilterItemDisplayName(filter));
    }

    @Test
    void filterMatchesTanksByChemicalAndBySharedTagOnlyWhenAsked() {
        // The first flag is the whitelist and the second is tag matching; both filters hold the
        // same single tagged hydrogen entry.
        Filter exact = new Filter(new SenderModule1(), new ModuleFlags(true, false), List.of(tagged(HYDROGEN)));
        Filter byTag = new Filter(new SenderModule1(), new ModuleFlags(true, true), List.of(tagged(HYDROGEN)));
        // Amounts of 5 still match; exact matching takes only hydrogen, and tag matching also
        // takes deuterium through the shared HYDROGENS tag.
        assertEquals(List.of(true, false, false, true),
                List.of(exact.test(tank(HYDROGEN, 5)), exact.test(tank(OXYGEN, 5)), exact.test(tank(DEUTERIUM, 5)), byTag.test(tank(DEUTERIUM, 5))));
        // A chemical entry is expected to reject a fluid, even with tag matching on and no
        // registry access given.
        assertFalse(new ChemicalMatcher(tagged(HYDROGEN)).matchFluid(new Fluid(), new ModuleFlags(true, true), null));
    }

    @Test
    void testChemicalFollowsTheFilterChemicalEntries() {
        ChemicalStack hydrogen = new ChemicalStack(HYDROGEN, 1);
        ChemicalStack oxygen = new ChemicalStack(OXYGEN, 1);
        Filter whitelist = new Filter(new VoidModule(), new ModuleFlags(true, false), List.of(tagged(HYDROGEN)));
        Filter blacklist = new Filter(new VoidModule(), new ModuleFlags(false, false), List.of(tagged(HYDROGEN)));
        Filter itemsOnly = new Filter(new VoidModule(), new ModuleFlags(true, false), List.of(tank(HYDROGEN, 1000)));
        // A null filter passes the chemical, while an empty stack fails even a whitelist naming
        // hydrogen.
        assertTrue(testChemical(null, oxygen));
        assertFalse(testChemical(whitelist, ChemicalStack.EMPTY));
        // Whitelist and blacklist give opposite answers for the same entry: hydrogen in and oxygen
        // out, then hydrogen out and oxygen in.
        assertEquals(List.of(true, false, false, true),
                List.of(testChemical(whitelist, hydrogen), testChemical(whitelist, oxygen), testChemical(blacklist, hydrogen), testChemical(blacklist, oxygen)));
        // A whitelist whose only entry is an untagged tank has no chemical entries, and oxygen is
        // then still let through.
        assertTrue(testChemical(itemsOnly, oxygen));
    }

    @Test
    void jeiDropOfAChemicalSendsATaggedTankAndAnItemTakesTheItemPath() {
        // SENT_TO_SERVER is a static list shared across the run, so it is cleared before messages
        // are read by index.
        PacketDistributor.SENT_TO_SERVER.clear();
        GhostTarget<Object> target = new GhostTarget<>(menu(ItemStack.EMPTY).getSlot(3));
        // Messages are read in the order sent: index 0 for this chemical drop, index 1 for the
        // item drop, both aimed at slot 3.
        target.accept(new ChemicalStack(OXYGEN, 1000));
        target.accept(new ItemStack(ModItems.GAS_TANK_UPGRADE.get()));
        ModuleFilterMessage chemical = (ModuleFilterMessage) PacketDistributor.SENT_TO_SERVER.get(0);
        ModuleFilterMessage item = (ModuleFilterMessage) PacketDistributor.SENT_TO_SERVER.get(1);
        assertEquals(List.of(3, 3), List.of(chemical.slot(), item.slot()));
        // The chemical travels as a tagged basic Mekanism tank holding oxygen, which relies on the
        // tank item registered in start().
        assertTrue(isTaggedAsChemicalFilter(chemical.stack()) && chemical.stack().getItem() == ItemBlockChemicalTank.BASIC_CHEMICAL_TANK.get());
        assertSame(OXYGEN, extractChemical(chemical.stack()).orElseThrow().getChemical());
        assertSame(ModItems.GAS_TANK_UPGRADE.get(), item.stack().getItem());
    }

    @Test
    void screenDrawsTheTintedChemicalIconOverTaggedFilterSlotsOnly() {
        ModuleMenu menu = menu(ItemStack.EMPTY);
        // Slot 0 is a tagged filter slot, slot 1 a tagged plain slot, and slot 2 a filter slot
        // with an untagged tank, so only slot 0 should get a sprite.
        menu.getSlot(0).set(tagged(HYDROGEN));
        menu.getSlot(1).set(tagged(HYDROGEN));
        menu.getSlot(2).set(tank(HYDROGEN, 1000));
        GuiGraphics graphics = new GuiGraphics();
        new AbstractContainerScreen<>(menu).render(graphics, 0, 0, 0);
        // Only sprite lines are compared, since item draws are recorded too; the one sprite is
        // slot 0 at 0,0 with hydrogen's tint 0xFF8000 as 255/255, 128/255 = 0.5019608 and 0/255.
        assertEquals(List.of("sprite mekanism:icon/hydrogen at 0,0 size 16x16 tint 1.0,0.5019608,0.0,1.0"),
                graphics.drawn.stream().filter(drawn -> drawn.startsWith("sprite")).toList());
    }

    /** Slots 0 and 2 to 9 are filter slots; slot 1 is not. */
    private static ModuleMenu menu(ItemStack carried) {
        // Ten slots with indexes 0 to 9 in order, each at x = i * 18 on one row; slot 9 is
        // therefore a FilterSlot as well.
        ModuleMenu menu = new ModuleMenu(IntStream.range(0, 10).mapToObj(i -> i == 1 ? new Slot(18, 0) : new FilterSlot(i * 18, 0)).toArray(Slot[]::new));
        menu.setCarried(carried);
        return menu;
    }

    private static Slot click(ItemStack carried, int slotId, ClickType clickType) {
        ModuleMenu menu = menu(carried);
        // The button is fixed at 1, a right click, so callers vary only the carried stack, the
        // slot and the click type.
        menu.clicked(slotId, 1, clickType, null);
        return menu.getSlot(slotId);
    }

    private static ItemStack tank(Chemical chemical, long amount) {
        ItemStack tank = new ItemStack(ItemBlockChemicalTank.BASIC_CHEMICAL_TANK.get());
        // An amount of 0 leaves the tank holding a stack that reports itself empty, which is how
        // the empty-tank case is built.
        tank.getCapability(Capabilities.CHEMICAL.item()).insertChemical(new ChemicalStack(chemical, amount), Action.EXECUTE);
        return tank;
    }

    private static ItemStack tagged(Chemical chemical) {
        // Tagged filter entries come from a tank holding 1000 of the chemical, through the
        // add-on's factory instead of a click.
        return createFilterStackFromContainer(tank(chemical, 1000));
    }

    private static ResourceLocation id(String path) {
        // Ids sit in the mekanism namespace, so hydrogen's icon becomes mekanism:icon/hydrogen in
        // the screen test.
        return ResourceLocation.fromNamespaceAndPath("mekanism", path);
    }
}
