// Stand-in for GeckoLib 4 (software.bernie.geckolib.cache.object.GeoBone): a named bone of a baked model that can be hidden.
package software.bernie.geckolib.cache.object;

public class GeoBone {
    private final String name;
    private final GeoBone parent;
    private boolean hidden;

    public GeoBone(String name, GeoBone parent) {
        this.name = name;
        this.parent = parent;
    }

    public String getName() {
        return this.name;
    }

    public GeoBone getParent() {
        return this.parent;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
