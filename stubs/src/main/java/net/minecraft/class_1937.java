/*
 * Stand-in for Minecraft's World: an in-memory world. Block states by position (air elsewhere), fluid
 * states from the blocks, heightmaps, sky and light from the blocks, a biome per column, scheduled block
 * ticks, spawned entities and dropped item stacks. Sounds and particles are not played.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43049(42L);
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<Long, class_6880<class_1959>> biomes = new HashMap<>();
    private final List<ScheduledTick> ticks = new ArrayList<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Drop> drops = new ArrayList<>();
    private final class_5455 registries = new class_5455();
    private class_6880<class_1959> defaultBiome = class_1959.entry(class_5321.method_29179(class_7924.field_41236, new class_2960("plains")));
    private long time;
    private boolean shapeUpdates = true;

    public record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    public record Drop(class_2338 pos, class_1799 stack) {
    }

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).getFluidState();
    }

    @Override
    public int method_31607() {
        return -64;
    }

    @Override
    public int method_31600() {
        return 320;
    }

    /** The surface (field_13203) counts blocks that collide or hold a fluid, leaves left out; OCEAN_FLOOR only solid blocks. */
    @Override
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        for (int y = method_31600() - 1; y >= method_31607(); y--) {
            class_2680 state = method_8320(new class_2338(x, y, z));
            if (type == class_2902.class_2903.field_13195 ? state.method_26204().settings.solid
                : (state.method_26204().settings.collidable || !state.getFluidState().method_15769()) && !(state.method_26204() instanceof class_2397))
                return y + 1;
        }
        return method_31607();
    }

    @Override
    public boolean method_8311(class_2338 pos) {
        for (int y = pos.method_10264() + 1; y < method_31600(); y++) {
            class_2248 block = method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26204();
            if (block.settings.opaque && block.settings.solid)
                return false;
        }
        return true;
    }

    /** Sky light 15 under open sky, else the brightest light source nearby, fading by distance. */
    @Override
    public int method_22339(class_2338 pos) {
        if (method_8311(pos))
            return 15;
        int light = 0;
        for (Map.Entry<class_2338, class_2680> entry : blocks.entrySet()) {
            class_2338 p = entry.getKey();
            int distance = Math.abs(p.method_10263() - pos.method_10263()) + Math.abs(p.method_10264() - pos.method_10264())
                + Math.abs(p.method_10260() - pos.method_10260());
            light = Math.max(light, entry.getValue().method_26204().settings.luminance(entry.getValue()) - distance);
        }
        return light;
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biomes.getOrDefault(column(pos.method_10263(), pos.method_10260()), defaultBiome);
    }

    public void setBiome(class_5321<class_1959> key) {
        defaultBiome = class_1959.entry(key);
        biomes.clear();
    }

    public void setBiome(int x, int z, class_5321<class_1959> key) {
        biomes.put(column(x, z), class_1959.entry(key));
    }

    private static long column(int x, int z) {
        return ((long) x << 32) ^ (z & 0xffffffffL);
    }

    @Override
    public class_5455 method_30349() {
        return registries;
    }

    /** Sets the state; unless generating, a new block gets onBlockAdded, and unless flag 16 is set, neighbours get shape updates. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state)
            return false;
        if (state.method_26215())
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        if (!field_9236 && shapeUpdates && old.method_26204() != state.method_26204())
            state.method_26204().method_9615(state, this, pos, old, (flags & 64) != 0);
        if (shapeUpdates && (flags & 16) == 0)
            updateNeighbors(pos);
        return true;
    }

    /** Each neighbour's getStateForNeighborUpdate runs against the block at pos, and its answer is set; a block answered with air is broken and drops. */
    public void updateNeighbors(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            class_2680 neighborState = method_8320(neighbor);
            class_2680 updated = neighborState.method_26204().method_9559(neighborState, direction.getOpposite(),
                method_8320(pos), this, neighbor, pos);
            if (updated != neighborState && updated.method_26215() && !field_9236)
                breakBlock(neighbor);
            else if (updated != neighborState)
                method_8652(neighbor, updated, 3);
        }
    }

    /** While off, as in a chunk being generated, setting a block calls no onBlockAdded and updates no neighbours. */
    public void setShapeUpdates(boolean on) {
        shapeUpdates = on;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        class_3610 fluid = method_8316(pos);
        return method_8652(pos, fluid.method_15769() ? class_2246.field_10124.method_9564() : class_2246.field_10382.method_9564(), 3);
    }

    /** A player breaking the block: it drops its item and the place is cleared. */
    public boolean breakBlock(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.method_26215())
            return false;
        class_2248.method_9497(state, this, pos);
        return method_8650(pos, false);
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        ticks.add(new ScheduledTick(pos, block, time + delay));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public long method_8510() {
        return time;
    }

    /** Advances time, running each scheduled block tick that falls due while the block is still there. */
    public void tick(int count, class_5819 random) {
        for (int i = 0; i < count; i++) {
            time++;
            for (ScheduledTick tick : List.copyOf(ticks)) {
                if (tick.time() > time)
                    continue;
                ticks.remove(tick);
                class_2680 state = method_8320(tick.pos());
                if (state.method_27852(tick.block()) && this instanceof class_3218 server)
                    state.method_26204().method_9588(state, server, tick.pos(), random);
            }
        }
    }

    public void dropItem(class_2338 pos, class_1799 stack) {
        drops.add(new Drop(pos, stack));
    }

    public List<ScheduledTick> getScheduledTicks() {
        return ticks;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public List<Drop> getDrops() {
        return drops;
    }

    /** Every block that is not air, by position. */
    public Map<class_2338, class_2680> getBlockStates() {
        return java.util.Collections.unmodifiableMap(blocks);
    }
}
