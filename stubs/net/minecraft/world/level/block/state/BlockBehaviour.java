// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state.BlockBehaviour): a block's properties and behaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) { this.f_60439_ = properties; }

    public Properties properties() { return f_60439_; }

    public static class Properties {
        boolean hasCollision = true;
        boolean canOcclude = true;
        public boolean replaceable;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * Copies only collision, occlusion and replaceability, where Minecraft's copy also takes
         * strength, sound, light, colour and more.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties();
            p.hasCollision = block.f_60439_.hasCollision;
            p.canOcclude = block.f_60439_.canOcclude;
            p.replaceable = block.f_60439_.replaceable;
            return p;
        }

        public Properties m_60910_() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_280658_() {
            replaceable = true;
            return this;
        }

        public boolean hasCollision() { return hasCollision; }
    }
}
