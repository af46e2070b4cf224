// Stand-in for DataFixerUpper (com.mojang.serialization.DynamicOps): reads fields and strings out of one data format.
package com.mojang.serialization;

public interface DynamicOps<T> {
    DataResult<T> get(T input, String key);

    DataResult<String> getStringValue(T input);
}
