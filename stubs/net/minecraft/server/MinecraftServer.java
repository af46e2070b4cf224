// Stand-in for Minecraft 1.20.1 (net.minecraft.server.MinecraftServer): holds the levels, ticks them and runs queued tasks.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements Executor {
    private final List<ServerLevel> levels = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void addLevel(ServerLevel level) { levels.add(level); }

    public Iterable<ServerLevel> m_129785_() { return levels; }

    // execute: the task runs later, on the next server tick
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    // One server tick: the START event, every level's tick, the queued tasks, then the END event.
    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel level : List.copyOf(levels)) level.m_8793_(() -> true);
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
