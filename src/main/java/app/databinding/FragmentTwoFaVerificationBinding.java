/*
 * Binds the two-factor code delivery layout and keeps its check boxes in step with two
 * ContactMethodForm objects. setViewModel and setForm each set a dirty bit and request a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock, registers listeners on the
 * codeRule, smsRecipients and selectedSms observables, and sets each box from their values. When
 * one of those observables changes, onFieldChange sets its bit so the next pass reruns only the
 * block that reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.signup.ContactMethodForm;

import com.flexsave.fismobile.R;

import java.util.List;

/**
 * Holds the 2FA code-delivery choice: toolbar, progress bar, the e-mail and SMS option cards, the
 * phone, e-mail and phone-image check boxes, three SMS recipient boxes and the Twilio logo. Two
 * ContactMethodForm variables drive the boxes: viewModel checks the box whose index (phone 0, e-mail
 * 1, phone image 2) equals its code rule, and form checks the recipient box whose recipient is the
 * selected SMS number.
 */
public final class FragmentTwoFaVerificationBinding extends ViewDataBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	// bit 0: viewModel.codeRule, bit 1: form.smsRecipients, bit 2: form.selectedSms, bit 3: viewModel,
	// bit 4: form, bit 5: invalidate all
	public long mDirtyFlags = -1L;
	public final Toolbar toolbar;
	public final ProgressBar progressBar;
	public final CardView cardEmailOption;
	public final CardView cardSmsOption;
	public final CheckBox phoneCheckbox;
	public final CheckBox emailCheckbox;
	public final CheckBox phoneImageCheckbox;
	public final CheckBox radioSmsOption1;
	public final CheckBox radioSmsOption2;
	public final CheckBox radioSmsOption3;
	public final ImageView twoFaTwilioLogo;
	public ContactMethodForm mViewModel;
	public ContactMethodForm mForm;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.progress_bar, 2);
		VIEW_IDS.put(R.id.card_email_option, 3);
		VIEW_IDS.put(R.id.card_sms_option, 4);
		VIEW_IDS.put(R.id.phone_checkbox, 5);
		VIEW_IDS.put(R.id.email_checkbox, 6);
		VIEW_IDS.put(R.id.phone_image_checkbox, 7);
		VIEW_IDS.put(R.id.radio_sms_option1, 8);
		VIEW_IDS.put(R.id.radio_sms_option2, 9);
		VIEW_IDS.put(R.id.radio_sms_option3, 10);
		VIEW_IDS.put(R.id.two_fa_twilio_logo, 11);
	}

	public FragmentTwoFaVerificationBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
	}

	private FragmentTwoFaVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three local field slots, one per observable registered in executeBindings: 0 codeRule, 1
		// smsRecipients, 2 selectedSms.
		super(bindingComponent, root, 3);
		this.toolbar = (Toolbar) bindings[1];
		this.progressBar = (ProgressBar) bindings[2];
		this.cardEmailOption = (CardView) bindings[3];
		this.cardSmsOption = (CardView) bindings[4];
		this.phoneCheckbox = (CheckBox) bindings[5];
		this.emailCheckbox = (CheckBox) bindings[6];
		this.phoneImageCheckbox = (CheckBox) bindings[7];
		this.radioSmsOption1 = (CheckBox) bindings[8];
		this.radioSmsOption2 = (CheckBox) bindings[9];
		this.radioSmsOption3 = (CheckBox) bindings[10];
		this.twoFaTwilioLogo = (ImageView) bindings[11];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentTwoFaVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_two_fa_verification, root, attachToRoot, null);
	}

	public ContactMethodForm getViewModel() {
		return mViewModel;
	}

	public void setViewModel(ContactMethodForm viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 3 is in the 0x29 mask, so the next pass re-reads the view model's code rule.
			mDirtyFlags |= 0x8L;
		}
		requestRebind();
	}

	public ContactMethodForm getForm() {
		return mForm;
	}

	public void setForm(ContactMethodForm form) {
		this.mForm = form;
		synchronized (this) {
			// Bit 4 is in the 0x36 mask, so the next pass re-reads the form's recipients and
			// selection.
			mDirtyFlags |= 0x10L;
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
			// Copying then zeroing inside the lock keeps a bit that onFieldChange sets during this
			// pass for the next pass, rather than losing it.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ContactMethodForm viewModel = mViewModel;
		ContactMethodForm form = mForm;
		// 0x29 covers bits 0, 3 and 5: a codeRule change, a new viewModel, or invalidateAll. After
		// invalidateAll, 0x20 & 0x29 = 0x20, so this block runs.
		if ((dirtyFlags & 0x29L) != 0L) {
			ObservableInt codeRule = viewModel != null ? viewModel.codeRule : null;
			// Moves the slot-0 listener onto the current codeRule and drops any listener on a
			// previous model's field; a null model leaves slot 0 without one.
			updateRegistration(0, codeRule);
			if (codeRule != null) {
				// Example: rule 1 checks only emailCheckbox and clears the phone and phone image
				// boxes; a rule outside 0 to 2 clears all three.
				int rule = codeRule.get();
				setCheckedIfChanged(this.phoneCheckbox, rule == 0);
				setCheckedIfChanged(this.emailCheckbox, rule == 1);
				setCheckedIfChanged(this.phoneImageCheckbox, rule == 2);
			}
		}
		// 0x36 covers bits 1, 2, 4 and 5. A selectedSms change sets only 0x4, which skips the code
		// rule block (0x4 & 0x29 = 0) and reruns this one.
		if ((dirtyFlags & 0x36L) != 0L) {
			ObservableField<List<String>> smsRecipients = form != null ? form.smsRecipients : null;
			ObservableField<String> selectedSms = form != null ? form.selectedSms : null;
			updateRegistration(1, smsRecipients);
			updateRegistration(2, selectedSms);
			// With no form, both observables are null and the recipient boxes keep their current
			// state.
			if (form != null) {
				List<String> recipients = smsRecipients.get();
				String selected = selectedSms.get();
				setCheckedIfChanged(this.radioSmsOption1, isSelected(recipients, 0, selected));
				setCheckedIfChanged(this.radioSmsOption2, isSelected(recipients, 1, selected));
				setCheckedIfChanged(this.radioSmsOption3, isSelected(recipients, 2, selected));
			}
		}
	}

	/**
	 * Example: with two recipients, index 2 is past the end, so the third box is unchecked
	 * whatever is selected.
	 */
	private static boolean isSelected(List<String> recipients, int index, String selected) {
		if (recipients == null || selected == null || index >= recipients.size()) {
			return false;
		}
		// Matches by string equality, so if the same number appears twice, each box holding it is
		// checked.
		return selected.equals(recipients.get(index));
	}

	// The screens attach check listeners to these boxes, so an unchanged state is not set again.
	private static void setCheckedIfChanged(CompoundButton button, boolean checked) {
		if (button.isChecked() != checked) {
			button.setChecked(checked);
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
			// Sets only bit 5, which both masks in executeBindings include, so one pass refreshes
			// every box.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Called for a change on a registered observable; returning true asks the library to
		// schedule a rebind, while the set bit limits which block runs.
		switch (localFieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			case 1:
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			case 2:
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			default:
				return false;
		}
	}
}
