package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.nav.LoadingStateListener;

import com.flexsave.fismobile.R;

/**
 * Holds the HSA contribution account details screen's delete, validate and edit buttons, which
 * call the bound LoadingStateListener: delete asks onShowLoading, validate onHideLoading and edit
 * onError.
 */
public final class FragmentHsaContributionsAccountDetailsBinding extends ViewDataBinding {
	/** The HSA contribution account shown. */
	public Object account;


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final Button deleteButton;
	public final Button validateButton;
	public final Button editButton;
	public LoadingStateListener mCallback;

	static {
		VIEW_IDS.put(R.id.delete_button, 1);
		VIEW_IDS.put(R.id.validate_button, 2);
		VIEW_IDS.put(R.id.edit_button, 3);
	}

	public FragmentHsaContributionsAccountDetailsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private FragmentHsaContributionsAccountDetailsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
		this.deleteButton = (Button) bindings[1];
		this.validateButton = (Button) bindings[2];
		this.editButton = (Button) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentHsaContributionsAccountDetailsBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_details, root,
				attachToRoot, null);
	}

	public LoadingStateListener getCallback() {
		return mCallback;
	}

	public void setCallback(LoadingStateListener callback) {
		this.mCallback = callback;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final LoadingStateListener callback = mCallback;
		if ((dirtyFlags & 0x3L) != 0L) {
			deleteButton.setOnClickListener(callback == null ? null : v -> callback.onShowLoading());
			validateButton.setOnClickListener(callback == null ? null : v -> callback.onHideLoading());
			editButton.setOnClickListener(callback == null ? null : v -> callback.onError());
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
