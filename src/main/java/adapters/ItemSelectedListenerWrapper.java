package adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

/**
 * Reports every selection change of an AdapterView, such as a Spinner, to an inverse binding
 * listener, so the bound selected position is written back.
 */
public final class ItemSelectedListenerWrapper implements AdapterView.OnItemSelectedListener {
	public final InverseBindingListener listener;

	public ItemSelectedListenerWrapper(InverseBindingListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		listener.onChange();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		listener.onChange();
	}
}
