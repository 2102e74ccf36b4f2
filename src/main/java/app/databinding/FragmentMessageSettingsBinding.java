/*
 * Builds the message-settings binding by taking the help toolbar, the recycler view, the
 * add-or-edit text and the add and skip buttons out of the mapped views. inflate creates it from
 * fragment_message_settings through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

import app.messagesettings.HelpToolbar;

/**
 * Holds the message settings screen: the toolbar, the list of notification methods, the add or edit
 * mobile text and the add and skip buttons. It takes no variables, so each pass only clears the
 * flag.
 */
public final class FragmentMessageSettingsBinding extends ViewDataBinding {

	/**
	 * Gives the five views slots 1 to 5 in the order they are put here. Slot 0 is the root, so
	 * mapBindings is asked for six.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final HelpToolbar toolbar;
	public final RecyclerView recyclerView;
	public final TextView addOrEditText;
	public final Button addButton;
	public final Button skipButton;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.recycler_view, 2);
		VIEW_IDS.put(R.id.add_or_edit_text, 3);
		VIEW_IDS.put(R.id.add_button, 4);
		VIEW_IDS.put(R.id.skip_button, 5);
	}

	public FragmentMessageSettingsBinding(View root, DataBindingComponent bindingComponent) {
		// The null fourth argument means no included layouts are mapped.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentMessageSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.toolbar = (HelpToolbar) bindings[1];
		this.recyclerView = (RecyclerView) bindings[2];
		this.addOrEditText = (TextView) bindings[3];
		this.addButton = (Button) bindings[4];
		this.skipButton = (Button) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		// Registers this binding on the root view so it can be looked up from that view later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters and the caller adds the view
	 * itself.
	 */
	public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings, root, attachToRoot, null);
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

	/**
	 * Sets a single bit and asks for a pass. The pass then resets it, so hasPendingBindings is
	 * true only in between.
	 */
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
