package collections.linked;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A linked list of entries whose iterators stay valid when entries are removed.
 */
public class LinkedEntryList<K, V>
        implements Iterable<Map.Entry<K, V>> {

    /**
     * A listener for when a node is removed from the list.
     */
    public interface RemovalListener<K, V> {
        void onRemoved(Node<K, V> node);
    }

    /**
     * A node of the linked list.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {

        // object field declarations
        public final K key;
        /**
         * Both fields are final, so an entry's value never changes; put keeps the first value
         * stored for a key.
         */
        public final V value;

        // node links
        public Node<K, V> prev, next;

        // constructor(s)
        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Node)) {
                return false;
            }

            // Only Node instances get here, so other Map.Entry implementations never equal a Node.
            Node node = (Node) obj;
            Object key = node.key;
            return this.key.equals(key) && value.equals(node.value);
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final int hashCode() {
            // Same key-xor-value formula as the Map.Entry contract, so equal nodes hash alike.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }

    }

    /**
     * Base iterator over a range of nodes that follows removals.
     */
    public static abstract class LinkedIterator<K, V>
            implements Iterator<Node<K, V>>, RemovalListener<K, V> {

        // iterator links
        public Node<K, V> next, current;

        // constructor(s)
        public LinkedIterator(Node<K, V> next, Node<K, V> current) {
            // next is the last node to return and current is the node next() returns next; an
            // empty range has both null.
            this.next = next;
            this.current = current;
        }

        /**
         * Returns the node before the given one in iteration order.
         */
        public abstract Node<K, V> advance(Node<K, V> node);

        /**
         * Returns the node after the given one in iteration order.
         */
        public abstract Node<K, V> retreat(Node<K, V> node);

        @Override
        public final boolean hasNext() {
            return current != null;
        }

        @Override
        public final Node<K, V> next() {
            Node<K, V> node = current;
            // Stops after returning the end node. For A, B, C from A to C it returns A, B, C, then
            // current becomes null.
            current = node != next && next != null ? retreat(node) : null;
            return node;
        }

        @Override
        public final void onRemoved(Node<K, V> node) {
            // The removed node is both the end and the pending node, so nothing is left to return.
            if (next == node && node == current) {
                current = next = null;
            }
            if (next == node) {
                // The end falls back one step toward the start; the node is still linked here, so
                // its links are valid.
                next = advance(next);
            }
            if (current == node) {
                // Skip past the removed node unless it was the end.
                current = current != next && next != null ? retreat(current) : null;
            }
        }

    }

    /**
     * The unmodifiable [head .. tail] iterator.
     */
    public static final class AscendingIterator<K, V>
        extends LinkedIterator<K, V> {

        // constructor(s)
        protected AscendingIterator() {
            super(null, null);
        }

        protected AscendingIterator(Node<K, V> next, Node<K, V> current) {
            // The base takes (end, current), so a call with (head, tail) starts at head and stops
            // after tail.
            super(current, next);
        }

        @Override
        public final Node<K, V> advance(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> retreat(Node<K, V> node) {
            return node.next;
        }

    }

    /**
     * The unmodifiable [tail .. head] iterator.
     */
    public static final class DescendingIterator<K, V>
            extends LinkedIterator<K, V> {

        // constructor(s)
        protected DescendingIterator() {
            // Starts with an empty range; hasNext() is false until the fields are set.
            super(null, null);
        }

        @Override
        public final Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> retreat(Node<K, V> node) {
            return node.prev;
        }

    }

    /**
     * Iterator from head to tail that stays valid when nodes are removed.
     */
    public final class SafeIterator
            implements Iterator<Node<K, V>>,
            RemovalListener<K, V> {

        // object field declarations
        public Node<K, V> current;
        /**
         * Before the first next(), iteration starts from head instead of current.
         */
        public boolean first = true;

        @Override
        public final boolean hasNext() {
            return first ? head != null : current != null && current.next != null;
        }

        @Override
        public final Node<K, V> next() {
            if (first) {
                first = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }

        @Override
        public final void onRemoved(Node<K, V> node) {
            if (node == current) {
                // Step back to the predecessor so the next call yields the removed node's
                // successor; with no predecessor, restart at head.
                first = (current = current.prev) == null;
            }
        }

    }

    // Object field declarations

    /**
     * The first node of the list.
     */
    public Node<K, V> head;

    /**
     * The last node of the list.
     */
    public Node<K, V> tail;

    /**
     * The removal listeners. See {@link RemovalListener} for more.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();

    /**
     * The number of objects stored within the list.
     */
    public int size = 0;

    /**
     * Finds a node by the specified key.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = head;
        // Linear scan from head; returns the first node whose key equals the argument, or null.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Adds a node for the key unless one exists. Returns the existing value,
     * or null when a node was added.
     */
    public V put(K key, V value) {
        Node<K, V> existing = findNode(key);
        // A duplicate key keeps its old value and the new one is dropped.
        if (existing != null) {
            return existing.value;
        }
        Node<K, V> node = new Node<>(key, value);
        ++size;

        Node<K, V> current = tail;
        if (current == null) {
            head = node;
        } else {
            current.next = node;
            node.prev = current;
        }
        current = node;
        tail = current;
        return null;
    }

    /**
     * Removes the node with the given key, notifies the listeners and returns its value.
     */
    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }

        --size;

        // Listeners run before unlinking so they can still follow the removed node's prev and next
        // links.
        if (!listeners.isEmpty()) {
            for (RemovalListener<K, V> listener : listeners.keySet()) {
                listener.onRemoved(node);
            }
        }

        Node<K, V> previous = node.prev;
        Node<K, V> next = node.next;
        if (previous != null) {
            previous.next = next;
        } else {
            head = next;
        }
        if (node.next != null) {
            node.next.prev = previous;
        } else {
            tail = previous;
        }
        node.prev = null;
        node.next = null;

        return node.value;
    }

    /**
     * Returns true if the other list has the same size and holds equal entries
     * in the same order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryList)) {
            return false;
        }
        LinkedEntryList that = (LinkedEntryList) obj;
        // A size mismatch rules out equality without walking either list.
        if (size != that.size) {
            return false;
        }

        Iterator<Map.Entry<K, V>> i = iterator();
        Iterator j = that.iterator();
        while (i.hasNext() && j.hasNext()) {
            Map.Entry<K, V> e1 = i.next();
            Object o2 = j.next();
            if (!(e1 == null ? o2 == null : e1.equals(o2))) {
                return false;
            }
        }
        return !(i.hasNext() || j.hasNext());
    }

    /**
     * Returns the sum of the entry hash codes.
     */
    @Override
    public final int hashCode() {
        int hashCode = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            // The sum wraps on int overflow and ignores order, which stays consistent with the
            // order-sensitive equals.
            hashCode += i.next().hashCode();
        }
        return hashCode;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        Iterator i = new AscendingIterator<>(head, tail);
        // Every call registers the iterator. Weak keys let abandoned iterators be collected
        // without unregistering, and keys compare by identity.
        listeners.put((RemovalListener<K, V>) i, Boolean.FALSE);
        return i;
    }

    @Override
    public final String toString() {
        // Entries a=1 and b=2 give "[a=1, b=2]"; an empty list gives "[]".
        StringBuilder objStr = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            objStr.append(iterator.next().toString());
            if (iterator.hasNext()) {
                objStr.append(", ");
            }
        }
        return objStr.append("]").toString();
    }

}
