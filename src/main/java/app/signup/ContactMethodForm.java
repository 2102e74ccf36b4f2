/*
 * Holds the observable state of a contact-details form: e-mail, one-time code, SMS recipients and
 * the flags saying which channel is required, plus a code-complete flag derived from the code. Two
 * checks read this state independently: isContactValid goes by the chosen method, while
 * isFormValid goes by isEmailRequired and may clear the e-mail as it passes. Both method fields
 * start at NONE, so a fresh form fails isContactValid until a method is set.
 */
package app.signup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactMethodForm {

    public ContactMethod method;

    public ContactMethod previousMethod;

    public final ObservableField<String> email = new ObservableField<String>();

    public final ObservableField<String> code = new ObservableField<String>();

    public final ObservableField<Boolean> isSmsRequired =
            new ObservableField<Boolean>();

    public final ObservableField<Boolean> isEmailRequired =
            new ObservableField<Boolean>();

    /**
     * Registered on code, so it is re-read whenever code changes; true only for exactly six
     * characters, e.g. "12345" gives false and a null code gives false.
     */
    public final ObservableBoolean isCodeComplete =
            new ObservableBoolean(code){

                @Override
                public boolean get() {
                    String codeValue = code.get();
                    return codeValue != null && codeValue.length() == 6;
                }
            };

    public final ObservableField<List<String>> smsRecipients =
            new ObservableField<List<String>>();

    public final ObservableInt codeRule = new ObservableInt(0);

    public final ObservableField<String> selectedSms = new ObservableField<String>();

    /** The phone numbers a code can be sent to by SMS, as {@link #smsRecipients}. */
    public final ObservableField<List<String>> phoneNumbers = smsRecipients;

    /** True when the employer allows the one-time code by SMS only. */
    public final ObservableBoolean otpViaSmsOnly = new ObservableBoolean(false);

    /** Index of the delivery option (check box 1 to 3 of the code-delivery screen) last touched. */
    public int regionState;

    public String lastEmail = "";

    public String lastPhone = "";

    public final ObservableField<String> codeInput = new ObservableField<String>();

    /**
     * E-mail counts only for EMAIL or BOTH and only when non-blank; otherwise SMS or BOTH passes
     * with any non-empty recipient list, blank entries included. Example: BOTH with a blank e-mail
     * and recipients ["x"] returns true; NONE always returns false.
     */
    public final boolean isContactValid() {
        if (this.method == ContactMethod.EMAIL || this.method == ContactMethod.BOTH) {
            String emailValue = email.get();
            if (emailValue != null && !StringsKt.isBlank(emailValue)) {
                return true;
            }
        }

        if (this.method != ContactMethod.SMS && this.method != ContactMethod.BOTH) {
            return false;
        }

        List<String> recipients = smsRecipients.get();
        return recipients != null && !recipients.isEmpty();
    }

    /**
     * Checks if contact form is valid.
     */
    public final boolean isFormValid() {
        // With e-mail required, one non-blank recipient is enough; the flag is compared to
        // Boolean.TRUE, so a null flag skips this branch.
        if (Intrinsics.areEqual(this.isEmailRequired.get(), Boolean.TRUE)) {
            List<String> smsList = smsRecipients.get();
            boolean hasRecipient = false;
            if (smsList != null) {
                for (String element : smsList) {
                    if (!StringsKt.isBlank(element)) {
                        hasRecipient = true;
                        break;
                    }
                }
            }

            if (hasRecipient) {
                // Side effect: the e-mail is wiped, so a later isContactValid under EMAIL fails.
                email.set("");
                return true;
            }
        }

        if (Intrinsics.areEqual(this.isEmailRequired.get(), Boolean.FALSE)) {
            List<String> smsList1 = smsRecipients.get();
            boolean hasRecipient = false;
            if (smsList1 != null) {
                for (String element : smsList1) {
                    if (!StringsKt.isBlank(element)) {
                        hasRecipient = true;
                        break;
                    }
                }
            }

            // With e-mail not required, a non-blank recipient or a non-blank e-mail passes; e.g.
            // recipients [" "] and e-mail "a" returns true.
            if (!hasRecipient) {
                String emailValue = email.get();
                if (emailValue == null || StringsKt.isBlank(emailValue)) {
                    return false;
                }
            }
            return true;
        }

        // Reached when the flag is null, or when it is TRUE but no recipient is non-blank.
        return false;
    }

    public ContactMethodForm() {
        this.method = ContactMethod.NONE;
        this.previousMethod = ContactMethod.NONE;
    }

}
