package m2;

/**
 * A persisted value: read it, replace it, or remove it (synchronously when asked).
 */
public interface ValueStore<T> {
    /** The stored value, or null when nothing is stored. */
    T get();

    /** Stores [value] in place of the current one. */
    void set(T value);

    /** Removes the stored value; with [immediately] the removal is written before returning. */
    void clear(boolean immediately);
}
