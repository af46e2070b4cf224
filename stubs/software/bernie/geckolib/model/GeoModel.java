// Stand-in for GeckoLib 4 (software.bernie.geckolib.model.GeoModel): names an animatable's model, texture and animations, and bakes the model's bones.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    // Baked once per model file, shared like the host's model cache.
    private static final Map<ResourceLocation, BakedGeoModel> BAKED_MODELS = new HashMap<>();

    private BakedGeoModel currentModel;

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public BakedGeoModel getBakedModel(ResourceLocation location) {
        BakedGeoModel model;
        synchronized (BAKED_MODELS) {
            model = BAKED_MODELS.computeIfAbsent(location, GeoModel::bake);
        }
        this.currentModel = model;
        return model;
    }

    public Optional<GeoBone> getBone(String name) {
        return this.currentModel == null ? Optional.empty() : this.currentModel.getBone(name);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    private static BakedGeoModel bake(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Unable to find model file: " + location);
        }
        JsonObject root;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read model file: " + location, e);
        }
        JsonArray geometry = root.getAsJsonArray("minecraft:geometry");
        if (geometry == null || geometry.isEmpty()) {
            throw new IllegalStateException("No geometry in model file: " + location);
        }
        JsonArray boneArray = geometry.get(0).getAsJsonObject().getAsJsonArray("bones");

        // name -> parent name (null for a top-level bone), in file order
        Map<String, String> parents = new LinkedHashMap<>();
        if (boneArray != null) {
            for (JsonElement element : boneArray) {
                JsonObject bone = element.getAsJsonObject();
                String parent = bone.has("parent") ? bone.get("parent").getAsString() : null;
                parents.put(bone.get("name").getAsString(), parent);
            }
        }
        Map<String, GeoBone> baked = new LinkedHashMap<>();
        for (String name : parents.keySet()) {
            bakeBone(name, parents, baked, location);
        }
        List<GeoBone> bones = new ArrayList<>();
        for (String name : parents.keySet()) {
            bones.add(baked.get(name));
        }
        return new BakedGeoModel(bones);
    }

    private static GeoBone bakeBone(String name, Map<String, String> parents, Map<String, GeoBone> baked, ResourceLocation location) {
        GeoBone bone = baked.get(name);
        if (bone != null) return bone;
        if (!parents.containsKey(name)) {
            throw new IllegalStateException("Unknown parent bone '" + name + "' in model file: " + location);
        }
        baked.put(name, null);
        String parentName = parents.get(name);
        GeoBone parent = null;
        if (parentName != null) {
            if (baked.containsKey(parentName) && baked.get(parentName) == null) {
                throw new IllegalStateException("Bone '" + name + "' is its own ancestor in model file: " + location);
            }
            parent = bakeBone(parentName, parents, baked, location);
        }
        bone = new GeoBone(name, parent);
        baked.put(name, bone);
        return bone;
    }
}
