// Stand-in for DataFixerUpper (com.mojang.serialization.DataResult): either a result or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R result;
    private final Supplier<String> message;

    private DataResult(R result, Supplier<String> message) {
        this.result = result;
        this.message = message;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public Optional<String> error() {
        return message == null ? Optional.empty() : Optional.of(message.get());
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return message == null ? success(function.apply(result)) : error(message);
    }

    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return message == null ? function.apply(result) : error(message);
    }

    /**
     * allowPartial is ignored because this stub keeps no partial result, unlike the library, which
     * returns a partial result instead of throwing when allowPartial is true and one exists.
     */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (message == null) return result;
        String text = message.get();
        onError.accept(text);
        throw new RuntimeException(text);
    }

    @Override
    public String toString() {
        return message == null ? "DataResult.success[" + result + "]" : "DataResult.error[" + message.get() + "]";
    }
}
