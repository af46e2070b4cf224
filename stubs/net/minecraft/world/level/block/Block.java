// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.Block): a block type with its states and behaviour hooks.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private static final List<BlockState> STATE_IDS = new ArrayList<>();
    private static final VoxelShape FULL = m_49796_(0, 0, 0, 16, 16, 16);
    private static final VoxelShape EMPTY = new VoxelShape(new AABB(0, 0, 0, 0, 0, 0));

    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.create();
        m_49959_(this.f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(new AABB(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0));
    }

    /**
     * Ids are handed out in the order states are first asked for, so the first state asked gets 0
     * and numbers can differ from Minecraft's fixed state registry.
     */
    public static int m_49956_(BlockState state) {
        int id = STATE_IDS.indexOf(state);
        if (id < 0) {
            STATE_IDS.add(state);
            id = STATE_IDS.size() - 1;
        }
        return id;
    }

    // popResource: drops the stack as an item entity at the block's centre
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Minecraft offsets the drop randomly by up to a quarter block and skips it when the
        // doTileDrops rule is off; this stub does neither.
        if (level.f_46443_ || stack.m_41619_()) return;
        ItemEntity item = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
        item.m_32010_(10);
        level.m_7967_(item);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void m_49959_(BlockState state) { this.defaultState = state; }

    public final BlockState m_49966_() { return defaultState; }

    public boolean isAir() { return false; }

    @Override
    public Item m_5456_() { return Item.m_41439_(this); }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return FULL; }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return f_60439_.hasCollision() ? m_5940_(state, level, pos, ctx) : EMPTY;
    }

    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_(); }

    // playerWillDestroy: the break effect
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Records only the break event, with no player excluded, no game event and no piglin
        // reaction, all of which Minecraft's version has.
        level.m_46796_(2001, pos, m_49956_(state));
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public PushReaction getPistonPushReaction(BlockState state) { return PushReaction.NORMAL; }

    protected static VoxelShape emptyShape() { return EMPTY; }

    @Override
    public String toString() {
        var key = ForgeRegistries.BLOCKS.getKey(this);
        return key != null ? key.toString() : getClass().getSimpleName();
    }

}
