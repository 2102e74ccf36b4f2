/*
 * Set wrapper over a HashSet that reports changes two ways. A mutation that changes the delegate
 * marks the java.util.Observable changed and calls notifyObservers with no argument; single add
 * and remove then also tell each element Observer which element moved, after the plain observers.
 * addAll, removeAll and retainAll notify only the plain observers, and clear notifies them even
 * when the set was already empty. Reads and iteration go straight to the delegate, so removing
 * through the iterator sends no notification.
 */
package app.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

public final class ObservableSet<T> extends Observable implements Set<T>, KMutableSet {
    public final Set<T> delegate;

    /** Told which element was added or removed, after the plain observers. */
    public interface Observer<T> {
        void onElementAdded(T item);

        void onElementRemoved(T item);
    }

    /**
     * A copy-on-write list lets an observer add or remove observers while being notified without
     * breaking the loop in progress.
     */
    private final java.util.List<Observer<T>> elementObservers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addObserver(Observer<T> observer) {
        elementObservers.add(observer);
    }

    public void removeObserver(Observer<T> observer) {
        elementObservers.remove(observer);
    }

    public ObservableSet(HashSet<T> set) {
        this.delegate = set;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    public boolean add(T t) {
        boolean add = this.delegate.add(t);
        if (add) {
            // setChanged must precede notifyObservers, which does nothing unless the changed flag
            // is set; a duplicate add returns false and notifies no one.
            setChanged();
            notifyObservers();
            for (Observer<T> observer : elementObservers) {
                observer.onElementAdded(t);
            }
        }
        return add;
    }

    public boolean addAll(Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            setChanged();
            notifyObservers();
        }
        return addAll;
    }

    public void clear() {
        this.delegate.clear();
        setChanged();
        notifyObservers();
    }

    public boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    public boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.containsAll(collection);
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public Iterator<T> iterator() {
        return this.delegate.iterator();
    }

    public boolean remove(Object obj) {
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            setChanged();
            notifyObservers();
            for (Observer<T> observer : elementObservers) {
                // Observers get the argument passed to remove, not the stored element; the cast is
                // unchecked, so they receive whatever object was equal to it.
                @SuppressWarnings("unchecked") T item = (T) obj;
                observer.onElementRemoved(item);
            }
        }
        return remove;
    }

    public boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The argument becomes a set so that, when the delegate tests membership in it, each test
        // is a hash lookup.
        boolean removeAll = this.delegate.removeAll(CollectionsKt.toSet((Iterable) collection));
        if (removeAll) {
            setChanged();
            notifyObservers();
        }
        return removeAll;
    }

    public boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            setChanged();
            notifyObservers();
        }
        return retainAll;
    }

    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public final <T> T[] toArray(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "array");
        return (T[]) CollectionToArray.toArray(this, tArr);
    }
}
