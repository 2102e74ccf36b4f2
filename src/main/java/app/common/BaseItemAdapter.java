/*
 * Base RecyclerView adapter that shows items, a list the subclass computes from sourceItems.
 * applyUpdate snapshots the old rows, runs the change, recomputes, and lets DiffUtil dispatch only
 * the differences, matching rows by id and comparing them with equals.
 */
package app.common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Identifiable;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public abstract class BaseItemAdapter<K, T extends Identifiable<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<? extends T> items = EmptyList.INSTANCE;
    public List<? extends T> sourceItems = EmptyList.INSTANCE;

    public abstract List<T> computeItems();

    public final void setItems(List<? extends T> list) {
        applyUpdate(new SetSourceItems(this, list));
    }

    public final void applyUpdate(Function0<Unit> update) {
        // Copied before the update so the diff compares against a frozen old list.
        List m0 = CollectionsKt.toList((Iterable) this.items);
        update.invoke();
        List computeItems = computeItems();
        // Assigned before dispatch so getItemCount already reports the new size when the
        // RecyclerView applies the changes.
        this.items = computeItems;
        DiffUtil.calculateDiff(new DiffCallback(m0, computeItems, 0)).dispatchUpdatesTo(this);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        Identifiable item = this.items.get(i);
        if (vh instanceof BindingViewHolder) {
            ((BindingViewHolder) vh).bind(item);
        }
    }
}
