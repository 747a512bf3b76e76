// Stand-in for the game's packs: every copy of a JSON file on the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.util.*;

public final class ResourceManager {
    public static List<JsonObject> read(String path) {
        List<JsonObject> found = new ArrayList<>();
        try {
            // Re-reads the classpath on every call; the game loads packs once per reload.
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(path))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                    found.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }
}
