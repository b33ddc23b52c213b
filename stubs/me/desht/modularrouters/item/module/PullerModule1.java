// Stand-in for Modular Routers' PullerModule1.
package me.desht.modularrouters.item.module;

public class PullerModule1 extends ModuleItem {
}
