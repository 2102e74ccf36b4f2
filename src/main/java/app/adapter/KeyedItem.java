package app.adapter;

/**
 * A list row identified by a key; DiffCallback matches rows whose keys are equal.
 */
public abstract class KeyedItem<K> {
    public final K key;

    protected KeyedItem(K key) {
        this.key = key;
    }
}
