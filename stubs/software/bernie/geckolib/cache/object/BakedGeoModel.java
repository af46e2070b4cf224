// Stand-in for GeckoLib 4 (software.bernie.geckolib.cache.object.BakedGeoModel): the bones of a geo model, by name.
package software.bernie.geckolib.cache.object;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class BakedGeoModel {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public BakedGeoModel(List<GeoBone> bones) {
        for (GeoBone bone : bones) {
            this.bones.put(bone.getName(), bone);
        }
    }

    /**
     * Searches one flat name map; GeckoLib's version also searches nested child bones.
     */
    public Optional<GeoBone> getBone(String name) {
        return Optional.ofNullable(this.bones.get(name));
    }

}
