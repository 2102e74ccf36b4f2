/*
 * Binds a ProfileUser into the personal info layout: the user's name, e-mail, phone, formatted
 * billing address, shipping address and reimbursement method. setUser and setResources record
 * their change as dirty bits and ask for a rebind. executeBindings takes and clears the bits under
 * the lock, then writes the user's views only when the user bit or the invalidate-all bit is set.
 * The other mapped views, such as the lists and buttons, are only exposed as fields, and
 * setViewModel only stores its view model.
 */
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


	/**
	 * Slots 1 to 15 here, plus the root at slot 0, give the array size of 16 passed to
	 * mapBindings.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	// bit 0: resources, bit 1: invalidate all, bit 2: user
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
	/** The user's name, e-mail, phone, address, shipping address and reimbursement method. */
	public final TextView profileName;
	public final TextView profileEmail;
	public final TextView profilePhone;
	public final TextView profileAddress;
	public final TextView profileShippingAddress;
	public final TextView profileReimbursementMethodValue;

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
		VIEW_IDS.put(R.id.profile_name, 10);
		VIEW_IDS.put(R.id.profile_email, 11);
		VIEW_IDS.put(R.id.profile_phone, 12);
		VIEW_IDS.put(R.id.profile_address, 13);
		VIEW_IDS.put(R.id.profile_shipping_address, 14);
		VIEW_IDS.put(R.id.profile_reimbursement_method_value, 15);
	}

	public FragmentProfileBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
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
		this.profileName = (TextView) bindings[10];
		this.profileEmail = (TextView) bindings[11];
		this.profilePhone = (TextView) bindings[12];
		this.profileAddress = (TextView) bindings[13];
		this.profileShippingAddress = (TextView) bindings[14];
		this.profileReimbursementMethodValue = (TextView) bindings[15];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, null);
	}

	/**
	 * Sets bit 0, which executeBindings never tests, so a change of resources alone leads to a
	 * pass that changes no view.
	 */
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

	/** The profile shown: its name, contact details, addresses and reimbursement method. */
	public void setUser(ProfileUser user) {
		this.mUser = user;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		requestRebind();
	}

	public ProfileViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Unlike the other setters, this sets no dirty bit and requests no rebind, so no view is
	 * refreshed by it.
	 */
	public void setViewModel(ProfileViewModel viewModel) {
		this.mViewModel = viewModel;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and clearing the flags in one locked step means a setter that runs during
			// the pass sets its bit again afterwards and gets a pass of its own.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ProfileUser user = mUser;
		// Mask 0x6 covers the invalidate-all and user bits. With a null user, no view changes but
		// the bits are still cleared, so the old texts stay until a non-null user is set.
		if ((dirtyFlags & 0x6L) != 0L && user != null) {
			profileName.setText(user.getFullName());
			profileEmail.setText(user.getEmail());
			profilePhone.setText(user.getPhone());
			profileAddress.setText(address(user.getAddressLine1(), user.getAddressLine2(), user.getCity(), user.getState(), user.getZip()));
			// When the shipping address matches billing, the text is emptied and the view hidden;
			// otherwise the shipping parts are formatted the same way as the billing address.
			profileShippingAddress.setText(user.isShippingAddressSameAsBilling() ? "" : address(user.getShippingAddressLine1(),
					user.getShippingAddressLine2(), user.getShippingAddressCity(), user.getShippingAddressState(), user.getShippingAddressZip()));
			profileShippingAddress.setVisibility(user.isShippingAddressSameAsBilling() ? android.view.View.GONE : android.view.View.VISIBLE);
			reimbursement.ReimbursementBindingAdapters.setReimbursementMethod(profileReimbursementMethodValue, user.getReimbursementMethod());
		}
	}

	/** "line1, line2, city, ST zip" of the parts present. */
	private static String address(String line1, String line2, String city, String state, String zip) {
		StringBuilder text = new StringBuilder();
		// Blank or null parts are skipped and the rest are trimmed, so a separator is only written
		// between parts that are present; for example " 12 Main St ", null, "Springfield" gives
		// "12 Main St, Springfield".
		for (String part : new String[]{line1, line2, city}) {
			if (part != null && !part.trim().isEmpty()) {
				text.append(text.length() > 0 ? ", " : "").append(part.trim());
			}
		}
		// State and zip are joined by one space and then trimmed, so either one alone has no stray
		// space: "IL" and "62701" give "IL 62701", null and "62701" give "62701", and both missing
		// give an empty string that is skipped. With every part missing, the result is empty.
		String stateZip = ((state == null ? "" : state.trim()) + " " + (zip == null ? "" : zip.trim())).trim();
		if (!stateZip.isEmpty()) {
			text.append(text.length() > 0 ? ", " : "").append(stateZip);
		}
		return text.toString();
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
			// Sets only the invalidate-all bit, which is enough for the next pass to rewrite every
			// user view, since the pass tests it together with the user bit.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
