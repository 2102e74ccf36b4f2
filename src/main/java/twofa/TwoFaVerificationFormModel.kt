package twofa

import app.signup.ContactMethodForm

/** The two-factor code form (contact method, target, code), as the opportunity screens name it. */
typealias TwoFaVerificationFormModel = ContactMethodForm
