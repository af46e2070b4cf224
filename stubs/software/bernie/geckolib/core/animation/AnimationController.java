// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animation.AnimationController): a named controller whose handler picks the current animation.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation triggeredAnimation;
    private RawAnimation currentRawAnimation;

    /**
     * animatable and transitionTickTime are ignored here. GeckoLib blends over that many ticks
     * when the animation changes.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name;
        this.stateHandler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        this.triggerableAnimations.put(name, animation);
        return this;
    }

    public String getName() {
        return this.name;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = this.triggerableAnimations.get(animName);
        if (animation == null) return false;
        this.triggeredAnimation = animation;
        return true;
    }

    public void setAnimation(RawAnimation animation) {
        this.currentRawAnimation = animation;
    }

    public RawAnimation getCurrentRawAnimation() {
        return this.currentRawAnimation;
    }

    // One animation pass. A pending triggered animation plays once in place of the handler (there is no
    // playback time here, so one pass finishes it); otherwise the handler picks the animation.
    public PlayState handleAnimationState(AnimationState<T> state) {
        state.withController(this);
        if (this.triggeredAnimation != null) {
            this.currentRawAnimation = this.triggeredAnimation;
            this.triggeredAnimation = null;
            return PlayState.CONTINUE;
        }
        PlayState result = this.stateHandler.handle(state);
        if (result == PlayState.STOP) {
            this.currentRawAnimation = null;
        }
        return result;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
