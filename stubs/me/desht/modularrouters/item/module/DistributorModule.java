// Stand-in for Modular Routers' DistributorModule.
package me.desht.modularrouters.item.module;

public class DistributorModule extends ModuleItem {
}
