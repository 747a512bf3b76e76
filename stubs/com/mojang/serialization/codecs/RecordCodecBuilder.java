// Stand-in: decodes the fields in order, then builds the record.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.mojang.serialization.*;

import java.util.Arrays;
import java.util.function.Function;

public interface RecordCodecBuilder<O, F> extends MapCodec<F> {
    static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Instance<O> {
        private RecordCodecBuilder<O, ?>[] fields;

        @SafeVarargs
        public final Instance<O> group(RecordCodecBuilder<O, ?>... fields) {
            this.fields = fields;
            return this;
        }

        // Only five- and nine-field records decode here, read in group order with the instance
        // argument ignored; Mojang's builder supports up to sixteen fields and also encodes.
        public <T1, T2, T3, T4, T5> Codec<O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> function) {
            return json -> {
                Object[] v = decode(json);
                return (O) ((Function5) function).apply(v[0], v[1], v[2], v[3], v[4]);
            };
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9> Codec<O> apply(
                Instance<O> instance, Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, O> function) {
            return json -> {
                Object[] v = decode(json);
                return (O) ((Function9) function).apply(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]);
            };
        }

        private Object[] decode(JsonElement json) {
            return Arrays.stream(fields).map(field -> field.decode(json.getAsJsonObject())).toArray();
        }
    }

    interface Function5<T1, T2, T3, T4, T5, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
    }

    interface Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9);
    }
}
