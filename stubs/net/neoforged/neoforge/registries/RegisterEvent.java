// Stand-in for NeoForge's RegisterEvent: the host posts it on the mod bus once, and every registry fills.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
