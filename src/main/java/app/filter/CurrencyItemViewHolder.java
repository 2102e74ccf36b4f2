/*
 * Binds a currency filter item to a labeled amount field and keeps the item's value in step with
 * typing through a CurrencyTextWatcher. Each bind first detaches the previous watcher, then writes
 * the stored amount into the field, then attaches a fresh watcher for the new item. Because of
 * this order, filling the field never writes into the item this holder showed before.
 */
package app.filter;

import android.view.View;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flexsave.fismobile.R;

public final class CurrencyItemViewHolder extends FilterItemViewHolder {
    public final HorizontalLabeledContainerView containerView;
    public final CurrencyEditTextView currencyView;
    private CurrencyTextWatcher textWatcher;

    public CurrencyItemViewHolder(View view) {
        super(view);
        this.containerView = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_currency_container);
        this.currencyView = (CurrencyEditTextView) view.findViewById(R.id.filter_dialog_item_currency);
    }

    @Override
    public void bind(FilterItem filterItem, boolean hasNextItem) {
        CurrencyItem currencyItem = (CurrencyItem) filterItem;
        this.containerView.setLabel(currencyItem.title);
        Object obj = currencyItem.value;
        // Only a Double value is written into the field; null or any other type clears the field.
        Double amount = obj instanceof Double ? (Double) obj : null;
        CurrencyEditTextView currencyEditTextView = this.currencyView;
        if (this.textWatcher != null) {
            currencyEditTextView.removeTextChangedListener(this.textWatcher);
        }
        if (amount != null) {
            currencyEditTextView.setValue(amount.doubleValue());
        } else {
            currencyEditTextView.setText("");
        }
        this.textWatcher = new CurrencyTextWatcher(currencyItem, this);
        currencyEditTextView.addTextChangedListener(this.textWatcher);
        // 5 is EditorInfo.IME_ACTION_NEXT and 6 is IME_ACTION_DONE, so a row with a following item
        // gets a Next key; SearchEditorActionListener answers Next by moving focus down.
        currencyEditTextView.setImeOptions(hasNextItem ? 5 : 6);
        currencyEditTextView.setOnEditorActionListener(new SearchEditorActionListener());
    }
}
