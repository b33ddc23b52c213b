// Stand-in for Mekanism's ChemicalStack: an amount of one chemical.
package mekanism.api.chemical;

import net.minecraft.network.chat.Component;

public final class ChemicalStack {
    /**
     * EMPTY holds a null chemical here, so getTextComponent throws; Mekanism's EMPTY holds its
     * empty chemical.
     */
    public static final ChemicalStack EMPTY = new ChemicalStack(null, 0);

    private final Chemical chemical;
    private final long amount;

    public ChemicalStack(Chemical chemical, long amount) {
        this.chemical = chemical;
        this.amount = amount;
    }

    public boolean isEmpty() {
        return chemical == null || amount <= 0;
    }

    public Chemical getChemical() {
        return chemical;
    }

    public long getAmount() {
        return amount;
    }

    public Component getTextComponent() {
        return chemical.getTextComponent();
    }
}
