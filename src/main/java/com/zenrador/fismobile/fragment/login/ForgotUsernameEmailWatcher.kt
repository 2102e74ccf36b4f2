/*
 * Enables the forgot-username submit button only while the email field holds a non-empty value
 * matching Android's EMAIL_ADDRESS pattern.
 */
package com.zenrador.fismobile.fragment.login

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import app.databinding.ForgotUsernameBinding

class ForgotUsernameEmailWatcher(private val binding: ForgotUsernameBinding) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(
        s: Editable?
    ) {
        // Reads the field through the binding rather than the Editable argument, so the result
        // does not depend on s.
        val emailValue = binding.emailInput.text
        binding.submitButton.isEnabled = emailValue.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()

    }
}
