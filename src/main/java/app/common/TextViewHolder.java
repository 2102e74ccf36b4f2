/*
 * RecyclerView holder whose item view is itself a TextView, kept with that type so callers can set
 * text without casting.
 */
package app.common;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_NONE = 0;
    public final TextView textView;

    public TextViewHolder(TextView view) {
        super(view);
        this.textView = view;
    }
}
