package app.adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text binding adapters used by the generated bindings: one-way text, reading the text back for
 * two-way bindings, and the watcher that reports each edit.
 */
public final class BindingAdapters {

	private BindingAdapters() {
	}

	/**
	 * Sets the text unless the view already shows the same characters, so a two-way binding
	 * writing back its own value leaves the cursor where it is.
	 */
	public static void setText(TextView view, CharSequence text) {
		TextViewBindingAdapter.setText(view, text);
	}

	/** The view's current text as a String. */
	public static String getText(TextView view) {
		return TextViewBindingAdapter.getTextString(view);
	}

	/**
	 * Calls the listener after every change of the view's text. A watcher set by an earlier call
	 * is replaced, not added to.
	 */
	public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
		TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
	}
}
