/*
 * Feeds the items of one filter group to a RecyclerView. It picks a row layout from each item's
 * runtime class and binds each row with a flag saying whether another item follows. It also acts
 * as the index listener handed to checkbox rows, so a toggle redraws just that row.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

import java.util.Collections;
import java.util.List;

import app.common.IndexListener;

/**
 * The items of one filter group, each in the row of its kind: checkbox, date, amount or text.
 * Toggling a checkbox redraws its row.
 */
public final class ChildItemAdapter extends RecyclerView.Adapter<FilterItemViewHolder> implements IndexListener {
    private static final int TYPE_CHECKBOX = 0;
    private static final int TYPE_DATE = 1;
    private static final int TYPE_CURRENCY = 2;
    private static final int TYPE_TEXT = 3;

    private final LayoutInflater inflater;

    /** The group's items, in order; set by the group row on each bind. */
    public List<FilterItem> items = Collections.emptyList();

    public ChildItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The subclasses are tested in turn, and any other item falls back to the checkbox row; a
     * plain FilterItem is one example.
     */
    @Override
    public int getItemViewType(int position) {
        FilterItem item = items.get(position);
        if (item instanceof DateItem) {
            return TYPE_DATE;
        }
        if (item instanceof CurrencyItem) {
            return TYPE_CURRENCY;
        }
        if (item instanceof TextItem) {
            return TYPE_TEXT;
        }
        return TYPE_CHECKBOX;
    }

    @NonNull
    @Override
    public FilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DATE:
                return new DateItemViewHolder(inflate(R.layout.view_filter_dialog_date_item, parent));
            case TYPE_CURRENCY:
                return new CurrencyItemViewHolder(inflate(R.layout.view_filter_dialog_currency_item, parent));
            case TYPE_TEXT:
                return new TextItemViewHolder(inflate(R.layout.view_filter_dialog_text_item, parent));
            default:
                // Only checkbox rows get this adapter, so their toggles come back through
                // onIndexChanged.
                return new CheckboxItemViewHolder(inflate(R.layout.view_filter_dialog_select_item, parent), this);
        }
    }

    /**
     * The row is not attached here because the RecyclerView adds it itself; parent is still passed
     * so the layout's params apply.
     */
    private View inflate(int layout, ViewGroup parent) {
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemViewHolder holder, int position) {
        // With 3 items, positions 0 and 1 get true and position 2 gets false.
        holder.bind(items.get(position), position < items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onIndexChanged(int index) {
        // Indexes outside the list are ignored, such as one left over after items was replaced by
        // a shorter list.
        if (index >= 0 && index < items.size()) {
            notifyItemChanged(index);
        }
    }
}
