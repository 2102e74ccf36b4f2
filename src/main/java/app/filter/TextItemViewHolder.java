/*
 * Binds a text filter item to a labeled EditText and stores typed text back into the item through
 * a TextItemWatcher. The old watcher is detached before the field is filled and a new one attached
 * afterwards. As a result, loading a row's text never writes into the item bound before.
 */
package app.filter;

import android.view.View;
import android.widget.EditText;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flexsave.fismobile.R;

public final class TextItemViewHolder extends FilterItemViewHolder {
    public final HorizontalLabeledContainerView containerView;
    public final EditText inputView;
    private TextItemWatcher watcher;

    public TextItemViewHolder(View view) {
        super(view);
        this.containerView = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_text_container);
        this.inputView = (EditText) view.findViewById(R.id.filter_dialog_item_text_input);
    }

    @Override
    public void bind(FilterItem filterItem, boolean hasNextItem) {
        TextItem textItem = (TextItem) filterItem;
        this.containerView.setLabel(textItem.title);
        Object obj = textItem.value;
        // Only a String value is put into the field; otherwise the field text is cleared.
        String str = obj instanceof String ? (String) obj : null;
        EditText editText = this.inputView;
        if (this.watcher != null) {
            editText.removeTextChangedListener(this.watcher);
        }
        if (str != null) {
            editText.setText(str);
        } else {
            editText.setText("");
        }
        // 5 is IME_ACTION_NEXT and 6 is IME_ACTION_DONE, so only the last item shows a Done key.
        editText.setImeOptions(hasNextItem ? 5 : 6);
        this.watcher = new TextItemWatcher(textItem);
        editText.addTextChangedListener(this.watcher);
    }
}
