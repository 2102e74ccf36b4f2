/*
 * Handles clicks on the add-beneficiary screen, and the type passed to the constructor picks the
 * action. Type 0 builds state choices from a string-array resource, preselects the one matching
 * the form's current state and shows a selection dialog whose result goes to a
 * BeneficiaryObserver2. Any other type first sets a series of binding flags to true. It then
 * checks every field of the view model's DependentForm, marking each text field touched. The
 * resulting DependentError list is published both into errorStates and through validationErrors.
 */
package app.account;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

import app.account.coroutines.ViewBeneficiariesBindings;
import app.account.coroutines.ViewBeneficiariesViewModel;
import app.common.ConsumableLiveData;
import app.common.ValidatedField;
import app.profile.DependentError;
import app.ui.UiUtils;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 opens the state picker, and every other value runs the flag
     * updates and validation.
     */
    public final int type;
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryClickListener(final AddBeneficiaryFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final AddBeneficiaryFragment fragment = this.fragment;
        switch (type) {
            default: {
                final int default_INDEX = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
                // The bindings value is read again from the LiveData before each flag write. When
                // the LiveData holds no value yet, that write and its change notification are
                // skipped, but validation below still runs.
                final ViewBeneficiariesBindings value = viewModel.bindings.getValue();
                if (value != null) {
                    value.loading = true;
                    value.notifyPropertyChanged(19);
                }
                final LiveData<ViewBeneficiariesBindings> bindings = viewModel.bindings;
                final ViewBeneficiariesBindings d = bindings.getValue();
                if (d != null) {
                    d.saveEnabled = true;
                    d.notifyPropertyChanged(38);
                }
                final ViewBeneficiariesBindings d2 = bindings.getValue();
                if (d2 != null) {
                    d2.dependentsVisible = true;
                    d2.notifyPropertyChanged(48);
                }
                final ViewBeneficiariesBindings d3 = bindings.getValue();
                if (d3 != null) {
                    d3.editMode = true;
                    d3.notifyPropertyChanged(73);
                }
                final ViewBeneficiariesBindings d4 = bindings.getValue();
                if (d4 != null) {
                    d4.deleteEnabled = true;
                    d4.notifyPropertyChanged(13);
                }
                final ViewBeneficiariesBindings d5 = bindings.getValue();
                if (d5 != null) {
                    d5.primaryVisible = true;
                    d5.notifyPropertyChanged(20);
                }
                final ViewBeneficiariesBindings d6 = bindings.getValue();
                if (d6 != null) {
                    d6.contingentVisible = true;
                    d6.notifyPropertyChanged(81);
                }
                // Errors are appended in a fixed order: first name, last name, relationship, SSN,
                // birth date, address, city, state, zip. Each field adds at most one error, so a
                // form with a blank first name and a bad zip yields exactly [FIRST_NAME_EMPTY,
                // ZIP_INVALID].
                final ArrayList<DependentError> list = new ArrayList<DependentError>();
                final ViewBeneficiariesViewModel.DependentForm form = viewModel.form;
                final ValidatedField<String> firstName = form.firstName;
                // markTouched runs before isValid for each field. NOT_BLANK is checked first, so a
                // blank name gives FIRST_NAME_EMPTY and never the symbols error. If isValid fails
                // while both named rules pass, no error is added for that field.
                firstName.markTouched();
                if (!firstName.isValid()) {
                    if (!firstName.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.FIRST_NAME_EMPTY);
                    }
                    else if (!firstName.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                        list.add(DependentError.FIRST_NAME_INVALID_DIGITS);
                    }
                }
                final ValidatedField<String> lastName = form.lastName;
                lastName.markTouched();
                if (!lastName.isValid()) {
                    if (!lastName.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.LAST_NAME_EMPTY);
                    }
                    else if (!lastName.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                        list.add(DependentError.LAST_NAME_INVALID_DIGITS);
                    }
                }
                // Relationship and birth date are plain nullable values with no ValidatedField, so
                // only null counts as missing.
                if (form.relationship == null) {
                    list.add(DependentError.RELATIONSHIP_EMPTY);
                }
                final ValidatedField<String> ssn = form.ssn;
                ssn.markTouched();
                if (!ssn.isValid()) {
                    if (!ssn.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.SSN_EMPTY);
                    }
                    else if (!ssn.createRule("SSN").get()) {
                        list.add(DependentError.SSN_INVALID);
                    }
                }
                if (form.birthDate == null) {
                    list.add(DependentError.BIRTH_DATE_EMPTY);
                }
                // Both address lines are marked touched before either is tested. Only address1 is
                // checked against NOT_BLANK. Either line failing ALLOWED_SYMBOLS_TAG adds a single
                // shared ADDRESS_INVALID_DIGITS.
                final ValidatedField<String> address1 = form.address1;
                address1.markTouched();
                final ValidatedField<String> address2 = form.address2;
                address2.markTouched();
                if (!address1.isValid() || !address2.isValid()) {
                    if (!address1.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.ADDRESS_EMPTY);
                    }
                    else if (!address1.createRule("ALLOWED_SYMBOLS_TAG").get() || !address2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                        list.add(DependentError.ADDRESS_INVALID_DIGITS);
                    }
                }
                final ValidatedField<String> city = form.city;
                city.markTouched();
                if (!city.isValid()) {
                    if (!city.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.CITY_EMPTY);
                    }
                    else if (!city.createRule("ALLOWED_SYMBOLS_TAG").get()) {
                        list.add(DependentError.CITY_INVALID_DIGITS);
                    }
                }
                // State is tested by length alone: an empty value adds STATE_EMPTY, while any
                // non-empty text passes, spaces included.
                if (form.getState().length() == 0) {
                    list.add(DependentError.STATE_EMPTY);
                }
                final ValidatedField<String> zip = form.zip;
                zip.markTouched();
                if (!zip.isValid()) {
                    if (!zip.createRule("NOT_BLANK").get()) {
                        list.add(DependentError.ZIP_EMPTY);
                    }
                    else if (!zip.createRule("ZIP").get()) {
                        list.add(DependentError.ZIP_INVALID);
                    }
                }
                // errorStates is cleared on every run so errors from an earlier click don't
                // linger. An empty result publishes EmptyList.INSTANCE instead of the new list, so
                // validationErrors is set on every click and receivers can test it with isEmpty.
                final ObservableArrayList<DependentError> errorStates = viewModel.errorStates;
                errorStates.clear();
                Object g;
                if (list.isEmpty()) {
                    g = EmptyList.INSTANCE;
                }
                else {
                    errorStates.addAll((Collection<? extends DependentError>)list);
                    g = list;
                }
                ((ConsumableLiveData)viewModel.validationErrors).setValue(g);
                break;
            }
            case 0: {
                final int default_INDEX2 = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The states come from resources on each click, so the list follows the current
                // locale's resource.
                final String[] array = fragment.getResources().getStringArray(R.array.states);
                Intrinsics.checkNotNullExpressionValue(array, "resources.getStringArray(R.array.states)");
                // Each entry is "name|code"
                final ArrayList<Pair<String, String>> list2 = new ArrayList<Pair<String, String>>(array.length);
                for (final String s : array) {
                    Intrinsics.checkNotNullExpressionValue(s, "it");
                    // An entry without a "|" splits into one part, and get(1) throws
                    // IndexOutOfBoundsException. For an entry "a|b|c" the pair is (a, b) and the
                    // rest is dropped.
                    final List<String> parts = StringsKt.split(s, new String[] { "|" }, false, 0);
                    list2.add(new Pair<String, String>(parts.get(0), parts.get(1)));
                }
                final ArrayList<Pair<String, String>> list3 = new ArrayList<Pair<String, String>>();
                // Pairs with an empty first are left out of the choices.
                for (final Pair<String, String> next : list2) {
                    if (((CharSequence)next.getFirst()).length() > 0) {
                        list3.add(next);
                    }
                }
                final Integer title = R.string.add_dependents_state;
                final Iterator<Pair<String, String>> iterator2 = list3.iterator();
                Pair<String, String> next2;
                // The preselected choice is the first pair for which areEqual(next2.getFirst(), form.state)
                // holds. If none does, next2 ends up null and the dialog gets no preselection.
                while (true) {
                    final boolean hasNext = iterator2.hasNext();
                    next2 = null;
                    if (!hasNext) {
                        break;
                    }
                    next2 = iterator2.next();
                    // The state is read through fragment.getViewModel() on each step, not from a
                    // captured form reference.
                    if (!Intrinsics.areEqual(next2.getFirst(), fragment.getViewModel().form.getState())) {
                        continue;
                    }
                    break;
                }
                // The dialog's result is observed with the fragment's view lifecycle owner, so the
                // observer stops receiving values once that view is destroyed.
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view.
                UiUtils.showSelectionDialog(fragment, title, list3, next2).getResult().observe(fragment.getViewLifecycleOwner(), new BeneficiaryObserver2(fragment, 0));
                break;
            }
        }
    }
}
