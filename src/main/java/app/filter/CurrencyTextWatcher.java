/*
 * Text watcher that copies a currency field's amount into its filter item after every edit.
 */
package app.filter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class CurrencyTextWatcher implements TextWatcher {
    public final CurrencyItem item;
    public final CurrencyItemViewHolder holder;

    public CurrencyTextWatcher(CurrencyItem currencyItem, CurrencyItemViewHolder currencyItemViewHolder) {
        this.item = currencyItem;
        this.holder = currencyItemViewHolder;
    }


    /**
     * The before and during-change callbacks are empty; only the final text is used.
     */
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }


    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }


    public void afterTextChanged(Editable editable) {
        Double amount;
        // A null Editable is treated as empty text, which leads to a null value.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        // When StringsKt.isBlank returns true the value becomes null; otherwise the amount comes from the
        // currency view, not from the edited text.
        if (StringsKt.isBlank(editable.toString())) {
            amount = null;
        } else {
            amount = Double.valueOf(this.holder.currencyView.getValue());
        }
        // A null written here is what lets FilterDialogView.setItems and FilterGroupItemView treat
        // a cleared amount as no filter.
        this.item.value = amount;
    }
}
