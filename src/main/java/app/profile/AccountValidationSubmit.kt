package app.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

/**
 * Sends the test-deposit amounts entered on the validation screen (the first, the second and their
 * total): for an HSA contribution bank account ([HsaContributionViewModel.hsaAccount]) the gateway
 * answers whether they match the deposits ([HsaContributionViewModel.isValid]); for the direct
 * deposit account the employee service answers with its message
 * ([HsaContributionViewModel.validationMessage]). Nothing is sent while an amount is missing or zero.
 */
fun HsaContributionViewModel.submitValidation() {
    val fields = listOf(amounts.contribution, amounts.employer, amounts.total)
    fields.forEach { it.markTouched() }
    if (!fields.all { it.isValid() }) return
    // The inputs leave their text in the fields; the requests take the numbers.
    fields.forEach { field ->
        @Suppress("UNCHECKED_CAST")
        val holder = field.valueHolder as ObservableField<Any?>
        holder.set(holder.get().toString().trim().removePrefix("$").toDouble())
    }
    if (hsaAccount != null) {
        isValid.fetch(viewModelScope) { user, _ -> ValidateAccountSubmit(this).invoke(user) }
    } else {
        validationMessage.fetch(viewModelScope) { user, _ -> ValidateProfileSubmit(this).invoke(user) }
    }
}
