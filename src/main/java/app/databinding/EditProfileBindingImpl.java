/*
 * Keeps an edit-profile screen's views and a DependentProfileViewModel in step in both directions,
 * on top of the Android data binding library's ViewDataBinding. Going forward, model observables
 * are registered under local ids and their change callbacks set bits in mDirtyFlags. requestRebind
 * then leads to executeBindings, which snapshots and clears the mask, re-reads only the model
 * values whose bits are set and pushes them into the views. Going backward, the
 * InverseBindingListener fields copy text, checkbox state and spinner positions into the form, and
 * the form's notifications start the forward path again. The mask is shared under the instance
 * lock, and the constructor must assign every listener before its closing invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import adapters.CheckBoxBindingAdapters;
import adapters.ItemSelectedListenerWrapper;

import app.common.CombinedValidity;
import app.common.ValidatedField;
import app.profile.DependentProfileViewModel;
import app.profile.EditProfileFormViewModel;
import app.profile.ProfileError;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import com.flexsave.fismobile.R;

import errors.ErrorBindingAdapters;
import reimbursement.ReimbursementBindingAdapters;

public final class EditProfileBindingImpl extends EditProfileBinding {

    /**
     * Maps view ids to slots 29 to 36 of the array that mapBindings fills, for views found by id
     * rather than by a layout binding tag. Each slot number here must match the index the
     * constructor casts from bindings, or a view lands in the wrong field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.profile_loading, 29);
        sViewsWithIds.put(R.id.scroll_view, 30);
        sViewsWithIds.put(R.id.profile_content, 31);
        sViewsWithIds.put(R.id.profile_reimbursement_method_container, 32);
        sViewsWithIds.put(R.id.profile_reimbursement_method, 33);
        sViewsWithIds.put(R.id.address_wrapper, 34);
        sViewsWithIds.put(R.id.shipping_address_wrapper, 35);
        sViewsWithIds.put(R.id.button_save, 36);
    }

    /**
     * Views with no field in the base class. mboundView1 shows the reimbursement method, and
     * mboundView11 and mboundView22 show the billing and shipping address error text. mboundView18
     * is the different-shipping-address checkbox, mboundView19 is the container whose visibility
     * follows it, and mboundView2 follows contactDetailsVisible.
     */
    public final TextView mboundView1;
    public final TextView mboundView11;
    public final CheckBox mboundView18;
    public final LinearLayout mboundView19;
    public final LinearLayout mboundView2;
    public final TextView mboundView22;

    /**
     * Each of the eight text listeners copies one input back into its form field. executeBindings
     * attaches them only when the full-rebind bit 0x40000000 is set, so they are installed by the
     * pass after construction and by any later invalidateAll, not by ordinary value changes.
     */
    public final InverseBindingListener addressLine1Listener;

    public final InverseBindingListener addressLine2Listener;

    public final InverseBindingListener cityListener;

    public final InverseBindingListener shippingAddressLine1Listener;

    public final InverseBindingListener shippingAddressLine2Listener;

    public final InverseBindingListener shippingCityListener;

    public final InverseBindingListener shippingZipListener;

    public final InverseBindingListener zipListener;

    /**
     * Attached to the checkbox mboundView18. It writes form.shippingAddressDifferent and announces
     * form property 70.
     */
    public final InverseBindingListener checkedListener;

    /**
     * Listens to shippingStateSpinner, writes form.shippingStateIndex and announces form property
     * 72.
     */
    public final InverseBindingListener primarySpinnerListener;

    /**
     * Listens to stateSpinner, writes form.billingStateIndex and announces form property 75.
     */
    public final InverseBindingListener secondarySpinnerListener;

    /**
     * Bit layout of the pending-change mask. Bits 0 to 24 match the local observable ids handled
     * in onFieldChange; bit 0 is 0x1, the shipping city value, and bit 24 is 0x1000000, the email error. Bit
     * 25 (0x2000000) marks a new view model. Bits 26 to 29 (0x4000000 to 0x20000000) mark form
     * property ids 65, 75, 70 and 72. Bit 30 (0x40000000) marks a full rebind. It starts at -1L,
     * every bit set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns an array of 37 slots, indices 0 to 36.
     * Each bound view sits at the slot given by its binding tag or its sViewsWithIds entry, and
     * the private constructor casts those slots.
     */
    public EditProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    /**
     * The order of work matters. Views go to the base class first, then binding tags are cleared,
     * then the listeners are built, and invalidateAll comes last so the first pass finds every
     * listener field set.
     */
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order and casts must match both the base class constructor and the layout. A
        // view of another type at one of these slots fails here with ClassCastException.
        super(bindingComponent, root
            , (LinearLayout) bindings[34]
            , (Button) bindings[36]
            , (EditProfileInputRow) bindings[12]
            , (AutoSizeFontEditText) bindings[8]
            , (AutoSizeFontEditText) bindings[6]
            , (AutoSizeFontEditText) bindings[9]
            , (AutoSizeFontEditText) bindings[10]
            , (AutoSizeFontEditText) bindings[13]
            , (AutoSizeFontEditText) bindings[4]
            , (AutoSizeFontEditText) bindings[20]
            , (EditText) bindings[21]
            , (AutoSizeFontEditText) bindings[24]
            , (AutoSizeFontEditText) bindings[28]
            , (AutoSizeFontEditText) bindings[17]
            , (HorizontalLabeledContainerView) bindings[3]
            , (HorizontalLabeledContainerView) bindings[7]
            , (HorizontalLabeledContainerView) bindings[5]
            , (ArrowedContainerView) bindings[33]
            , (HorizontalLabeledContainerView) bindings[32]
            , (ScrollView) bindings[30]
            , (LinearLayout) bindings[35]
            , (EditProfileInputRow) bindings[23]
            , (AppCompatSpinner) bindings[26]
            , (EditProfileInputRow) bindings[25]
            , (EditProfileInputRow) bindings[27]
            , (AppCompatSpinner) bindings[15]
            , (EditProfileInputRow) bindings[14]
            , (EditProfileInputRow) bindings[16]
            );
        // Clears the tag that mapBindings used to locate each view once the view is bound.
        this.cityRow.setTag(null);
        // These three inputs, mobile number here and phone and email below, get a string resource
        // as their tag instead of null, so they still carry a tag after construction while the
        // views around them are cleared.
        this.mobileNumberInput.setTag(mobileNumberInput.getResources().getString(R.string.profile_mobile_number_tag));
        this.phoneInput.setTag(phoneInput.getResources().getString(R.string.profile_phone_tag));
        this.addressLine1Input.setTag(null);
        this.addressLine2Input.setTag(null);
        this.cityInput.setTag(null);
        this.emailInput.setTag(emailInput.getResources().getString(R.string.profile_email_tag));
        this.shippingAddressLine1Input.setTag(null);
        this.shippingAddressLine2Input.setTag(null);
        this.shippingCityInput.setTag(null);
        this.shippingZipInput.setTag(null);
        this.zipInput.setTag(null);
        this.emailRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 =
                            (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 =
                            (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 =
                            (CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 =
                            (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 =
                            (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 =
                            (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mobileNumberRow.setTag(null);
        this.phoneRow.setTag(null);
        this.shippingCityRow.setTag(null);
        this.shippingStateSpinner.setTag(null);
        this.shippingStateRow.setTag(null);
        this.shippingZipRow.setTag(null);
        this.stateSpinner.setTag(null);
        this.stateRow.setTag(null);
        this.zipRow.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so data binding lookups such as
        // DataBindingUtil.getBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.addressLine1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = BindingAdapters.getText(addressLine1Input);
                // viewModel is read when the listener fires, not when it is built, so a model set
                // later through setViewModel is used without re-attaching the listener.
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        ValidatedField<String> field = form.addressLine1;
                        if (field != null) {
                            ObservableField<String> valueHolder = field.valueHolder;
                            if (valueHolder != null) {
                                valueHolder.set(val);
                            }
                        }
                    }
                }
            }
        };
        this.addressLine2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = BindingAdapters.getText(addressLine2Input);
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        ValidatedField<String> field = form.addressLine2;
                        if (field != null) {
                            ObservableField<String> valueHolder = field.valueHolder;
                            if (valueHolder != null) {
                                valueHolder.set(val);
                            }
                        }
                    }
                }
            }
        };
        // Same chain for city. Its holder is observed under id 9, which sets bit 0x200.
        this.cityListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = BindingAdapters.getText(cityInput);
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        ValidatedField<String> field = form.city;
                        if (field != null) {
                            ObservableField<String> valueHolder = field.valueHolder;
                            if (valueHolder != null) {
                                valueHolder.set(val);
                            }
                        }
                    }
                }
            }
        };
        this.shippingAddressLine1Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = BindingAdapters.getText(shippingAddressLine1Input);
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        ValidatedField<String> field = form.shippingAddressLine1;
                        if (field != null) {
                            ObservableField<String> valueHolder = field.valueHolder;
                            if (valueHolder != null) {
                                valueHolder.set(val);
                            }
                        }
                    }
                }
            }
        };
        this.shippingAddressLine2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = BindingAdapters.getText(shippingAddressLine2Input);
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        ValidatedField<String> field = form.shippingAddressLine2;
                        if (field != null) {
                            ObservableField<String> valueHolder = field.valueHolder;
                            if (valueHolder != null) {
                                valueHolder.set(val);
                            }
                        }
                    }
                }
            }
        };
        // Same chain for shipping city. Its holder is observed under id 0, which sets bit 0x1.
        this.shippingCityListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = BindingAdapters.getText(shippingCityInput);
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        ValidatedField<String> field = form.shippingCity;
                        if (field != null) {
                            ObservableField<String> valueHolder = field.valueHolder;
                            if (valueHolder != null) {
                                valueHolder.set(val);
                            }
                        }
                    }
                }
            }
        };
        // Same chain for shipping zip. Its holder is observed under id 8, which sets bit 0x100.
        this.shippingZipListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = BindingAdapters.getText(shippingZipInput);
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        ValidatedField<String> field = form.shippingZip;
                        if (field != null) {
                            ObservableField<String> valueHolder = field.valueHolder;
                            if (valueHolder != null) {
                                valueHolder.set(val);
                            }
                        }
                    }
                }
            }
        };
        // Same chain for the billing zip. Its holder is observed under id 15, which sets bit
        // 0x8000.
        this.zipListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String val = BindingAdapters.getText(zipInput);
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        ValidatedField<String> field = form.zip;
                        if (field != null) {
                            ObservableField<String> valueHolder = field.valueHolder;
                            if (valueHolder != null) {
                                valueHolder.set(val);
                            }
                        }
                    }
                }
            }
        };
        // Writes a plain form field, not an observable, so it must notify by hand. Property 70
        // reaches onChangeForm through the form's registration under id 10 and sets 0x10000000.
        // The mask 0x52000400 then re-applies the checkbox and mboundView19's visibility. Without
        // a view model or form, the click is not recorded.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean newStatus = mboundView18.isChecked();
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        form.shippingAddressDifferent = newStatus;
                        // The notification must follow the write, because the rebind it schedules
                        // reads form.shippingAddressDifferent straight from the field.
                        form.notifyPropertyChanged(70);
                    }
                }
            }
        };
        // Copies the spinner's selected position, which is AdapterView.INVALID_POSITION (-1) when
        // nothing is selected. Property 72 sets 0x20000000, and the mask 0x62000400 then compares
        // and re-applies shippingStateSpinner.
        this.primarySpinnerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int newVal = shippingStateSpinner.getSelectedItemPosition();
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        form.shippingStateIndex = newVal;
                        form.notifyPropertyChanged(72);
                    }
                }
            }
        };
        // Same for stateSpinner into billingStateIndex. Property 75 sets 0x8000000, which the mask
        // 0x4a000400 picks up.
        this.secondarySpinnerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int newVal = stateSpinner.getSelectedItemPosition();
                DependentProfileViewModel x = viewModel;
                if (x != null) {
                    EditProfileFormViewModel form = x.form;
                    if (form != null) {
                        form.billingStateIndex = newVal;
                        form.notifyPropertyChanged(75);
                    }
                }
            }
        };
        // Must stay last. It sets the full-rebind bit and requests a pass, and that pass attaches
        // the listener fields assigned above.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than adding to it. The full-rebind bit alone is enough because
     * 0x40000000 is part of every read and apply mask in executeBindings, so it re-reads and
     * re-applies everything and also attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        requestRebind();
    }

    /**
     * Writers set bits under this same lock, so a change marked just before this call is always
     * reported.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every onChange helper below has this shape. It handles only fieldId 0, the id an
     * ObservableField or ObservableBoolean reports when its whole value changes, by setting its
     * own bit under the lock and returning true. Any other fieldId marks nothing and returns
     * false. Here, bit 0x1 makes the next pass re-read the shipping city value and re-set
     * shippingCityInput.
     */
    private boolean onChangeShippingCityValue(final ObservableField<?> shippingCityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressLine1ShowError(final androidx.databinding.ObservableBoolean shippingAddressLine1ShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the one change left out of the form block's mask 0x7ffffffb. A change to the
     * errors list therefore refreshes only the city, state and shipping state error strings and
     * rereads nothing from the form.
     */
    private boolean onChangeErrors(final androidx.databinding.ObservableArrayList<?> errors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the billing address error line mboundView11 through the mask 0x42800408.
     */
    private boolean onChangeAddressLine1ShowError(final androidx.databinding.ObservableBoolean addressLine1ShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneValue(final ObservableField<?> phoneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the shipping zip showError, which decides whether shippingZipRow gets a
     * message resource or 0.
     */
    private boolean onChangeShippingZipShowError(final androidx.databinding.ObservableBoolean shippingZipShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneShowError(final androidx.databinding.ObservableBoolean phoneShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the shipping city showError, which gates the shipping city message rules.
     */
    private boolean onChangeShippingCityShowError(final androidx.databinding.ObservableBoolean shippingCityShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingZipValue(final ObservableField<?> shippingZipValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityValue(final ObservableField<?> cityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The form is the one observable that also reports single properties. Id 0 sets 0x400, which
     * appears in every form-derived mask and so refreshes all of them. Ids 65, 75, 70 and 72 each
     * set one bit, so only the reimbursement method, the billing state spinner, the checkbox with
     * its container, or the shipping state spinner is re-applied. Any other property id marks
     * nothing.
     */
    private boolean onChangeForm(final EditProfileFormViewModel form, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressLine2Value(final ObservableField<?> shippingAddressLine2Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumberValue(final ObservableField<?> mobileNumberValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the billing zip showError, which gates form.getZipErrorRes.
     */
    private boolean onChangeZipShowError(final androidx.databinding.ObservableBoolean zipShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine1Value(final ObservableField<?> addressLine1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZipValue(final ObservableField<?> zipValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine2Value(final ObservableField<?> addressLine2Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumberShowError(final androidx.databinding.ObservableBoolean mobileNumberShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 only toggles emailRow.setErrorVisible. The message itself comes from emailError
     * under bit 0x1000000.
     */
    private boolean onChangeEmailShowError(final androidx.databinding.ObservableBoolean emailShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressLine2ShowError(final androidx.databinding.ObservableBoolean shippingAddressLine2ShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailValue(final ObservableField<?> emailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressLine1Value(final ObservableField<?> shippingAddressLine1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityShowError(final androidx.databinding.ObservableBoolean cityShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine2ShowError(final androidx.databinding.ObservableBoolean addressLine2ShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 re-reads form.emailError, a resource id that may be null, and passes it to
     * emailRow.setError.
     */
    private boolean onChangeEmailError(final ObservableField<?> emailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable, so each case's
        // cast must match the type registered under that id. A true result makes the base class
        // schedule executeBindings, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShippingCityValue((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeShippingAddressLine1ShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrors((androidx.databinding.ObservableArrayList<?>) object, fieldId);
            case 3 :
                return onChangeAddressLine1ShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePhoneValue((ObservableField<?>) object, fieldId);
            case 5 :
                return onChangeShippingZipShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePhoneShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeShippingCityShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeShippingZipValue((ObservableField<?>) object, fieldId);
            case 9 :
                return onChangeCityValue((ObservableField<?>) object, fieldId);
            case 10 :
                return onChangeForm((EditProfileFormViewModel) object, fieldId);
            case 11 :
                return onChangeShippingAddressLine2Value((ObservableField<?>) object, fieldId);
            case 12 :
                return onChangeMobileNumberValue((ObservableField<?>) object, fieldId);
            case 13 :
                return onChangeZipShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeAddressLine1Value((ObservableField<?>) object, fieldId);
            case 15 :
                return onChangeZipValue((ObservableField<?>) object, fieldId);
            case 16 :
                return onChangeAddressLine2Value((ObservableField<?>) object, fieldId);
            case 17 :
                return onChangeMobileNumberShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeEmailShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeShippingAddressLine2ShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeEmailValue((ObservableField<?>) object, fieldId);
            case 21 :
                return onChangeShippingAddressLine1Value((ObservableField<?>) object, fieldId);
            case 22 :
                return onChangeCityShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeAddressLine2ShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeEmailError((ObservableField<?>) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Stores the model, then sets bit 0x2000000. That bit is part of every read mask, so the next
     * pass re-reads everything from the new model and re-registers each observable under its id in
     * place of the old model's. The listeners are not re-attached, since they read viewModel when
     * they fire. The field write itself is outside the lock.
     */
    @Override
    public final void setViewModel(DependentProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Announces property 52 to observers of this binding, then schedules the pass that applies
        // the new model.
        notifyPropertyChanged(52);
        requestRebind();
    }

    /**
     * Works in three stages. First it reads model values for each set bit. Then it derives error
     * resources and visibilities, using extra branch bits above bit 30 that exist only in the
     * local copy. Last it applies each value to its view under the same mask that guarded its
     * read, so a view is touched only when its inputs were re-read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask together under the lock means a change that lands while
        // this pass runs sets its bit again and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DependentProfileViewModel viewModel = this.viewModel;
        String stateErrorText = null;
        String cityErrorText = null;
        String shippingStateErrorText = null;
        int contactDetailsVisibility = 0;
        EditProfileFormViewModel form = null;
        int shippingAddressVisibility = 0;
        boolean shippingAddressDifferent = false;
        boolean shippingAddressLine1Error = false;
        String shippingAddressLine1Value = null;
        boolean emailShowError = false;
        String emailValue = null;
        boolean shippingZipError = false;
        String shippingZipValue = null;
        boolean addressLine1Error = false;
        String addressLine1Value = null;
        String cityValue = null;
        boolean cityError = false;
        ReimbursementMethod reimbursementMethod = null;
        ValidatedField<String> shippingAddressLine2 = null;
        String shippingAddressLine2Value = null;
        ValidatedField<String> addressLine2 = null;
        String addressLine2Value = null;
        boolean zipError = false;
        String zipValue = null;
        String phoneValue = null;
        boolean phoneError = false;
        int billingStateIndex = 0;
        String mobileNumberValue = null;
        boolean mobileNumberError = false;
        String shippingCityValue = null;
        boolean shippingCityError = false;
        int shippingStateIndex = 0;
        Integer emailErrorRes = null;

        // The change handlers and setters set only bits 0 to 30. When none of them is set, every
        // read is skipped, and each apply mask below fails as well.
        if ((dirtyFlags & 0x7fffffffL) != 0L) {
            // These error strings come from the view model's errorStates list, not from the
            // per-field showError flags. Registering the list under id 2 means adding or removing
            // a ProfileError sets bit 0x4.
            if ((dirtyFlags & 0x42000004L) != 0L) {

                // read viewModel.errors
                androidx.databinding.ObservableArrayList<ProfileError> errors = (viewModel != null) ? viewModel.errorStates : null;
                updateRegistration(2, errors);
                boolean hasShippingStateError = false;
                boolean hasCityError = false;
                boolean hasStateError = false;
                // A null list leaves all three flags false, so each of the three rows below
                // receives a null error string.
                if (errors != null) {
                    hasShippingStateError = errors.contains(ProfileError.SHIPPING_STATE_ERROR);
                    hasCityError = errors.contains(ProfileError.CITY_ERROR);
                    hasStateError = errors.contains(ProfileError.STATE_ERROR);
                }
                if ((dirtyFlags & 0x42000004L) != 0L) {
                    dirtyFlags |= hasShippingStateError ? 0x400000000000000L : 0x200000000000000L;
                }
                if ((dirtyFlags & 0x42000004L) != 0L) {
                    dirtyFlags |= hasCityError ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x42000004L) != 0L) {
                    dirtyFlags |= hasStateError ? 0x1000000000L : 0x800000000L;
                }
                shippingStateErrorText = hasShippingStateError
                        ? shippingStateRow.getResources().getString(R.string.edit_profile_validation_invalid_shipping_state)
                        : null;
                cityErrorText = hasCityError
                        ? cityRow.getResources().getString(R.string.edit_profile_validation_invalid_city)
                        : null;
                stateErrorText = hasStateError
                        ? stateRow.getResources().getString(R.string.edit_profile_validation_invalid_state)
                        : null;
            }
            // contactDetailsVisible is a plain field that nothing observes. The mask 0x42000000
            // holds only the new-model and full-rebind bits, so the container's visibility changes
            // only on those two events.
            if ((dirtyFlags & 0x42000000L) != 0L) {

                // read viewModel.contactDetailsVisible
                boolean contactDetailsVisible = (viewModel != null) ? viewModel.contactDetailsVisible : false;
                if ((dirtyFlags & 0x42000000L) != 0L) {
                    dirtyFlags |= contactDetailsVisible ? 0x1000000000000L : 0x800000000000L;
                }
                contactDetailsVisibility = contactDetailsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x7ffffffbL) != 0L) {

                // read viewModel.form
                form = (viewModel != null) ? viewModel.form : null;
                // Each updateRegistration id must equal the case in onFieldChange that casts and handles that
                // observable. For example, id 10 is the form and sets bit 0x400. A null argument,
                // such as a null form, leaves nothing to report changes under that id.
                updateRegistration(10, form);
                // The mask 0x52000400 means the form was replaced, property 70 came from the
                // checkbox, the model changed, or a full rebind is due.
                if ((dirtyFlags & 0x52000400L) != 0L) {

                    // read viewModel.form.shippingAddressDifferent
                    shippingAddressDifferent = (form != null) ? form.shippingAddressDifferent : false;
                    if ((dirtyFlags & 0x52000400L) != 0L) {
                        dirtyFlags |= shippingAddressDifferent ? 0x4000000000L : 0x2000000000L;
                    }
                    shippingAddressVisibility = shippingAddressDifferent ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x42280402L) != 0L) {
                    ValidatedField<String> shippingAddressLine1 = (form != null) ? form.shippingAddressLine1 : null;
                    if ((dirtyFlags & 0x42080402L) != 0L) {
                        CombinedValidity showError = (shippingAddressLine1 != null) ? shippingAddressLine1.showError : null;
                        updateRegistration(1, showError);
                        shippingAddressLine1Error = (showError != null) ? showError.get() : false;
                        if ((dirtyFlags & 0x42080402L) != 0L) {
                            dirtyFlags |= shippingAddressLine1Error ? 0x10000000000000L : 0x8000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x42200400L) != 0L) {
                        ObservableField<String> value = (shippingAddressLine1 != null) ? shippingAddressLine1.valueHolder : null;
                        updateRegistration(21, value);
                        shippingAddressLine1Value = (value != null) ? value.get() : null;
                    }
                }
                // emailShowError goes straight to emailRow.setErrorVisible. Unlike the address and
                // zip flags, it sets no branch bit.
                if ((dirtyFlags & 0x42140400L) != 0L) {
                    ValidatedField<String> email = (form != null) ? form.email : null;
                    if ((dirtyFlags & 0x42040400L) != 0L) {
                        CombinedValidity showError = (email != null) ? email.showError : null;
                        updateRegistration(18, showError);
                        emailShowError = (showError != null) ? showError.get() : false;
                    }
                    if ((dirtyFlags & 0x42100400L) != 0L) {
                        ObservableField<String> value = (email != null) ? email.valueHolder : null;
                        updateRegistration(20, value);
                        emailValue = (value != null) ? value.get() : null;
                    }
                }
                // For shipping zip, a true showError sets 0x400000000. That bit alone gates the
                // choice of shipping zip message after the read stage.
                if ((dirtyFlags & 0x42000520L) != 0L) {
                    ValidatedField<String> shippingZip = (form != null) ? form.shippingZip : null;
                    if ((dirtyFlags & 0x42000420L) != 0L) {
                        CombinedValidity showError = (shippingZip != null) ? shippingZip.showError : null;
                        updateRegistration(5, showError);
                        shippingZipError = (showError != null) ? showError.get() : false;
                        if ((dirtyFlags & 0x42000420L) != 0L) {
                            dirtyFlags |= shippingZipError ? 0x400000000L : 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x42000500L) != 0L) {
                        ObservableField<String> value = (shippingZip != null) ? shippingZip.valueHolder : null;
                        updateRegistration(8, value);
                        shippingZipValue = (value != null) ? value.get() : null;
                    }
                }
                if ((dirtyFlags & 0x42804408L) != 0L) {
                    ValidatedField<String> addressLine1 = (form != null) ? form.addressLine1 : null;
                    if ((dirtyFlags & 0x42800408L) != 0L) {
                        CombinedValidity showError = (addressLine1 != null) ? addressLine1.showError : null;
                        updateRegistration(3, showError);
                        addressLine1Error = (showError != null) ? showError.get() : false;
                        if ((dirtyFlags & 0x42800408L) != 0L) {
                            dirtyFlags |= addressLine1Error ? 0x100000000000000L : 0x80000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x42004400L) != 0L) {
                        ObservableField<String> value = (addressLine1 != null) ? addressLine1.valueHolder : null;
                        updateRegistration(14, value);
                        addressLine1Value = (value != null) ? value.get() : null;
                    }
                }
                // The city value and the city showError are observed separately, under ids 9 and
                // 22. A true showError sets 0x10000000000, the gate for the city message rules.
                if ((dirtyFlags & 0x42400600L) != 0L) {
                    ValidatedField<String> city = (form != null) ? form.city : null;
                    if ((dirtyFlags & 0x42000600L) != 0L) {
                        ObservableField<String> value = (city != null) ? city.valueHolder : null;
                        updateRegistration(9, value);
                        cityValue = (value != null) ? value.get() : null;
                    }
                    if ((dirtyFlags & 0x42400400L) != 0L) {
                        CombinedValidity showError = (city != null) ? city.showError : null;
                        updateRegistration(22, showError);
                        cityError = (showError != null) ? showError.get() : false;
                        if ((dirtyFlags & 0x42400400L) != 0L) {
                            dirtyFlags |= cityError ? 0x10000000000L : 0x8000000000L;
                        }
                    }
                }
                // reimbursementMethod is a plain field, re-read only under the mask 0x46000400.
                // With no form it stays null and is still passed to the adapter.
                if ((dirtyFlags & 0x46000400L) != 0L && form != null) {

                    // read viewModel.form.reimbursementMethod
                    reimbursementMethod = form.reimbursementMethod;
                }
                if ((dirtyFlags & 0x42000c00L) != 0L) {
                    shippingAddressLine2 = (form != null) ? form.shippingAddressLine2 : null;
                    ObservableField<String> value = (shippingAddressLine2 != null) ? shippingAddressLine2.valueHolder : null;
                    updateRegistration(11, value);
                    shippingAddressLine2Value = (value != null) ? value.get() : null;
                }
                if ((dirtyFlags & 0x42010400L) != 0L) {
                    addressLine2 = (form != null) ? form.addressLine2 : null;
                    ObservableField<String> value = (addressLine2 != null) ? addressLine2.valueHolder : null;
                    updateRegistration(16, value);
                    addressLine2Value = (value != null) ? value.get() : null;
                }
                // A true zip showError sets 0x100000000000, which lets form.getZipErrorRes supply
                // the zip message.
                if ((dirtyFlags & 0x4200a400L) != 0L) {
                    ValidatedField<String> zip = (form != null) ? form.zip : null;
                    if ((dirtyFlags & 0x42002400L) != 0L) {
                        CombinedValidity showError = (zip != null) ? zip.showError : null;
                        updateRegistration(13, showError);
                        zipError = (showError != null) ? showError.get() : false;
                        if ((dirtyFlags & 0x42002400L) != 0L) {
                            dirtyFlags |= zipError ? 0x100000000000L : 0x80000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x42008400L) != 0L) {
                        ObservableField<String> value = (zip != null) ? zip.valueHolder : null;
                        updateRegistration(15, value);
                        zipValue = (value != null) ? value.get() : null;
                    }
                }
                // Phone and mobile number use only value and showError. Their rows get
                // setErrorVisible, and no message resource is set here.
                if ((dirtyFlags & 0x42000450L) != 0L) {
                    ValidatedField<String> phone = (form != null) ? form.phone : null;
                    if ((dirtyFlags & 0x42000410L) != 0L) {
                        ObservableField<String> value = (phone != null) ? phone.valueHolder : null;
                        updateRegistration(4, value);
                        phoneValue = (value != null) ? value.get() : null;
                    }
                    if ((dirtyFlags & 0x42000440L) != 0L) {
                        CombinedValidity showError = (phone != null) ? phone.showError : null;
                        updateRegistration(6, showError);
                        phoneError = (showError != null) ? showError.get() : false;
                    }
                }
                // When the form is null or the mask is clear, the index stays 0, so stateSpinner
                // is moved to position 0 if it is elsewhere.
                if ((dirtyFlags & 0x4a000400L) != 0L && form != null) {

                    // read viewModel.form.billingStateIndex
                    billingStateIndex = form.billingStateIndex;
                }
                if ((dirtyFlags & 0x42021400L) != 0L) {
                    ValidatedField<String> mobileNumber = (form != null) ? form.mobileNumber : null;
                    if ((dirtyFlags & 0x42001400L) != 0L) {
                        ObservableField<String> value = (mobileNumber != null) ? mobileNumber.valueHolder : null;
                        updateRegistration(12, value);
                        mobileNumberValue = (value != null) ? value.get() : null;
                    }
                    if ((dirtyFlags & 0x42020400L) != 0L) {
                        CombinedValidity showError = (mobileNumber != null) ? mobileNumber.showError : null;
                        updateRegistration(17, showError);
                        mobileNumberError = (showError != null) ? showError.get() : false;
                    }
                }
                // A true shipping city showError sets 0x40000000000, the gate for the shipping
                // city message rules.
                if ((dirtyFlags & 0x42000481L) != 0L) {
                    ValidatedField<String> shippingCity = (form != null) ? form.shippingCity : null;
                    if ((dirtyFlags & 0x42000401L) != 0L) {
                        ObservableField<String> value = (shippingCity != null) ? shippingCity.valueHolder : null;
                        updateRegistration(0, value);
                        shippingCityValue = (value != null) ? value.get() : null;
                    }
                    if ((dirtyFlags & 0x42000480L) != 0L) {
                        CombinedValidity showError = (shippingCity != null) ? shippingCity.showError : null;
                        updateRegistration(7, showError);
                        shippingCityError = (showError != null) ? showError.get() : false;
                        if ((dirtyFlags & 0x42000480L) != 0L) {
                            dirtyFlags |= shippingCityError ? 0x40000000000L : 0x20000000000L;
                        }
                    }
                }

                // read viewModel.form.shippingStateIndex
                shippingStateIndex = ((dirtyFlags & 0x62000400L) != 0L && form != null) ? form.shippingStateIndex : 0;
                // emailError holds an Integer resource id that may be null. It is observed under
                // id 24, so a change sets 0x1000000.
                if ((dirtyFlags & 0x43000400L) != 0L) {
                    ObservableField<Integer> emailError = (form != null) ? form.emailError : null;
                    updateRegistration(24, emailError);
                    emailErrorRes = (emailError != null) ? emailError.get() : null;
                }
            }
        }

        // Picks the shipping zip message only when its showError is true, reading
        // shippingAddressDifferent straight from the form. If shipping differs and the NOT_BLANK
        // rule's get() is false, it gives the empty-zip message. Otherwise a false ZIP rule gives
        // the five-character message, and failing both it gives R.string.empty. With the checkbox
        // off, a blank zip skips the first test and falls to the ZIP rule.
        int shippingZipErrorRes = 0;
        if ((dirtyFlags & 0x400000000L) != 0L && form != null) {
            boolean differentShipping = form.shippingAddressDifferent;
            ValidatedField<String> shippingZip = form.shippingZip;
            if (differentShipping && !shippingZip.createRule("NOT_BLANK").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_empty;
            } else if (!shippingZip.createRule("ZIP").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_5_char;
            } else {
                shippingZipErrorRes = R.string.empty;
            }
        }
        // City uses the same order without the checkbox test. A false NOT_BLANK rule gives the
        // required message, then a false ALLOWED_SYMBOLS_TAG rule gives the invalid-digits
        // message, and otherwise R.string.empty.
        int cityErrorRes = 0;
        if ((dirtyFlags & 0x10000000000L) != 0L && form != null) {
            ValidatedField<String> city = form.city;
            if (!city.createRule("NOT_BLANK").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_required;
            } else if (!city.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_invalid_digits;
            } else {
                cityErrorRes = R.string.empty;
            }
        }
        // Shipping city follows the shipping zip pattern. The required message needs both the
        // checkbox on and a false NOT_BLANK rule; otherwise ALLOWED_SYMBOLS_TAG decides between
        // the invalid-digits message and R.string.empty.
        int shippingCityErrorRes = 0;
        if ((dirtyFlags & 0x40000000000L) != 0L && form != null) {
            boolean differentShipping = form.shippingAddressDifferent;
            ValidatedField<String> shippingCity = form.shippingCity;
            if (differentShipping && !shippingCity.createRule("NOT_BLANK").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_required;
            } else if (!shippingCity.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_invalid_digits;
            } else {
                shippingCityErrorRes = R.string.empty;
            }
        }
        boolean shippingAddressHasError = false;
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (form != null) {
                shippingAddressLine2 = form.shippingAddressLine2;
            }
            CombinedValidity showError = (shippingAddressLine2 != null) ? shippingAddressLine2.showError : null;
            updateRegistration(19, showError);
            shippingAddressHasError = (showError != null) ? showError.get() : false;
        }
        boolean addressHasError = false;
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (form != null) {
                addressLine2 = form.addressLine2;
            }
            CombinedValidity showError = (addressLine2 != null) ? addressLine2.showError : null;
            updateRegistration(23, showError);
            addressHasError = (showError != null) ? showError.get() : false;
        }
        // The zip message comes from the form's own getZipErrorRes, and only when the zip
        // showError is true.
        int zipErrorRes = 0;
        if ((dirtyFlags & 0x100000000000L) != 0L && form != null) {
            zipErrorRes = form.getZipErrorRes();
        }
        // These four resets give 0 to any row whose block is not dirty or whose showError is
        // false, so a hidden error sends resource 0 to ErrorBindingAdapters.setErrorRes instead of
        // a message.
        if ((dirtyFlags & 0x42000420L) == 0L || !shippingZipError) {
            shippingZipErrorRes = 0;
        }
        if ((dirtyFlags & 0x42400400L) == 0L || !cityError) {
            cityErrorRes = 0;
        }
        if ((dirtyFlags & 0x42000480L) == 0L || !shippingCityError) {
            shippingCityErrorRes = 0;
        }
        if ((dirtyFlags & 0x42002400L) == 0L || !zipError) {
            zipErrorRes = 0;
        }

        // the shipping address error shows when either shipping address line has an error
        long shippingAddressErrorFlags = dirtyFlags & 0x42080402L;
        int shippingAddressErrorVisibility = 0;
        if (shippingAddressErrorFlags != 0L) {
            if (shippingAddressLine1Error) {
                shippingAddressHasError = true;
            }
            if (shippingAddressErrorFlags != 0L) {
                if (shippingAddressHasError) {
                    dirtyFlags |= 0x400000000000L | 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L | 0x800000000000000L;
                }
            }
            shippingAddressErrorVisibility = shippingAddressHasError ? View.VISIBLE : View.GONE;
        } else {
            shippingAddressHasError = false;
        }

        // the address error shows when either address line has an error
        long addressErrorFlags = dirtyFlags & 0x42800408L;
        int addressErrorVisibility = 0;
        if (addressErrorFlags != 0L) {
            if (addressLine1Error) {
                addressHasError = true;
            }
            if (addressErrorFlags != 0L) {
                if (addressHasError) {
                    dirtyFlags |= 0x4000000000000L | 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L | 0x20000000000000L;
                }
            }
            addressErrorVisibility = addressHasError ? View.VISIBLE : View.GONE;
        } else {
            addressHasError = false;
        }
        // Each message getter runs only when its combined error is true, as signalled by
        // 0x40000000000000 or 0x1000000000000000. Otherwise the resource stays 0 until the text
        // choice below replaces it.
        int addressErrorRes = ((dirtyFlags & 0x40000000000000L) != 0L && form != null) ? form.getAddressErrorRes() : 0;
        int shippingAddressErrorRes = ((dirtyFlags & 0x1000000000000000L) != 0L && form != null) ? form.getShippingAddressErrorRes() : 0;
        // The text flags reuse the masks of the visibility blocks, so the text and visibility of
        // mboundView11 and mboundView22 always change in the same pass.
        long addressTextFlags = dirtyFlags & 0x42800408L;
        int addressErrorText = 0;
        if (addressTextFlags != 0L) {
            addressErrorText = !addressHasError ? R.string.empty : addressErrorRes;
        }
        long shippingAddressTextFlags = dirtyFlags & 0x42080402L;
        // With no error the shipping text becomes R.string.empty. With an error it keeps the
        // resource the form returned above.
        if (shippingAddressTextFlags != 0L) {
            if (!shippingAddressHasError) {
                shippingAddressErrorRes = R.string.empty;
            }
        } else {
            shippingAddressErrorRes = 0;
        }

        // Driven only by errorStates and by model or full rebinds, independent of the showError
        // path. cityRow can therefore get a string error here and a resource error from the next
        // block.
        if ((dirtyFlags & 0x42000004L) != 0L) {
            this.cityRow.setError(cityErrorText);
            this.shippingStateRow.setError(shippingStateErrorText);
            this.stateRow.setError(stateErrorText);
        }
        if ((dirtyFlags & 0x42400400L) != 0L) {
            ErrorBindingAdapters.setErrorRes(this.cityRow, cityErrorRes);
        }
        // Each setText runs only for its own value bit, the form bit 0x400, or a model or full
        // rebind. A listener writing one field therefore re-sets only that input, and the others
        // are left alone.
        if ((dirtyFlags & 0x42001400L) != 0L) {
            BindingAdapters.setText(this.mobileNumberInput, mobileNumberValue);
        }
        if ((dirtyFlags & 0x42000410L) != 0L) {
            BindingAdapters.setText(this.phoneInput, phoneValue);
        }
        if ((dirtyFlags & 0x42004400L) != 0L) {
            BindingAdapters.setText(this.addressLine1Input, addressLine1Value);
        }
        // Listeners are attached only on the full-rebind bit. A new view model needs no
        // re-attachment, because each listener reads viewModel when it fires.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            BindingAdapters.setTextWatcher(this.addressLine1Input, addressLine1Listener);
            BindingAdapters.setTextWatcher(this.addressLine2Input, addressLine2Listener);
            BindingAdapters.setTextWatcher(this.cityInput, cityListener);
            BindingAdapters.setTextWatcher(this.shippingAddressLine1Input, shippingAddressLine1Listener);
            BindingAdapters.setTextWatcher(this.shippingAddressLine2Input, shippingAddressLine2Listener);
            BindingAdapters.setTextWatcher(this.shippingCityInput, shippingCityListener);
            BindingAdapters.setTextWatcher(this.shippingZipInput, shippingZipListener);
            BindingAdapters.setTextWatcher(this.zipInput, zipListener);
            CheckBoxBindingAdapters.setListeners(this.mboundView18, null, checkedListener);
            // Each InverseBindingListener is wrapped in ItemSelectedListenerWrapper, so a spinner
            // selection reaches the same onChange callback as the other two-way fields.
            this.shippingStateSpinner.setOnItemSelectedListener(
                    primarySpinnerListener != null ? new ItemSelectedListenerWrapper(primarySpinnerListener) : null);
            this.stateSpinner.setOnItemSelectedListener(
                    secondarySpinnerListener == null ? null : new ItemSelectedListenerWrapper(secondarySpinnerListener));
        }
        if ((dirtyFlags & 0x42010400L) != 0L) {
            BindingAdapters.setText(this.addressLine2Input, addressLine2Value);
        }
        if ((dirtyFlags & 0x42000600L) != 0L) {
            BindingAdapters.setText(this.cityInput, cityValue);
        }
        if ((dirtyFlags & 0x42100400L) != 0L) {
            BindingAdapters.setText(this.emailInput, emailValue);
        }
        if ((dirtyFlags & 0x42200400L) != 0L) {
            BindingAdapters.setText(this.shippingAddressLine1Input, shippingAddressLine1Value);
        }
        if ((dirtyFlags & 0x42000c00L) != 0L) {
            BindingAdapters.setText(this.shippingAddressLine2Input, shippingAddressLine2Value);
        }
        if ((dirtyFlags & 0x42000401L) != 0L) {
            BindingAdapters.setText(this.shippingCityInput, shippingCityValue);
        }
        if ((dirtyFlags & 0x42000500L) != 0L) {
            BindingAdapters.setText(this.shippingZipInput, shippingZipValue);
        }
        if ((dirtyFlags & 0x42008400L) != 0L) {
            BindingAdapters.setText(this.zipInput, zipValue);
        }
        // setError receives the nullable Integer read from emailError, while visibility follows
        // emailShowError under 0x42040400. The message and its visibility can therefore update in
        // different passes.
        if ((dirtyFlags & 0x43000400L) != 0L) {
            this.emailRow.setError(emailErrorRes);
        }
        if ((dirtyFlags & 0x42040400L) != 0L) {
            this.emailRow.setErrorVisible(emailShowError);
        }
        if ((dirtyFlags & 0x46000400L) != 0L) {
            ReimbursementBindingAdapters.setReimbursementMethod(this.mboundView1, reimbursementMethod);
        }
        if (addressTextFlags != 0L) {
            this.mboundView11.setText(addressErrorText);
            this.mboundView11.setVisibility(addressErrorVisibility);
        }
        // setChecked and the container visibility share one flag, so toggling the checkbox shows
        // or hides mboundView19 in the same pass.
        if ((dirtyFlags & 0x52000400L) != 0L) {
            CheckBoxBindingAdapters.setChecked(this.mboundView18, shippingAddressDifferent);
            this.mboundView19.setVisibility(shippingAddressVisibility);
        }
        if ((dirtyFlags & 0x42000000L) != 0L) {
            this.mboundView2.setVisibility(contactDetailsVisibility);
        }
        if (shippingAddressTextFlags != 0L) {
            this.mboundView22.setText(shippingAddressErrorRes);
            this.mboundView22.setVisibility(shippingAddressErrorVisibility);
        }
        if ((dirtyFlags & 0x42020400L) != 0L) {
            this.mobileNumberRow.setErrorVisible(mobileNumberError);
        }
        if ((dirtyFlags & 0x42000440L) != 0L) {
            this.phoneRow.setErrorVisible(phoneError);
        }
        if ((dirtyFlags & 0x42000480L) != 0L) {
            ErrorBindingAdapters.setErrorRes(this.shippingCityRow, shippingCityErrorRes);
        }
        // setSelection is called only when the position differs, so a pass caused by the spinner's
        // own listener does not select the same item again.
        if ((dirtyFlags & 0x62000400L) != 0L) {
            if (this.shippingStateSpinner.getSelectedItemPosition() != shippingStateIndex) {
                this.shippingStateSpinner.setSelection(shippingStateIndex);
            }
        }
        if ((dirtyFlags & 0x42000420L) != 0L) {
            ErrorBindingAdapters.setErrorRes(this.shippingZipRow, shippingZipErrorRes);
        }
        // Same comparison for the billing spinner, against billingStateIndex, which defaults to 0
        // when there is no form.
        if ((dirtyFlags & 0x4a000400L) != 0L) {
            if (this.stateSpinner.getSelectedItemPosition() != billingStateIndex) {
                this.stateSpinner.setSelection(billingStateIndex);
            }
        }
        // The billing zip row gets the form's message when its showError is true, and 0 otherwise.
        if ((dirtyFlags & 0x42002400L) != 0L) {
            ErrorBindingAdapters.setErrorRes(this.zipRow, zipErrorRes);
        }
    }
}
