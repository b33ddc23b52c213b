// Stand-in for Modular Routers' VoidModule.
package me.desht.modularrouters.item.module;

public class VoidModule extends ModuleItem {
}
