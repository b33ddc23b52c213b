/*
 * Declares a single Boolean item data component, chemical_filter, that is saved with the item
 * stack and sent to clients.
 */
package com.valtatia.chemicalrouterupgrade.registry;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister.DataComponents REGISTRY = DeferredRegister.createDataComponents(
            Registries.DATA_COMPONENT_TYPE,
            "chemicalrouterupgrade"
    );

    /**
     * Codec.BOOL covers saving and loading, and ByteBufCodecs.BOOL covers network sync, so clients
     * see the same flag that the server stores.
     */
    public static final Supplier<DataComponentType<Boolean>> CHEMICAL_FILTER = REGISTRY.registerComponentType(
            "chemical_filter",
            builder -> builder.persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL)
    );
}
