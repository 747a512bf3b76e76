// Stand-in for mod loading: builds the mod bus, constructs the mod, posts the registrations.
package net.neoforged.fml;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {

    public static void load(Function<IEventBus, ?> mod) {
        IEventBus modBus = BusBuilder.builder().build();
        mod.apply(modBus);
        for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.FEATURE, Registries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(registry));
        }
    }
}
