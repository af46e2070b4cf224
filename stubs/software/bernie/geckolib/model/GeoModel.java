// Stand-in for GeckoLib 4 (software.bernie.geckolib.model.GeoModel): names an animatable's model, texture and animations, and bakes the model's bones.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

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
        this.currentModel = BAKED_MODELS.computeIfAbsent(location, GeoModel::bake);
        return this.currentModel;
    }

    public Optional<GeoBone> getBone(String name) {
        return this.currentModel == null ? Optional.empty() : this.currentModel.getBone(name);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    // Reads the bones of the geo file ("minecraft:geometry"[0].bones[].name) from the classpath.
    private static BakedGeoModel bake(ResourceLocation location) {
        // Reads from the classpath instead of resource packs, and keeps only bone names, without
        // parent nesting or cubes; GeckoLib bakes its models into a cache loaded from resources.
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Unable to find model file: " + location);
        List<GeoBone> bones = new ArrayList<>();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject geometry = JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement bone : geometry.getAsJsonArray("bones")) {
                bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read model file: " + location, e);
        }
        return new BakedGeoModel(bones);
    }
}
