// Stand-in for Mekanism's chemical tank item, registered as mekanism:basic_chemical_tank: its chemical
// handler keeps one chemical in the stack itself.
package mekanism.common.item.block;

import mekanism.api.Action;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemBlockChemicalTank extends Item {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "mekanism");
    public static final DeferredHolder<Item, ItemBlockChemicalTank> BASIC_CHEMICAL_TANK = ITEMS.register("basic_chemical_tank", ItemBlockChemicalTank::new);
    private static final DataComponentType<ChemicalStack> STORED = DataComponentType.<ChemicalStack>builder().build();

    public ItemBlockChemicalTank() {
        Capabilities.CHEMICAL.item().registerItem(this, Handler::new);
    }

    private record Handler(ItemStack stack) implements IChemicalHandler {
        @Override
        public int getChemicalTanks() {
            return 1;
        }

        @Override
        public ChemicalStack getChemicalInTank(int tank) {
            ChemicalStack stored = stack.get(STORED);
            return stored == null ? ChemicalStack.EMPTY : stored;
        }

        @Override
        public ChemicalStack insertChemical(ChemicalStack offered, Action action) {
            ChemicalStack stored = getChemicalInTank(0);
            if (!stored.isEmpty() && stored.getChemical() != offered.getChemical()) {
                return offered;
            }
            if (action == Action.EXECUTE) {
                // This stub accepts any amount with no capacity limit and returns EMPTY whenever
                // the chemical matches, unlike Mekanism's tanks, which have a capacity and return
                // the excess.
                stack.set(STORED, new ChemicalStack(offered.getChemical(), stored.getAmount() + offered.getAmount()));
            }
            return ChemicalStack.EMPTY;
        }
    }
}
