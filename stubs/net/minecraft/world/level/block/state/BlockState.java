// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state.BlockState): a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        // Unlike Minecraft, which keeps one shared instance for each state and throws for a value
        // the property does not list, this stub accepts any value and builds a new state on each
        // call.
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public boolean m_60795_() { return block.isAir(); }

    public boolean m_247087_() { return block.properties().replaceable; }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }

    // A face is sturdy where the block's collision shape fills the whole cube.
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        // The face argument is ignored in this stub, and only the shape's bounding box is tested,
        // while Minecraft tests the given face of the block's support shape.
        AABB box = block.m_5939_(this, level, pos, CollisionContext.m_82749_()).m_83215_();
        return box.f_82288_ <= 0 && box.f_82289_ <= 0 && box.f_82290_ <= 0
                && box.f_82291_ >= 1 && box.f_82292_ >= 1 && box.f_82293_ >= 1;
    }

    public FluidState m_60819_() { return block.m_5888_(this); }

    @Override
    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    @Override
    public int hashCode() { return Objects.hash(System.identityHashCode(block), values); }

    @Override
    public String toString() { return "Block{" + block + "}" + (values.isEmpty() ? "" : values); }
}
