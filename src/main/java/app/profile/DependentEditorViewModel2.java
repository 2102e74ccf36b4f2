/*
 * Holds the state of a dependent's contact and address editor. The constructor copies the given
 * DependentDetails into the observable DependentFormFields, turning each null value into an empty
 * string. It also works out whether the shipping address differs and raises property-change
 * notices for the plain fields. A listener registered at the end watches the form and removes
 * STATE_EMPTY or SHIPPING_STATE_EMPTY from errorStates once the matching state string becomes
 * non-empty.
 */
package app.profile;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.ConsumableLiveData;
import app.common.ValidatedField;
import app.common.ValidationRules;
import app.provider.DependentsProvider;
import app.viewmodel.KoinAndroidViewModel;
import app.viewmodel.LiveEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DependentEditorViewModel2 extends KoinAndroidViewModel {

  public final DependentsProvider dependentsProvider;

  public final DependentDetails dependent;

  public final ProfileUser profileUser;

  /** Observable form with all dependent editor inputs in one class. */
  public static final class DependentFormFields extends BaseObservable {
    /**
     * Phone gets only the phone rule and no not-blank rule, unlike zip, so an empty phone is
     * judged by the phone rule alone.
     */
    public final ValidatedField<String> phone =
        new ValidatedField<>(
            new ArrayList<>(Arrays.asList(ValidationRules.getPhoneRule())), null);

    public final ValidatedField<String> addressLine1 =
        ValidationRules.createNotBlankAndSymbolsForm();
    public final ValidatedField<String> addressLine2 = ValidationRules.createSymbolsForm();
    public final ValidatedField<String> city = ValidationRules.createNotBlankAndSymbolsForm();

    /**
     * Zip runs the not-blank rule and then the zip rule; billing and shipping zip each build their
     * own rule list.
     */
    public final ValidatedField<String> zip =
        new ValidatedField<>(
            new ArrayList<>(
                Arrays.asList(ValidationRules.getNotBlankRule(), ValidationRules.getZipRule())),
            null);

    /**
     * state and shippingState are plain strings, not validated fields. A change reaches the
     * listener only when notifyPropertyChanged is called with the matching id, as the constructor
     * does.
     */
    public String state = "";
    /**
     * Plain field set once in the constructor and announced with the id commented as
     * shippingAddressDiffers; the form listener ignores that id.
     */
    public boolean shippingAddressDiffers;
    public final ValidatedField<String> shippingAddressLine1 =
        ValidationRules.createNotBlankAndSymbolsForm();
    public final ValidatedField<String> shippingAddressLine2 = ValidationRules.createSymbolsForm();
    public final ValidatedField<String> shippingCity =
        ValidationRules.createNotBlankAndSymbolsForm();

    public final ValidatedField<String> shippingZip =
        new ValidatedField<>(
            new ArrayList<>(
                Arrays.asList(ValidationRules.getNotBlankRule(), ValidationRules.getZipRule())),
            null);

    public String shippingState = "";
  }

  public final DependentFormFields form = new DependentFormFields();

  public final ConsumableLiveData<List<DependentError>> errors = new ConsumableLiveData<>();

  public final LiveEvent<Object> errorEvent =
      new LiveEvent<>(createLiveData());

  public final LiveEvent<Pair<ProfileUser, List<Dependent>>> profileDependentsState =
      new LiveEvent<>(createLiveData());

  /**
   * Observable list of active field errors; the form listener only removes entries from it and
   * never adds any.
   */
  public final ObservableArrayList<DependentError> errorStates =
      new ObservableArrayList<>();

  public Function0<Unit> navigationCallback;

  public DependentEditorViewModel2(
      Application app,
      DependentsProvider dependentsProvider,
      DependentDetails dependent,
      ProfileUser profileUser) {
    super(app);
    this.dependentsProvider = dependentsProvider;
    // Every getter below is called on dependent directly, so dependent must be non-null.
    this.dependent = dependent;
    this.profileUser = profileUser;

    // Acts only on notices whose sender is a DependentFormFields and only for the two state ids;
    // any other id passes through without effect.
    Observable.OnPropertyChangedCallback listener =
        new Observable.OnPropertyChangedCallback() {
          @Override
          public final void onPropertyChanged(Observable sender, int propertyId) {
            if (!(sender instanceof DependentFormFields)) {
              return;
            }

            switch (propertyId) {
              case 74: // state
                // A state set back to "" leaves errorStates as it is; this branch only ever clears
                // errors.
                if (form.state.length() > 0) {
                  // ObservableArrayList.remove(Object) drops one occurrence per call, so the loop
                  // also clears duplicates: a list holding STATE_EMPTY twice takes two passes.
                  while (errorStates.contains(DependentError.STATE_EMPTY)) {
                    errorStates.remove(DependentError.STATE_EMPTY);
                  }
                }
                break;

              case 71: // shippingState
                if (form.shippingState.length() > 0) {
                  while (errorStates.contains(DependentError.SHIPPING_STATE_EMPTY)) {
                    errorStates.remove(DependentError.SHIPPING_STATE_EMPTY);
                  }
                }
                break;
            }
          }
        };

    // Initial data setup

    form.phone.valueHolder.set(dependent.getPhone() == null ? "" : dependent.getPhone());

    // True only if all five shipping values are null or whitespace; a single non-blank one, such
    // as a shipping zip, makes it false.
    boolean shippingAddressBlank =
        (dependent.getShippingAddressLine1() == null
                    || StringsKt.isBlank(dependent.getShippingAddressLine1()))
                && (dependent.getShippingAddressLine2() == null
                    || StringsKt.isBlank(dependent.getShippingAddressLine2()))
                && (dependent.getShippingAddressCity() == null
                    || StringsKt.isBlank(dependent.getShippingAddressCity()))
                && (dependent.getShippingAddressZip() == null
                    || StringsKt.isBlank(dependent.getShippingAddressZip()))
                && (dependent.getShippingAddressState() == null
                    || StringsKt.isBlank(dependent.getShippingAddressState()));

    // Compares raw billing and shipping values with null-safe equality, so null and "" count as
    // different. Example: equal lines but shipping city "Reno" against billing "Elko" gives true;
    // all five equal gives false; an all-blank shipping address gives false whatever billing
    // holds.
    form.shippingAddressDiffers =
        !shippingAddressBlank
            && (!Intrinsics.areEqual(dependent.getAddressLine1(), dependent.getShippingAddressLine1())
                || !Intrinsics.areEqual(dependent.getAddressLine2(), dependent.getShippingAddressLine2())
                || !Intrinsics.areEqual(dependent.getCity(), dependent.getShippingAddressCity())
                || !Intrinsics.areEqual(dependent.getZip(), dependent.getShippingAddressZip())
                || !Intrinsics.areEqual(dependent.getState(), dependent.getShippingAddressState()));

    form.notifyPropertyChanged(70); // shippingAddressDiffers

    form.addressLine1.valueHolder.set(
        dependent.getAddressLine1() == null ? "" : dependent.getAddressLine1());
    form.addressLine2.valueHolder.set(
        dependent.getAddressLine2() == null ? "" : dependent.getAddressLine2());
    form.city.valueHolder.set(dependent.getCity() == null ? "" : dependent.getCity());
    form.zip.valueHolder.set(dependent.getZip() == null ? "" : dependent.getZip());

    // Assigned directly, so the notice on the next line is what tells bindings about the new
    // value.
    form.state = dependent.getState() == null ? "" : dependent.getState();
    form.notifyPropertyChanged(74); // state

    form.shippingAddressLine1.valueHolder.set(
        dependent.getShippingAddressLine1() == null
            ? ""
            : dependent.getShippingAddressLine1());

    form.shippingAddressLine2.valueHolder.set(
        dependent.getShippingAddressLine2() == null
            ? ""
            : dependent.getShippingAddressLine2());

    form.shippingCity.valueHolder.set(
        dependent.getShippingAddressCity() == null ? "" : dependent.getShippingAddressCity());

    form.shippingZip.valueHolder.set(
        dependent.getShippingAddressZip() == null ? "" : dependent.getShippingAddressZip());

    form.shippingState = dependent.getShippingAddressState() == null
            ? ""
            : dependent.getShippingAddressState();
    form.notifyPropertyChanged(71); // shippingState

    // Subscribe to form changes, without registering the listener twice
    form.removeOnPropertyChangedCallback(listener);
    form.addOnPropertyChangedCallback(listener);
  }
}
