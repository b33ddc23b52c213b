// Stand-in for Modular Routers' SenderModule3.
package me.desht.modularrouters.item.module;

public class SenderModule3 extends ModuleItem {
}
