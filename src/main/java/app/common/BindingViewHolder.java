/*
 * Base RecyclerView holder for items that carry an identity key of type K; each subclass fills its
 * view from one item in bind.
 */
package app.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Identifiable;

public abstract class BindingViewHolder<K, T extends Identifiable<K>> extends RecyclerView.ViewHolder {
    protected BindingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
