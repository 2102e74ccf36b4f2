package app.databinding;

import android.content.res.Resources;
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
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.common.DetailsRow;

import app.profile.ProfileViewModel;

/**
 * Holds the personal info screen: the account status and validation button, the direct deposit and
 * external account entries, and the dependents and HSA account lists with their buttons. The only
 * variable is the resources, which no view reads yet.
 */
public final class FragmentProfileBinding extends ViewDataBinding {
	/** The profile user shown and the screen's view model. */
	public ProfileUser mUser;
	public ProfileViewModel mViewModel;


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	// bit 0: resources, bit 1: invalidate all
	public long mDirtyFlags = -1L;
	public final DetailsRow accountStatus;
	public final Button accountValidationButton;
	public final TextView useDirectDeposit;
	public final RecyclerView depList;
	public final TextView errorDepList;
	public final TextView profileAddDependent;
	public final Button btnAddAccount;
	public final RecyclerView hsaList;
	public final TextView useExternalAcct;
	public Resources mResources;

	static {
		VIEW_IDS.put(R.id.account_status, 1);
		VIEW_IDS.put(R.id.account_validation_button, 2);
		VIEW_IDS.put(R.id.use_direct_deposit, 3);
		VIEW_IDS.put(R.id.dep_list, 4);
		VIEW_IDS.put(R.id.error_dep_list, 5);
		VIEW_IDS.put(R.id.profile_add_dependent, 6);
		VIEW_IDS.put(R.id.btn_add_account, 7);
		VIEW_IDS.put(R.id.hsa_list, 8);
		VIEW_IDS.put(R.id.use_external_acct, 9);
	}

	public FragmentProfileBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
	}

	private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.accountStatus = (DetailsRow) bindings[1];
		this.accountValidationButton = (Button) bindings[2];
		this.useDirectDeposit = (TextView) bindings[3];
		this.depList = (RecyclerView) bindings[4];
		this.errorDepList = (TextView) bindings[5];
		this.profileAddDependent = (TextView) bindings[6];
		this.btnAddAccount = (Button) bindings[7];
		this.hsaList = (RecyclerView) bindings[8];
		this.useExternalAcct = (TextView) bindings[9];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, null);
	}

	public void setResources(Resources resources) {
		this.mResources = resources;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
	}

	public Resources getResources() {
		return mResources;
	}

	public ProfileUser getUser() {
		return mUser;
	}

	/** The profile shown; the screen fills the views from it itself. */
	public void setUser(ProfileUser user) {
		this.mUser = user;
	}

	public ProfileViewModel getViewModel() {
		return mViewModel;
	}

	public void setViewModel(ProfileViewModel viewModel) {
		this.mViewModel = viewModel;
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
