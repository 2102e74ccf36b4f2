/*
 * Fills the profile edit form from a ProfileUser. populateForm reads the participant's
 * UpdateDemoInfo permission into demoMode, then writes every form field. A null user or null value
 * falls back to an empty string, an UNSPECIFIED reimbursement method, or a same-as-billing
 * shipping address. Plain form fields are followed by notifyPropertyChanged with their ids so
 * bindings refresh. Both state codes are uppercased and passed with the states array to
 * indexOfStateCode to get their indexes.
 */
package app.profile;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.Collection;
import java.util.Locale;

import app.common.ConsumableLiveData;
import permissions.FeaturePermission;
import app.provider.EmployeeProvider;
import app.service.Participant;
import app.viewmodel.KoinAndroidViewModel;
import app.viewmodel.LiveState;

public final class DependentProfileViewModel extends KoinAndroidViewModel {
  /**
   * Starts true from the constructor until populateForm replaces it with the permission check.
   */
  public boolean demoMode;
  /** Whether the contact details (email and phone numbers) section of the form shows. */
  public boolean contactDetailsVisible = true;
  public final EditProfileFormViewModel form = new EditProfileFormViewModel();
  public final ObservableArrayList<ProfileError> errorStates =
      new ObservableArrayList<>();
  public final ConsumableLiveData<Collection<ProfileError>> errors =
      new ConsumableLiveData<>();
  public final EmployeeProvider employeeService;

  public final Participant participant;

  public final LiveState<ProfileUser> profileUser = createMutableLiveData();
  /** The save of the form's reimbursement method; it reports through {@link #profileUser}. */
  public final LiveState<ProfileUser> updateRequest = profileUser;
  public DependentProfileViewModel(Application app, EmployeeProvider service, Participant participant) {
    super(app);
    this.employeeService = service;
    this.participant = participant;
    this.demoMode = true;
  }

  public final void populateForm(ProfileUser user, String[] states) {
    boolean shippingAddressDifferent;

    // Re-read on every call, so calling populateForm again picks up a changed permission.
    demoMode = participant.hasPermission(FeaturePermission.UpdateDemoInfo);

    // A null user and a null method both end at UNSPECIFIED, the form's own default.
    ReimbursementMethod newValue = null;
    if (user != null) {
      newValue = user.getReimbursementMethod();
    }
    if (newValue == null) {
      newValue = ReimbursementMethod.UNSPECIFIED;
    }

    form.reimbursementMethod = newValue;
    form.notifyPropertyChanged(65); // reimbursementMethod

    // A null user is treated like a shipping address that matches billing, so
    // shippingAddressDifferent is false.
    if (user == null || user.isShippingAddressSameAsBilling()) {
      shippingAddressDifferent = false;
    } else {
      shippingAddressDifferent = true;
    }

    form.shippingAddressDifferent = shippingAddressDifferent;
    form.notifyPropertyChanged(70); // shippingAddressDifferent

    // Initial data setup
    form
        .email
        .valueHolder
        .set(user != null && user.getEmail() != null ? user.getEmail() : "");

    form
        .phone
        .valueHolder
        .set(user != null && user.getPhone() != null ? user.getPhone() : "");

    form
        .mobileNumber
        .valueHolder
        .set(user != null && user.getMobileNumber() != null
                ? user.getMobileNumber()
                : "");

    form
        .addressLine1
        .valueHolder
        .set(user != null && user.getAddressLine1() != null ? user.getAddressLine1() : "");

    form
        .addressLine2
        .valueHolder
        .set(user != null && user.getAddressLine2() != null ? user.getAddressLine2() : "");

    form
        .city
        .valueHolder
        .set(user != null && user.getCity() != null ? user.getCity() : "");

    // Upper-casing with Locale.ROOT makes the result independent of the device locale: "nv"
    // becomes "NV" before the lookup, and a null state is passed as "".
    String userState = user != null ? user.getState() : null;
    String uppercaseState = null;
    if (userState != null) {
      uppercaseState = userState.toUpperCase(Locale.ROOT);
    }

    // The lookup result is stored as billingStateIndex with no range check here, followed by the
    // notice for its id.
    form.billingStateIndex = ie.ErrorChecks.indexOfStateCode(uppercaseState == null ? "" : uppercaseState, states);
    form.notifyPropertyChanged(75); // billingStateIndex

    form
        .zip
        .valueHolder
        .set(user != null && user.getZip() != null ? user.getZip() : "");

    form.shippingAddressLine1
        .valueHolder
        .set(user != null && user.getShippingAddressLine1() != null
                ? user.getShippingAddressLine1()
                : "");

    form.shippingAddressLine2
        .valueHolder
        .set(user != null && user.getShippingAddressLine2() != null
                ? user.getShippingAddressLine2()
                : "");

    form.shippingCity
        .valueHolder
        .set(user != null && user.getShippingAddressCity() != null
                ? user.getShippingAddressCity()
                : "");

    String shippingState = user != null ? user.getShippingAddressState() : null;
    String shippingUppercaseState = null;
    if (shippingState != null) {
      shippingUppercaseState = shippingState.toUpperCase(Locale.ROOT);
    }

    // Same path for the shipping state, checked against the same states array.
    form.shippingStateIndex =
        ie.ErrorChecks.indexOfStateCode(shippingUppercaseState == null ? "" : shippingUppercaseState, states);

    form.notifyPropertyChanged(72); // shippingStateIndex

    form
        .shippingZip
        .valueHolder
        .set(user != null && user.getShippingAddressZip() != null
                ? user.getShippingAddressZip()
                : "");
  }
}
