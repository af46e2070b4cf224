// Stand-in for GeckoLib 4 (software.bernie.geckolib.cache.object.GeoBone): a named bone of a baked model that can be hidden.
package software.bernie.geckolib.cache.object;

public class GeoBone {
    private final String name;
    private boolean hidden;

    public GeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setHidden(boolean hidden) {
        // GeckoLib also hides the child bones. Bones have no children here.
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
