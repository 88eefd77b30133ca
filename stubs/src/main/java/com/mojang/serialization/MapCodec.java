/*
 * Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object.
 */
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

/**
 * Throws IllegalArgumentException on a missing or bad field; DataFixerUpper's MapCodec returns an
 * error DataResult instead.
 */
public final class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public A decode(JsonObject json) {
        if (!json.has(name)) throw new IllegalArgumentException("Missing field '" + name + "' in " + json);
        try {
            return codec.parse(json.get(name));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Field '" + name + "': " + e.getMessage(), e);
        }
    }

    public void encode(A value, JsonObject json) {
        json.add(name, codec.encode(value));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
