/*
 * Binds the profile2_fragment layout and exposes its RecyclerView of buttons. The public
 * constructor gathers the inflated view tree into an array. The private constructor takes the list
 * out of that array, tags the root with this binding and marks everything dirty. mDirtyFlags is
 * the only state the passes share: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the list of profile actions. It takes no variables yet, so each pass only clears the flag.
 */
public final class Profile2FragmentBinding extends ViewDataBinding {
	/** The profile user shown. */
	public Object user;


	/**
	 * Maps a view id to its slot in the array that mapBindings returns. button_list goes in slot 1
	 * because slot 0 holds the tagged root layout.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
	 * sets it to 1.
	 */
	public long mDirtyFlags = -1L;
	public final RecyclerView buttonList;

	static {
		VIEW_IDS.put(R.id.button_list, 1);
	}

	public Profile2FragmentBinding(View root, DataBindingComponent bindingComponent) {
		// Asks for 2 slots, the root at 0 and button_list at 1. Any slot index added to VIEW_IDS
		// must stay below this count, or the array is too short for it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private Profile2FragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.buttonList = (RecyclerView) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Runs after the list field is assigned and the root is tagged, so the rebind it schedules
		// finds a complete binding.
		invalidateAll();
	}

	public static Profile2FragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.profile2_fragment, root, attachToRoot, null);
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
