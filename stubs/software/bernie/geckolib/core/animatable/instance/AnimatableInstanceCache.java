// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache): the controllers of one animatable and the animations triggered on it.
package software.bernie.geckolib.core.animatable.instance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private final List<String> triggeredAnimations = new ArrayList<>();
    private AnimatableManager<?> manager;

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    // Built on first use: the animatable is usually still being constructed when its cache is made.
    public AnimatableManager<?> getManager() {
        // One manager serves every instance id here. GeckoLib keeps one per id through
        // getManagerForId.
        if (this.manager == null) {
            this.manager = new AnimatableManager<>(this.animatable);
        }
        return this.manager;
    }

    public Map<String, AnimationController<?>> getControllers() {
        return getManager().getAnimationControllers();
    }

    public void triggerAnim(String controllerName, String animName) {
        this.triggeredAnimations.add(controllerName + "/" + animName);
        getManager().tryTriggerAnimation(controllerName, animName);
    }

    // Each trigger as "controller/anim", in order.
    public List<String> getTriggeredAnimations() {
        return Collections.unmodifiableList(this.triggeredAnimations);
    }
}
