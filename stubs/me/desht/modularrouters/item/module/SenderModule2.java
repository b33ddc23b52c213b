// Stand-in for Modular Routers' SenderModule2.
package me.desht.modularrouters.item.module;

public class SenderModule2 extends ModuleItem {
}
