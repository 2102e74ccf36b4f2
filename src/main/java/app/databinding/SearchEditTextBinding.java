package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the text field of a search edit text. ViewSearchEditTextBinding is the concrete binding of
 * view_search_edit_text.
 */
public abstract class SearchEditTextBinding extends ViewDataBinding {
	public final EditText editText;

	public SearchEditTextBinding(Object bindingComponent, View root, EditText editText) {
		super(bindingComponent, root, 0);
		this.editText = editText;
	}
}
