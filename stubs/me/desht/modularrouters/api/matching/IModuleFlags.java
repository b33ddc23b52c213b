// Stand-in for Modular Routers' IModuleFlags: the module setting a matcher reads.
package me.desht.modularrouters.api.matching;

public interface IModuleFlags {
    boolean matchItemTags();
}
