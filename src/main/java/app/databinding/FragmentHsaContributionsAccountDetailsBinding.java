package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.nav.LoadingStateListener;

import com.flexsave.fismobile.R;

/**
 * Binds the HSA contribution account details screen. No view reads its callback yet, so each pass
 * only clears the flags.
 */
public final class FragmentHsaContributionsAccountDetailsBinding extends ViewDataBinding {
	/** The HSA contribution account shown. */
	public Object account;


	public long mDirtyFlags = -1L;
	public LoadingStateListener mCallback;

	public FragmentHsaContributionsAccountDetailsBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private FragmentHsaContributionsAccountDetailsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0);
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
