// Stand-in for Modular Routers' ModuleFlags: a module's whitelist and match-tags settings.
package me.desht.modularrouters.logic.settings;

import me.desht.modularrouters.api.matching.IModuleFlags;

public record ModuleFlags(boolean whiteList, boolean matchItemTags) implements IModuleFlags {
}
