/*
 * DiffUtil callback over two lists, with two matching rules chosen by mode. With mode 0 the
 * elements are Identifiable: the same item means equal ids, and the same contents means equals on
 * the whole element. With any other mode the elements are KeyedItem: the same item means equal
 * keys, and contents count as the same whenever the keys match, so a kept key never reports a
 * change.
 */
package app.common;

import androidx.recyclerview.widget.DiffUtil;
import app.adapter.KeyedItem;
import app.model.Identifiable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.Callback {
    public final int mode;
    public final List old;
    public final List newList;

    public DiffCallback(List oldList, List newList, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(oldList, "old");
        Intrinsics.checkNotNullParameter(newList, "new");
        this.old = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual((Identifiable) this.old.get(oldItemPosition), (Identifiable) this.newList.get(newItemPosition));
            default:
                return areItemsTheSame(oldItemPosition, newItemPosition);
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0: {
                Identifiable oldItem = (Identifiable) this.old.get(oldItemPosition);
                Identifiable newItem = (Identifiable) this.newList.get(newItemPosition);
                // areEqual tolerates null ids, and two null ids count as the same item.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
            default: {
                KeyedItem oldItem = (KeyedItem) this.old.get(oldItemPosition);
                KeyedItem newItem = (KeyedItem) this.newList.get(newItemPosition);
                return Intrinsics.areEqual(oldItem.key, newItem.key);
            }
        }
    }

    @Override
    public int getOldListSize() {
        return this.old.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }
}
