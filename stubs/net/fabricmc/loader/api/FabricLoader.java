// Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the classpath.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {

    private static FabricLoader instance;

    private final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(classLoader.getResources("fabric.mod.json")))
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FabricLoader getInstance() {
        if (instance == null)
            instance = new FabricLoader();
        return instance;
    }

    public boolean isModLoaded(String id) {
        // Unlike Fabric Loader, built-in ids such as minecraft count as not loaded.
        return mods.stream().anyMatch(mod -> id.equals(mod.get("id").getAsString()));
    }

    // Creates each class that a mod names under the given entry point key.
    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        // Fabric Loader throws an unchecked EntrypointException and accepts object entries; this
        // stub passes reflection errors on and takes class names only.
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject named = mod.getAsJsonObject("entrypoints");
            if (named != null && named.has(key))
                for (JsonElement name : named.getAsJsonArray(key))
                    entrypoints.add(type.cast(Class.forName(name.getAsString(), true, classLoader)
                            .getDeclaredConstructor().newInstance()));
        }
        return entrypoints;
    }
}
