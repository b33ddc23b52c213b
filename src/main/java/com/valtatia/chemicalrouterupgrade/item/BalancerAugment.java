package com.valtatia.chemicalrouterupgrade.item;

import me.desht.modularrouters.item.augment.AugmentItem;
import me.desht.modularrouters.item.module.DistributorModule;
import me.desht.modularrouters.item.module.ModuleItem;

public class BalancerAugment extends AugmentItem {
    @Override
    public int getMaxAugments(ModuleItem moduleType) {
        //limit balancer augments to only be used on distributor modules
        return moduleType instanceof DistributorModule ? 1 : 0;
    }
}
