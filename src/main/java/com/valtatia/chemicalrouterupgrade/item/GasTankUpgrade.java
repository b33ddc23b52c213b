/*
 * Upgrade item that allows up to 56 copies to be installed in a router.
 */
package com.valtatia.chemicalrouterupgrade.item;

import me.desht.modularrouters.item.upgrade.UpgradeItem;

public class GasTankUpgrade extends UpgradeItem {
    public static final int MAX_COUNT = 56;

    @Override
    public int getInstalledStackLimit() {
        return MAX_COUNT;
    }
}
