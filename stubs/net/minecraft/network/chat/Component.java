// Stand-in: a translatable text, read from assets/<ns>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

import net.minecraft.server.packs.resources.ResourceManager;

public interface Component {
    String getString();

    static Component translatable(String key) {
        return () -> {
            // Takes the key's second dot segment as the namespace; Minecraft needs no such key
            // shape.
            for (JsonObject lang : ResourceManager.read("assets/" + key.split("\\.")[1] + "/lang/en_us.json")) {
                if (lang.has(key)) {
                    return lang.get(key).getAsString();
                }
            }
            return key;
        };
    }
}
