package app.common;

import androidx.recyclerview.widget.DiffUtil;
import app.adapter.KeyedItem;
import app.model.Identifiable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 matches Identifiable items by getId and compares whole items for contents. Any other mode
 * matches KeyedItem keys and reuses that match as the contents check.
 */
public final class DiffCallback extends DiffUtil.Callback {
    public final int mode;
    public final List old;
    public final List newList;

    /**
     * Both lists are held, not copied, so they must not be changed while a diff runs.
     */
    public DiffCallback(List list, List list2, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(list, "old");
        Intrinsics.checkNotNullParameter(list2, "new");
        this.old = list;
        this.newList = list2;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual((Identifiable) this.old.get(i), (Identifiable) this.newList.get(i2));
            default:
                return areItemsTheSame(i, i2);
        }
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        switch (this.mode) {
            case 0: {
                Identifiable oldItem = (Identifiable) this.old.get(i);
                Identifiable newItem = (Identifiable) this.newList.get(i2);
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
            default: {
                KeyedItem oldItem = (KeyedItem) this.old.get(i);
                KeyedItem newItem = (KeyedItem) this.newList.get(i2);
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
