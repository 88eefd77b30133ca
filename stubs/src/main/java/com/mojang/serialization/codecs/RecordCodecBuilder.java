/*
 * Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec from 1 to 4 named fields.
 */
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Groups at most four fields, where DataFixerUpper goes to sixteen, and throws on bad JSON rather
 * than returning an error DataResult.
 */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private F get(JsonObject json) { return field.decode(json); }

    private void put(O value, JsonObject json) { field.encode(getter.apply(value), json); }

    private static <O> Codec<O> build(Function<JsonObject, O> make, List<RecordCodecBuilder<O, ?>> fields) {
        return Codec.of(j -> {
            if (j == null || !j.isJsonObject()) throw new IllegalArgumentException("Not a JSON object: " + j);
            return make.apply(j.getAsJsonObject());
        }, v -> {
            JsonObject json = new JsonObject();
            for (RecordCodecBuilder<O, ?> f : fields) f.put(v, json);
            return json;
        });
    }

    public interface F3<A, B, C, R> { R apply(A a, B b, C c); }

    public interface F4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }

        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>(a, b, c);
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new P4<>(a, b, c, d);
        }
    }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        /**
         * The Instance argument is ignored here, while DataFixerUpper's apply uses it to combine
         * the field results.
         */
        public Codec<O> apply(Instance<O> i, Function<A, O> f) { return build(j -> f.apply(a.get(j)), List.of(a)); }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public Codec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(j -> f.apply(a.get(j), b.get(j)), List.of(a, b)); }
    }

    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public Codec<O> apply(Instance<O> i, F3<A, B, C, O> f) {
            return build(j -> f.apply(a.get(j), b.get(j), c.get(j)), List.of(a, b, c));
        }
    }

    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
            RecordCodecBuilder<O, D> d) {
        public Codec<O> apply(Instance<O> i, F4<A, B, C, D, O> f) {
            return build(j -> f.apply(a.get(j), b.get(j), c.get(j), d.get(j)), List.of(a, b, c, d));
        }
    }
}
