/*
 * Watches one profile-form EditText. The first non-empty edit marks the form as touched. Edits
 * made while the field has focus are copied into the value holder on the profile view model that
 * matches the field's tag.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;
import app.profile.EditProfileFormViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FormFieldWatcher implements TextWatcher {
    public final ValidatedField form;
    public final EditText field;
    public final EditProfileFormViewModel validators;

    public FormFieldWatcher(final ValidatedField form, final EditText field, final EditProfileFormViewModel validators) {
        this.form = form;
        this.field = field;
        this.validators = validators;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        Editable editable = s != null ? s : new SpannableStringBuilder();
        // This watcher only ever sets the touched flag, never clears it, and leaves it false while
        // the text is empty.
        if (!this.form.touchedFlag.get() && editable.length() > 0) {
            this.form.touchedFlag.set(true);
        }
        // Text changes that arrive while the field lacks focus are not copied to the view model.
        if (this.field.hasFocus()) {
            final Object tag = this.field.getTag();
            // Tags are compared exactly against "Phone", "Mobile Number" and "EMAIL"; any other
            // tag, or a null tag, copies nothing.
            if (Intrinsics.areEqual(tag, "Phone")) {
                this.validators.phone.valueHolder.set(editable.toString());
            } else if (Intrinsics.areEqual(tag, "Mobile Number")) {
                this.validators.mobileNumber.valueHolder.set(editable.toString());
            } else if (Intrinsics.areEqual(tag, "EMAIL")) {
                this.validators.email.valueHolder.set(editable.toString());
            }
        }
    }
}
