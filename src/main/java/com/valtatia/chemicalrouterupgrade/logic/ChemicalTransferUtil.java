/*
 * Moves chemical from one tank or handler to another, for any combination of the two. Tanks and
 * handlers are first adapted to a common Source (extract by amount) and Sink (insert a stack)
 * pair. Tank adapters use internal automation, and handler adapters call the handler's
 * amount-and-action methods. A single core transfer then simulates both sides before executing, so
 * the source only loses what the destination reported it would accept.
 */
package com.valtatia.chemicalrouterupgrade.logic;

import java.util.function.Predicate;

import mekanism.api.Action;
import mekanism.api.AutomationType;
import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.api.chemical.IChemicalTank;

public final class ChemicalTransferUtil {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private ChemicalTransferUtil() {
    }

    @FunctionalInterface
    public interface Sink<C extends Chemical<C>, S extends ChemicalStack<C>> {
        /**
         * Returns the part of the stack that was not accepted; with SIMULATE, transfer relies on
         * nothing actually changing.
         */
        S insert(S stack, Action action);
    }

    @FunctionalInterface
    public interface Source<C extends Chemical<C>, S extends ChemicalStack<C>> {
        /**
         * Returns the stack removed, up to the requested amount; with SIMULATE nothing is meant to
         * change.
         */
        S extract(long amount, Action action);
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> Source<C, S> fromHandler(IChemicalHandler<C, S> handler) {
        return handler::extractChemical;
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> Sink<C, S> toHandler(IChemicalHandler<C, S> handler) {
        return handler::insertChemical;
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> Source<C, S> fromTank(IChemicalTank<C, S> tank) {
        // INTERNAL accesses the tank with the owner's own rules, unlike the EXTERNAL access that
        // the handler wrapper uses.
        return (amount, action) -> tank.extract(amount, action, AutomationType.INTERNAL);
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> Sink<C, S> toTank(IChemicalTank<C, S> tank) {
        return (stack, action) -> tank.insert(stack, action, AutomationType.INTERNAL);
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> S transfer(
            Sink<C, S> dest, Source<C, S> src, long maxAmount, S emptyStack) {
        return transfer(dest, src, maxAmount, c -> true, emptyStack);
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> S transfer(
            Sink<C, S> dest, Source<C, S> src, long maxAmount, Predicate<C> filter, S emptyStack) {
        // A zero or negative limit returns at once without calling either side.
        if (maxAmount <= 0) return emptyStack;
        // Simulate both sides first, then move only the amount the destination accepts.
        S simulatedExtract = src.extract(maxAmount, Action.SIMULATE);
        // The filter sees the type that would be extracted; a rejected type or an empty source
        // moves nothing.
        if (simulatedExtract.isEmpty() || !filter.test(simulatedExtract.getType())) return emptyStack;
        S simulatedRemainder = dest.insert(simulatedExtract, Action.SIMULATE);
        // Example: the source holds 500 and maxAmount is 1000, so 500 is offered; the destination
        // has room for 200 and simulates back a remainder of 300, so accepted = 200.
        long accepted = simulatedExtract.getAmount() - simulatedRemainder.getAmount();
        // Zero or less when the destination is full or refuses this chemical.
        if (accepted <= 0) return emptyStack;
        // The source gives up the accepted amount first, and the destination receives only the
        // stack the source actually released. The result is that stack.
        S extracted = src.extract(accepted, Action.EXECUTE);
        dest.insert(extracted, Action.EXECUTE);
        return extracted;
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> S transfer(
            IChemicalTank<C, S> dest, IChemicalTank<C, S> src, long maxAmount, S emptyStack) {
        // This and the overloads below only choose the adapters for each tank-or-handler pairing,
        // then defer to the core transfer.
        return transfer(toTank(dest), fromTank(src), maxAmount, emptyStack);
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> S transfer(
            IChemicalTank<C, S> dest, IChemicalHandler<C, S> src, long maxAmount, S emptyStack) {
        return transfer(toTank(dest), fromHandler(src), maxAmount, emptyStack);
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> S transfer(
            IChemicalHandler<C, S> dest, IChemicalTank<C, S> src, long maxAmount, S emptyStack) {
        return transfer(toHandler(dest), fromTank(src), maxAmount, emptyStack);
    }

    public static <C extends Chemical<C>, S extends ChemicalStack<C>> S transfer(
            IChemicalHandler<C, S> dest, IChemicalHandler<C, S> src, long maxAmount, S emptyStack) {
        return transfer(toHandler(dest), fromHandler(src), maxAmount, emptyStack);
    }
}
