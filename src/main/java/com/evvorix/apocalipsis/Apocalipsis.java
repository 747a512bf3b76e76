package com.evvorix.apocalipsis;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * Only attaches the registers: every entry is made when the game posts its registrations.
 */
@Mod("apocalipsis")
public final class Apocalipsis {
    public Apocalipsis(IEventBus modBus) {
        // A register left off this bus never gets its entries registered.
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModItems.TABS.register(modBus);
        ModFeatures.FEATURES.register(modBus);
    }
}
