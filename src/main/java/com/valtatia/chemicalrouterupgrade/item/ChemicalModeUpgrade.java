/*
 * Upgrade item whose installed stack limit in a router is capped at one.
 */
package com.valtatia.chemicalrouterupgrade.item;

import me.desht.modularrouters.item.upgrade.UpgradeItem;

public class ChemicalModeUpgrade extends UpgradeItem {
    public static final int MAX_COUNT = 1;

    @Override
    public int getInstalledStackLimit() {
        return MAX_COUNT;
    }
}
