/*
 * Copies an EditText's text into its TextItem after each edit.
 */
package app.filter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class TextItemWatcher implements TextWatcher {
    public final TextItem item;

    public TextItemWatcher(TextItem textItem) {
        this.item = textItem;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty text.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        // The result of u8.StringsKt.nullIfEmpty on the text becomes the value, replacing whatever
        // was stored.
        this.item.value = u8.StringsKt.nullIfEmpty(editable.toString());
    }
}
