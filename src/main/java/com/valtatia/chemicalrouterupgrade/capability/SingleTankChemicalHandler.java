/*
 * Wraps one chemical tank so it can be used through Mekanism's indexed chemical handler
 * interfaces. Index 0 reads, writes, inserts into and extracts from that tank. Any other index
 * behaves as an empty tank that holds nothing and accepts nothing. Inserts and extracts reach the
 * tank as external automation. The nested final subclasses fix the chemical type to gas, infusion,
 * pigment or slurry and add the matching typed handler interface.
 */
package com.valtatia.chemicalrouterupgrade.capability;

import java.util.List;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.api.chemical.IChemicalTank;
import mekanism.api.chemical.IMekanismChemicalHandler;
import mekanism.api.chemical.gas.Gas;
import mekanism.api.chemical.gas.GasStack;
import mekanism.api.chemical.gas.IGasHandler;
import mekanism.api.chemical.infuse.IInfusionHandler;
import mekanism.api.chemical.infuse.InfuseType;
import mekanism.api.chemical.infuse.InfusionStack;
import mekanism.api.chemical.pigment.IPigmentHandler;
import mekanism.api.chemical.pigment.Pigment;
import mekanism.api.chemical.pigment.PigmentStack;
import mekanism.api.chemical.slurry.ISlurryHandler;
import mekanism.api.chemical.slurry.Slurry;
import mekanism.api.chemical.slurry.SlurryStack;

import net.minecraft.core.Direction;

import org.jetbrains.annotations.Nullable;

public class SingleTankChemicalHandler<CHEMICAL extends Chemical<CHEMICAL>, STACK extends ChemicalStack<CHEMICAL>>
        implements IChemicalHandler<CHEMICAL, STACK>,
        IMekanismChemicalHandler<CHEMICAL, STACK, IChemicalTank<CHEMICAL, STACK>> {

    /**
     * The single backing tank, shared by every call on this handler and returned by
     * getChemicalTanks.
     */
    private final IChemicalTank<CHEMICAL, STACK> tank;

    public SingleTankChemicalHandler(IChemicalTank<CHEMICAL, STACK> tank) {
        this.tank = tank;
    }

    @Override
    public STACK getEmptyStack() {
        return tank.getEmptyStack();
    }

    @Override
    public int getTanks() {
        // Always one tank, so callers that loop over getTanks() only ever pass index 0.
        return 1;
    }

    @Override
    public STACK getChemicalInTank(int tank) {
        // An out-of-range index returns the tank's empty stack rather than throwing; for example,
        // index 1 gives an empty stack.
        return tank == 0 ? this.tank.getStack() : this.tank.getEmptyStack();
    }

    @Override
    public void setChemicalInTank(int tank, STACK chemical) {
        // Writes to any index other than 0 are silently dropped.
        if (tank == 0)
            this.tank.setStack(chemical);
    }

    @Override
    public long getTankCapacity(int tank) {
        // A capacity of 0 for other indices tells callers nothing can be stored there.
        return tank == 0 ? this.tank.getCapacity() : 0;
    }

    @Override
    public boolean isValid(int tank, STACK stack) {
        return tank == 0 && this.tank.isValid(stack);
    }

    @Override
    public STACK insertChemical(int tank, STACK stack, Action action) {
        // EXTERNAL applies the tank's rules for outside automation. For a bad index the whole
        // input comes back as the remainder, meaning none of it was accepted.
        return tank == 0 ? this.tank.insert(stack, action, AutomationType.EXTERNAL) : stack;
    }

    @Override
    public STACK extractChemical(int tank, long amount, Action action) {
        // A bad index yields the empty stack, meaning nothing was removed.
        return tank == 0 ? this.tank.extract(amount, action, AutomationType.EXTERNAL)
                : this.tank.getEmptyStack();
    }

    @Override
    public List<IChemicalTank<CHEMICAL, STACK>> getChemicalTanks(@Nullable Direction side) {
        // The side is ignored, so every direction sees the same single tank.
        return List.of(tank);
    }

    /**
     * Does nothing, so changes made through this handler raise no callback here beyond whatever
     * the tank itself does.
     */
    @Override
    public void onContentsChanged() {
    }


    /**
     * Binds the generic handler to gases and adds IGasHandler, so the same wrapper can be offered
     * where a gas-specific handler type is required; the three classes below do the same for their
     * chemical types.
     */
    public static final class GasHandler extends SingleTankChemicalHandler<Gas, GasStack> implements IGasHandler {
        public GasHandler(IChemicalTank<Gas, GasStack> tank) {
            super(tank);
        }
    }

    public static final class InfusionHandler extends SingleTankChemicalHandler<InfuseType, InfusionStack> implements IInfusionHandler {
        public InfusionHandler(IChemicalTank<InfuseType, InfusionStack> tank) {
            super(tank);
        }
    }

    public static final class PigmentHandler extends SingleTankChemicalHandler<Pigment, PigmentStack> implements IPigmentHandler {
        public PigmentHandler(IChemicalTank<Pigment, PigmentStack> tank) {
            super(tank);
        }
    }

    public static final class SlurryHandler extends SingleTankChemicalHandler<Slurry, SlurryStack> implements ISlurryHandler {
        public SlurryHandler(IChemicalTank<Slurry, SlurryStack> tank) {
            super(tank);
        }
    }
}
