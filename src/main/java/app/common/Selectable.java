/*
 * Value holder that pairs an item with a mutable selected flag. Equality and hashing cover both
 * fields, so selection state tells otherwise equal entries apart.
 */
package app.common;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class Selectable<T> {
    public final T item;
    public boolean selected;

    /**
     * Only an Account is accepted, and it is stored under the generic type through an unchecked
     * cast.
     */
    public Selectable(Account account, boolean z) {
        this.item = (T) account;
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selectable)) {
            return false;
        }

        Selectable selectable = (Selectable) obj;
        Object obj2 = selectable.item;

        if (!Intrinsics.areEqual(this.item, obj2)) {
            return false;
        }

        return this.selected == selectable.selected;
    }

    @Override
    public final int hashCode() {
        T t = this.item;
        // Hash is item hash * 31, plus 1 when selected, e.g. item hash 7 and selected gives 218. A
        // null item counts as 0. Because selected is mutable, flipping it changes the hash, so
        // remove an instance from any hash-based collection before changing it.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        boolean z = this.selected;
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean z = this.selected;
        return "Selectable(item=" + this.item + ", selected=" + z + ")";
    }
}
