/*
 * Stand-in for DataFixerUpper's Codec: decodes Gson trees into values and encodes them back.
 * parse throws IllegalArgumentException with a message on a missing field or bad value.
 */
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.function.Function;

public interface Codec<A> {
    A parse(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A parse(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    Codec<String> STRING = of(j -> {
        if (j != null && j.isJsonPrimitive() && j.getAsJsonPrimitive().isString()) return j.getAsString();
        throw new IllegalArgumentException("Not a string: " + j);
    }, JsonPrimitive::new);

    static Codec<Integer> intRange(int min, int max) {
        return of(j -> {
            if (j == null || !j.isJsonPrimitive() || !j.getAsJsonPrimitive().isNumber() || j.getAsDouble() != Math.rint(j.getAsDouble()))
                throw new IllegalArgumentException("Not an integer: " + j);
            double v = j.getAsDouble();
            if (v < min || v > max) throw new IllegalArgumentException("Value " + j + " outside of range [" + min + ", " + max + "]");
            return (int) v;
        }, JsonPrimitive::new);
    }

    /** A codec with no fields: any JSON decodes to value, which encodes as {}. */
    static <A> Codec<A> unit(A value) {
        return of(j -> value, v -> new JsonObject());
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
