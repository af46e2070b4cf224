// Stand-in for GeckoLib 4 (software.bernie.geckolib.animatable.GeoEntity): an animatable entity that can trigger animations.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    // The host sends the trigger to the clients; here it is kept on the instance cache.
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().triggerAnim(controllerName, animName);
    }
}
