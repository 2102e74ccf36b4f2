/*
 * Shared checked-change handler for the verification code delivery choices, where each button's
 * index picks a delivery option. Index 0 clears selectedSms. Index n selects entry n-1 of the
 * form's smsRecipients list. Mode 0 works on a ContactMethodForm passed in directly. Other modes
 * reach the same kind of form through a SignUpVerificationFragment's view model. Both paths write
 * codeRule and selectedSms and stop the current choice from being unchecked.
 */
package app.ui.actions;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.signup.ContactMethodForm;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object payload;
    public final int index;

    /**
     * Argument order differs from field order: index comes first, then mode, then the payload,
     * whose type depends on mode.
     */
    public CheckedChangeListener(int index, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.mode) {
            case 0: {
                ContactMethodForm form = (ContactMethodForm) this.payload;
                int defaultInt = OpportunitySelectCodeDeliveryFragment.DEFAULT_INT;

                Intrinsics.checkNotNullParameter(form, "$form");
                ObservableInt codeRule = form.codeRule;
                // Read before any change, so the uncheck branch compares against the rule that was
                // in force when the event fired.
                int currentValue = codeRule.get();

                if (checked) {
                    codeRule.set(this.index);
                    ObservableField<String> selectedSms = form.selectedSms;
                    String selectedValue = null;
                    if (this.index != 0) {
                        List<String> recipients = form.smsRecipients.get();
                        if (recipients != null) {
                            // Offset by one because index 0 has no recipient, e.g. index 2 with
                            // recipients [a, b, c] selects b. An index past the end of the list
                            // throws from elementAt.
                            selectedValue = (String) CollectionsKt.elementAt(recipients, this.index - 1);
                        }
                    }
                    selectedSms.set(selectedValue);
                } else if (currentValue == this.index) {
                    button.setChecked(true);
                }
                break;
            }

            default: {
                SignUpVerificationFragment fragment = (SignUpVerificationFragment) this.payload;
                int defaultValue = SignUpVerificationFragment.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Same rule as mode 0, but the form is fetched again from the view model at each
                // step.
                int value = fragment.getViewModel().passwordForm.contactForm.codeRule.get();

                if (checked) {
                    ContactMethodForm form2 = fragment.getViewModel().passwordForm.contactForm;
                    form2.codeRule.set(this.index);
                    ObservableField<String> selectedSms = form2.selectedSms;
                    String selectedValue = null;
                    if (this.index != 0) {
                        List<String> recipients = form2.smsRecipients.get();
                        if (recipients != null) {
                            selectedValue = (String) CollectionsKt.elementAt(recipients, this.index - 1);
                        }
                    }
                    selectedSms.set(selectedValue);
                } else if (value == this.index) {
                    button.setChecked(true);
                }
                break;
            }
        }
    }
}
