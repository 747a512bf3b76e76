/*
 * Creates a block item for every registered block and a single creative tab that lists every item
 * of the mod. The static block reads ModBlocks.BLOCKS, which initialises ModBlocks first, so all
 * blocks are queued before their items.
 */
package com.evvorix.apocalipsis;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("apocalipsis");
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB,
            "apocalipsis"
    );

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register(
            "main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.apocalipsis"))
                    .icon(() -> new ItemStack(ModBlocks.DEAD_LOG.get()))
                    .displayItems((parameters, output) -> ITEMS.getEntries().forEach(item -> output.accept(item.get())))
                    .build()
    );

    static {
        ModBlocks.BLOCKS.getEntries().forEach(ITEMS::registerSimpleBlockItem);
    }

    private ModItems() {
    }
}
