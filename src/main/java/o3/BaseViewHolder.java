package o3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list row holders: a RecyclerView holder around the row's root view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
