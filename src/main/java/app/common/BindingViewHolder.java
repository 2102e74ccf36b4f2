package app.common;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.KeyedItem;

/**
 * Subclasses fill one row from a single keyed item in bind.
 */
public abstract class BindingViewHolder<K, T extends KeyedItem<K>> extends RecyclerView.ViewHolder {
    protected BindingViewHolder() {
        super(null);
    }

    public abstract void bind(T item);
}
