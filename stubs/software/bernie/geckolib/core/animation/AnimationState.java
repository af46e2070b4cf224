// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animation.AnimationState): what a controller's handler sees in one animation pass.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private AnimationController<T> controller;

    /**
     * Ignores every argument, though GeckoLib keeps them for getters like isMoving.
     */
    public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
    }

    AnimationState<T> withController(AnimationController<T> controller) {
        this.controller = controller;
        return this;
    }

    public void setAnimation(RawAnimation animation) {
        if (this.controller == null) {
            throw new IllegalStateException("AnimationState is not bound to a controller");
        }
        this.controller.setAnimation(animation);
    }
}
