/*
 * Binds one notification method row, mapping its root plus a label TextView and a detail TextView
 * by id, and accepting no variables. VIEW_IDS tells mapBindings which slot each id fills. The
 * private constructor reads those slots into the public fields, clears the root's tag, registers
 * the binding on the root and flags a pending pass that only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds one notification method row: its label and the selected delivery method. It takes no
 * variables, so each pass only clears the flag.
 */
public final class MessageSettingsItemBinding extends ViewDataBinding {

	/**
	 * Maps a view id to its slot in the bindings array; slot 0 is reserved for the root, so ids
	 * start at 1.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView methodLabel;
	public final TextView detailText;

	static {
		VIEW_IDS.put(R.id.method_label, 1);
		VIEW_IDS.put(R.id.detail_text, 2);
	}

	public MessageSettingsItemBinding(View root, DataBindingComponent bindingComponent) {
		// Three slots: 0 is the root, 1 is method_label and 2 is detail_text. A slot stays null if
		// its id is absent from the inflated layout, and the cast in the constructor then stores
		// null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private MessageSettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.methodLabel = (TextView) bindings[1];
		this.detailText = (TextView) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static MessageSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.message_settings_item, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
