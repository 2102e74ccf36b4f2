package app.filter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of one filter item in a filter group; each item type (checkbox, date, currency, text) has
 * its own subclass that shows the item and writes the user's input back into it.
 */
public abstract class FilterItemViewHolder extends RecyclerView.ViewHolder {

    public FilterItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows {@code filterItem} in this row. {@code hasNextItem} is false for the group's last
     * item, whose row may then omit its divider.
     */
    public abstract void bind(FilterItem filterItem, boolean hasNextItem);
}
