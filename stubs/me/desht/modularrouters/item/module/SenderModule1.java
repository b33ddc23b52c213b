// Stand-in for Modular Routers' SenderModule1.
package me.desht.modularrouters.item.module;

public class SenderModule1 extends ModuleItem {
}
