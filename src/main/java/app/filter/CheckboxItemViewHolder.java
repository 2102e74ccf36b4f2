/*
 * Binds a checkbox filter item to a row holding a label and a checkbox, and flips the item's value
 * when the row is toggled. The box is checked, and the label drawn in the primary color, only when
 * the value equals Boolean.TRUE. toggle() writes the new value straight into the item, then
 * reports this holder's adapter position to the IndexListener so that row can be refreshed.
 */
package app.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flexsave.fismobile.R;

import app.common.IndexListener;
import app.common.MultiClickListener;
import app.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class CheckboxItemViewHolder extends FilterItemViewHolder {
    public static final int defaultValue;
    public final TextView labelView;
    public final CheckBox checkBox;
    public final IndexListener notifier;


    static {
        defaultValue = 0;
    }

    public CheckboxItemViewHolder(View view, IndexListener indexListener) {
        super(view);
        this.notifier = indexListener;
        this.labelView = (TextView) view.findViewById(R.id.filter_dialog_item_label);
        this.checkBox = (CheckBox) view.findViewById(R.id.filter_dialog_item_checkbox);
    }

    @Override
    public void bind(FilterItem filterItem, boolean hasNextItem) {
        CheckboxItem checkboxItem = (CheckboxItem) filterItem;
        this.labelView.setText(checkboxItem.title);
        // Null and any value other than Boolean.TRUE both count as unchecked.
        boolean checked = Intrinsics.areEqual(checkboxItem.value, Boolean.TRUE);
        TextView textView = this.labelView;
        View view = this.itemView;
        textView.setTextColor(ContextCompat.getColor(view.getContext(), checked ? R.color.primary : R.color.black));
        this.checkBox.setChecked(checked);
        // The row and the box each get a listener built from this holder and the current item, and
        // setOnClickListener replaces whatever a previous bind installed.
        view.setOnClickListener(new MultiClickListener(3, this, checkboxItem));
        this.checkBox.setOnClickListener(new ClickDispatcher(28, this, checkboxItem));
    }

    public final void toggle(CheckboxItem<?> checkboxItem) {
        // Unchecking sets the value to null rather than FALSE, so an unchecked item has no value;
        // FilterDialogView.setItems and FilterGroupItemView.setItem treat it as unset.
        checkboxItem.value = Intrinsics.areEqual(checkboxItem.value, Boolean.TRUE) ? null : Boolean.TRUE;
        // Position of this holder within its binding adapter, or -1
        int position = getBindingAdapterPosition();
        this.notifier.onIndexChanged(position);
    }
}
