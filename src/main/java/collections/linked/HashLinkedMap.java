/*
 * Linked entry list that also keeps a HashMap from key to node, so findNode is a hash lookup
 * instead of a walk from head. put and remove each update the list and the index together, and the
 * two must stay in step for lookups to match the list order.
 */
package collections.linked;

import java.util.HashMap;

/**
 * Linked entry list with a hash index for fast key lookup.
 */
public final class HashLinkedMap<K, V> extends LinkedEntryList<K, V> {

    /**
     * The hash index used for fast node access.
     */
    public final HashMap<K, Node<K, V>> index = new HashMap<>();

    /**
     * Returns null for an absent key, the same as the list walk.
     */
    @Override
    public final Node<K, V> findNode(K key) {
        return index.get(key);
    }

    @Override
    public final V put(K key, V value) {
        // An existing key is never replaced. For example, put("a", 1) then put("a", 2) returns 1,
        // and "a" keeps the value 1.
        Node<K, V> existing = findNode(key);
        if (existing != null) {
            return existing.value;
        }
        HashMap<K, Node<K, V>> localIndex = index;
        Node<K, V> node = new Node<>(key, value);
        ++size;

        // Appends at the tail, linking the new node to the old tail, or making it the head when
        // the list is empty.
        Node<K, V> current = tail;
        if (current == null) {
            head = node;
        } else {
            current.next = node;
            node.prev = current;
        }
        current = node;
        tail = current;

        // The index entry is added last; lookups made before this point do not see the new key.
        localIndex.put(key, node);
        return null;
    }

    @Override
    public final V remove(K key) {
        // super.remove finds the node through the overridden findNode, which reads the index. So
        // the index entry must still exist here; dropping it first would make the removal find
        // nothing and return null.
        V value = super.remove(key);

        index.remove(key);

        return value;
    }

}
