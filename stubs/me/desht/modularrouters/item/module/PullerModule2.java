// Stand-in for Modular Routers' PullerModule2.
package me.desht.modularrouters.item.module;

public class PullerModule2 extends ModuleItem {
}
