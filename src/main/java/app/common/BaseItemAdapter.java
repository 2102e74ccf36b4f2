package app.common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Identifiable;
import java.util.List;

public abstract class BaseItemAdapter<K, T extends Identifiable<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<? extends T> items = xd.x_2.g;
    public List<? extends T> sourceItems = xd.x_2.g;

    public abstract List<T> computeItems();

    public final void setItems(List<? extends T> list) {
        applyUpdate(new SetSourceItems(this, list));
    }

    /**
     * Takes the current items before the update runs, so the diff compares the earlier list with
     * the newly computed one. Items are assigned before dispatch so that getItemCount matches the
     * notifications.
     */
    public final void applyUpdate(he.a_2<wd.r_2> update) {
        List m0 = xd.v_2.m0((Iterable) this.items);
        update.n();
        List computeItems = computeItems();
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
