// Stand-in for NeoForge's RegisterEvent: when posted, each DeferredRegister fills its entries.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
