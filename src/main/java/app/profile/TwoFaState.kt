package app.profile

import androidx.databinding.ObservableField
import app.signup.ContactMethod
import app.signup.ContactMethodForm

/** The two-factor contact form as the sign-in screen reads it. */
class TwoFaState(private val form: ContactMethodForm) {
    /** Whether the code must go by SMS. */
    val smsOtpRequired: ObservableField<Boolean>
        get() = form.isSmsRequired

    /** The one-time code the user enters. */
    val otpCode: ObservableField<String>
        get() = form.code

    /** True when the user has at least one way (SMS or e-mail) to receive a code. */
    fun hasMfaOptions(): Boolean = form.method != null && form.method != ContactMethod.NONE
}
