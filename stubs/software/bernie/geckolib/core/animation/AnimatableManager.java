// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animation.AnimatableManager): the animation controllers an animatable registered, by name.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.controllers()) {
            this.controllers.put(controller.getName(), controller);
        }
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return Collections.unmodifiableMap(this.controllers);
    }

    public boolean tryTriggerAnimation(String controllerName, String animName) {
        // A null controller name finds nothing here. GeckoLib then tries every controller in turn.
        AnimationController<?> controller = this.controllers.get(controllerName);
        return controller != null && controller.tryTriggerAnimation(animName);
    }

    public static class ControllerRegistrar {
        private final List<AnimationController<?>> controllers = new ArrayList<>();

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            Collections.addAll(this.controllers, controllers);
            return this;
        }

        public List<AnimationController<?>> controllers() {
            return Collections.unmodifiableList(this.controllers);
        }
    }
}
