/*
 * Holds one event value with a flag that records that an observer has already received it.
 */
package app.common;

public final class ConsumableValue<T> {

    public final T value;
    public boolean consumed;

    public ConsumableValue(T t9) {
        this.value = t9;
    }
}
