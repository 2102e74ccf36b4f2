/*
 * Reacts to results on the add-beneficiary screen, and the constructor's type picks how the value
 * is read. Type 0 takes a list of DependentError values. An empty list saves through the view
 * model's addBeneficiary, either as a new entry or as an update of fragment.beneficiary, depending
 * on the save button's label. A non-empty list smooth-scrolls the form's ScrollView to the layout
 * of the first error's field. Any other type takes a nullable Pair, parses its first element as an
 * integer code and stores the matching EmployeeRelationEnum in the form.
 */
package app.account;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.flexsave.fismobile.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.account.coroutines.ViewBeneficiariesViewModel;
import app.databinding.AddBeneficiaryBinding;
import app.dates.DateFormatter;
import app.profile.DependentError;
import relations.RelationUtils;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class BeneficiaryObserver implements Observer
{
    /**
     * Chosen at construction: 0 handles error lists, and every other value handles the
     * relationship pair.
     */
    public final int type;
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryObserver(final AddBeneficiaryFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final int type = this.type;
        final AddBeneficiaryFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // The cast makes o a List. A null value throws NullPointerException at isEmpty.
                final List list = (List)o;
                final int default_INDEX = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (list.isEmpty()) {
                    final AddBeneficiaryBinding binding = fragment.binding;
                    // text stays null when there is no binding or save button, and the label it is
                    // compared with is null when there is no context. areEqual treats two nulls as
                    // equal, so with neither binding nor context the new-beneficiary path is
                    // taken.
                    CharSequence text = null;
                    if (binding != null) {
                        final TextView saveButton = binding.saveButton;
                        if (saveButton != null) {
                            text = saveButton.getText();
                        }
                    }
                    final Context context = fragment.getContext();
                    // The save button label tells a new beneficiary from an edited one
                    if (Intrinsics.areEqual(text, (context != null) ? context.getString(R.string.save) : null)) {
                        // New beneficiary: the type comes from fragment.beneficiaryType and the
                        // flag passed is true. Number and percentage are 0, the SSN is an empty
                        // string and the date is the current time. checkNotNull throws
                        // NullPointerException if the navigation arguments carry no account.
                        final ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
                        final Account account = fragment.getNavArgs().account;
                        Intrinsics.checkNotNull(account);
                        final Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // The relationship label is the localized string resource of the chosen
                        // relationship, or an empty string when none is chosen.
                        final EmployeeRelationEnum relationship = fragment.getViewModel().form.relationship;
                        String string = null;
                        if (relationship != null) {
                            string = requireContext.getString(RelationUtils.labelResOf(relationship));
                        }
                        if (string == null) {
                            string = "";
                        }
                        final int beneficiaryType = fragment.beneficiaryType;
                        final SimpleDateFormat dateFormat = DateFormatter.DATE_FORMAT;
                        final Date time = Calendar.getInstance().getTime();
                        Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                        viewModel.addBeneficiary(account, string, beneficiaryType, true, 0, 0, "", time);
                    }
                    else {
                        // Edit: type code, number, percentage, SSN and last update date all come
                        // from fragment.beneficiary, and the flag passed is false. Each value goes
                        // through checkNotNull, so a missing beneficiary or any null value among
                        // them throws NullPointerException before addBeneficiary is called.
                        final ViewBeneficiariesViewModel viewModel2 = fragment.getViewModel();
                        final Account account2 = fragment.getNavArgs().account;
                        Intrinsics.checkNotNull(account2);
                        final Context requireContext2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        final EmployeeRelationEnum relationship2 = fragment.getViewModel().form.relationship;
                        String string2;
                        if (relationship2 != null) {
                            string2 = requireContext2.getString(RelationUtils.labelResOf(relationship2));
                        }
                        else {
                            string2 = null;
                        }
                        if (string2 == null) {
                            string2 = "";
                        }
                        final ViewBeneficiaries beneficiary = fragment.beneficiary;
                        Integer beneficiaryTypeCde;
                        if (beneficiary != null) {
                            beneficiaryTypeCde = beneficiary.getBeneficiaryTypeCde();
                        }
                        else {
                            beneficiaryTypeCde = null;
                        }
                        Intrinsics.checkNotNull(beneficiaryTypeCde);
                        // Unboxing happens only after the null check, so a null code fails in
                        // checkNotNull rather than here.
                        final int intValue = beneficiaryTypeCde;
                        final ViewBeneficiaries beneficiary2 = fragment.beneficiary;
                        Integer beneficiaryNumber;
                        if (beneficiary2 != null) {
                            beneficiaryNumber = beneficiary2.getBeneficiaryNumber();
                        }
                        else {
                            beneficiaryNumber = null;
                        }
                        Intrinsics.checkNotNull(beneficiaryNumber);
                        final int intValue2 = beneficiaryNumber;
                        final ViewBeneficiaries beneficiary3 = fragment.beneficiary;
                        Integer percentage;
                        if (beneficiary3 != null) {
                            percentage = beneficiary3.getPercentage();
                        }
                        else {
                            percentage = null;
                        }
                        Intrinsics.checkNotNull(percentage);
                        final int intValue3 = percentage;
                        final ViewBeneficiaries beneficiary4 = fragment.beneficiary;
                        String beneficiarySsn;
                        if (beneficiary4 != null) {
                            beneficiarySsn = beneficiary4.getBeneficiarySsn();
                        }
                        else {
                            beneficiarySsn = null;
                        }
                        Intrinsics.checkNotNull(beneficiarySsn);
                        final ViewBeneficiaries beneficiary5 = fragment.beneficiary;
                        final Date date = (beneficiary5 != null) ? beneficiary5.getLastUpdateDte() : null;
                        Intrinsics.checkNotNull(date);
                        viewModel2.addBeneficiary(account2, string2, intValue, false, intValue2, intValue3, beneficiarySsn, date);
                    }
                }
                else {
                    // Scroll to the field of the first error
                    final DependentError error = (DependentError)CollectionsKt.first(list);
                    // Only the first error decides the target; later errors in the list are
                    // ignored. Each case rounds the layout's getY with roundToInt and scrolls
                    // there. For example, a Y of 412.6 scrolls to 413, and a missing layout
                    // scrolls to 0. A missing binding or ScrollView returns without scrolling.
                    switch (error) {
                        case FIRST_NAME_EMPTY:
                        // Empty and invalid-characters errors of the same field share one target
                        // layout.
                        case FIRST_NAME_INVALID_DIGITS: {
                            final AddBeneficiaryBinding binding2 = fragment.binding;
                            if (binding2 != null) {
                                final ScrollView scrollView = binding2.scrollView;
                                if (scrollView != null) {
                                    final View firstNameLayout = binding2.firstNameLayout;
                                    int d;
                                    if (firstNameLayout != null) {
                                        d = MathKt.roundToInt(firstNameLayout.getY());
                                    }
                                    else {
                                        d = 0;
                                    }
                                    scrollView.smoothScrollTo(0, d);
                                    return;
                                }
                            }
                            return;
                        }
                        case LAST_NAME_EMPTY:
                        case LAST_NAME_INVALID_DIGITS: {
                            final AddBeneficiaryBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                final ScrollView scrollView1 = binding3.scrollView;
                                if (scrollView1 != null) {
                                    final View lastNameLayout = binding3.lastNameLayout;
                                    int d1;
                                    if (lastNameLayout != null) {
                                        d1 = MathKt.roundToInt(lastNameLayout.getY());
                                    }
                                    else {
                                        d1 = 0;
                                    }
                                    scrollView1.smoothScrollTo(0, d1);
                                    return;
                                }
                            }
                            return;
                        }
                        case BIRTH_DATE_EMPTY: {
                            final AddBeneficiaryBinding binding9 = fragment.binding;
                            if (binding9 != null) {
                                final ScrollView scrollView7 = binding9.scrollView;
                                if (scrollView7 != null) {
                                    final View birthDateLayout = binding9.birthDateLayout;
                                    int d7;
                                    if (birthDateLayout != null) {
                                        d7 = MathKt.roundToInt(birthDateLayout.getY());
                                    }
                                    else {
                                        d7 = 0;
                                    }
                                    scrollView7.smoothScrollTo(0, d7);
                                    return;
                                }
                            }
                            return;
                        }
                        case SSN_EMPTY:
                        case SSN_INVALID: {
                            final AddBeneficiaryBinding binding8 = fragment.binding;
                            if (binding8 != null) {
                                final ScrollView scrollView6 = binding8.scrollView;
                                if (scrollView6 != null) {
                                    final View ssnLayout = binding8.ssnLayout;
                                    int d6;
                                    if (ssnLayout != null) {
                                        d6 = MathKt.roundToInt(ssnLayout.getY());
                                    }
                                    else {
                                        d6 = 0;
                                    }
                                    scrollView6.smoothScrollTo(0, d6);
                                    return;
                                }
                            }
                            return;
                        }
                        // Relationship has a single error kind, since the validation only checks
                        // it for null.
                        case RELATIONSHIP_EMPTY: {
                            final AddBeneficiaryBinding binding7 = fragment.binding;
                            if (binding7 != null) {
                                final ScrollView scrollView5 = binding7.scrollView;
                                if (scrollView5 != null) {
                                    final View relationshipLayout = binding7.relationshipLayout;
                                    int d5;
                                    if (relationshipLayout != null) {
                                        d5 = MathKt.roundToInt(relationshipLayout.getY());
                                    }
                                    else {
                                        d5 = 0;
                                    }
                                    scrollView5.smoothScrollTo(0, d5);
                                    return;
                                }
                            }
                            return;
                        }
                        // Both address errors scroll to the one address layout, matching the
                        // validation that reports both lines as one error.
                        case ADDRESS_EMPTY:
                        case ADDRESS_INVALID_DIGITS: {
                            final AddBeneficiaryBinding binding6 = fragment.binding;
                            if (binding6 != null) {
                                final ScrollView scrollView4 = binding6.scrollView;
                                if (scrollView4 != null) {
                                    final View addressLayout = binding6.addressLayout;
                                    int d4;
                                    if (addressLayout != null) {
                                        d4 = MathKt.roundToInt(addressLayout.getY());
                                    }
                                    else {
                                        d4 = 0;
                                    }
                                    scrollView4.smoothScrollTo(0, d4);
                                    return;
                                }
                            }
                            return;
                        }
                        case CITY_EMPTY:
                        case CITY_INVALID_DIGITS: {
                            final AddBeneficiaryBinding binding5 = fragment.binding;
                            if (binding5 != null) {
                                final ScrollView scrollView3 = binding5.scrollView;
                                if (scrollView3 != null) {
                                    final View cityLayout = binding5.cityLayout;
                                    int d3;
                                    if (cityLayout != null) {
                                        d3 = MathKt.roundToInt(cityLayout.getY());
                                    }
                                    else {
                                        d3 = 0;
                                    }
                                    scrollView3.smoothScrollTo(0, d3);
                                    return;
                                }
                            }
                            return;
                        }
                        // STATE_EMPTY is the only state error, because the state is checked by
                        // length alone.
                        case STATE_EMPTY: {
                            final AddBeneficiaryBinding binding4 = fragment.binding;
                            if (binding4 != null) {
                                final ScrollView scrollView2 = binding4.scrollView;
                                if (scrollView2 != null) {
                                    final View stateLayout = binding4.stateLayout;
                                    int d2;
                                    if (stateLayout != null) {
                                        d2 = MathKt.roundToInt(stateLayout.getY());
                                    }
                                    else {
                                        d2 = 0;
                                    }
                                    scrollView2.smoothScrollTo(0, d2);
                                    return;
                                }
                            }
                            return;
                        }
                        case ZIP_EMPTY:
                        case ZIP_INVALID: {
                            final AddBeneficiaryBinding binding10 = fragment.binding;
                            if (binding10 != null) {
                                final ScrollView scrollView8 = binding10.scrollView;
                                if (scrollView8 != null) {
                                    final View zipLayout = binding10.zipLayout;
                                    int d8;
                                    if (zipLayout != null) {
                                        d8 = MathKt.roundToInt(zipLayout.getY());
                                    }
                                    else {
                                        d8 = 0;
                                    }
                                    scrollView8.smoothScrollTo(0, d8);
                                    return;
                                }
                            }
                            return;
                        }
                        // Any DependentError value without a case leaves the scroll position
                        // unchanged.
                        default: {
                            return;
                        }
                    }
                }
                break;
            }
            default: {
                // A null pair, such as from a dismissed choice, leaves the form unchanged.
                final Pair pair = (Pair)o;
                final int default_INDEX2 = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (pair != null) {
                    final ViewBeneficiariesViewModel.DependentForm form = fragment.getViewModel().form;
                    // pair.getFirst() must be a decimal integer string, or parseInt throws
                    // NumberFormatException. fromInt turns that code into the relationship.
                    form.relationship = EmployeeRelationEnum.Companion.fromInt(Integer.parseInt((String)pair.getFirst()));
                    // The form is notified only after the field is written, so bound views read
                    // the new relationship.
                    form.notifyPropertyChanged(12);
                }
                break;
            }
        }
    }
}
