// Stand-in for Minecraft 1.20.1 (net.minecraft.server.packs.repository.Pack): a pack found by a repository source, made only from a readable pack.mcmeta.
package net.minecraft.server.packs.repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.logging.LogUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class Pack {
    private static final Logger LOGGER = LogUtils.getLogger();

    private final String id;
    private final Component title;
    private final boolean required;
    private final ResourcesSupplier resources;

    private Pack(String id, Component title, boolean required, ResourcesSupplier resources) {
        this.id = id;
        this.title = title;
        this.required = required;
        this.resources = resources;
    }

    /** readMetaAndCreate: null where the pack has no readable pack.mcmeta. */
    @Nullable
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources,
                                 PackType type, Position position, PackSource source) {
        // Type, position and source are ignored, and the format is never compared with the game's,
        // while Minecraft keeps all three and marks a pack of another format as too old or too
        // new.
        Integer packFormat = readPackFormat(id, resources);
        if (packFormat == null) {
            LOGGER.warn("Missing metadata in pack {}", id);
            return null;
        }
        return new Pack(id, title, required, resources);
    }

    @Nullable
    private static Integer readPackFormat(String id, ResourcesSupplier resources) {
        PackResources pack = resources.open(id);
        IoSupplier<InputStream> mcmeta = pack.getRootResource("pack.mcmeta");
        if (mcmeta == null) return null;
        try (Reader reader = new InputStreamReader(mcmeta.get(), StandardCharsets.UTF_8)) {
            JsonElement root = JsonParser.parseReader(reader);
            // Only a numeric pack_format is needed, while Minecraft also requires a description.
            if (root instanceof JsonObject object && object.get("pack") instanceof JsonObject info
                    && info.get("pack_format") instanceof JsonPrimitive format && format.isNumber()) {
                return format.getAsInt();
            }
            return null;
        } catch (IOException | JsonParseException e) {
            LOGGER.warn("Couldn't read pack.mcmeta of pack {}: {}", id, e.toString());
            return null;
        }
    }

    public String getId() { return id; }

    public Component getTitle() { return title; }

    public boolean isRequired() { return required; }

    public PackResources open() { return resources.open(id); }

    @Override
    public String toString() { return "Pack[" + id + "]"; }

    @FunctionalInterface
    public interface ResourcesSupplier {
        PackResources open(String id);
    }

    public enum Position {
        TOP,
        BOTTOM
    }
}
