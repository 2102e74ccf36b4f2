package app.profile

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.model.ApiDirectDepositRequest
import forms.DirectDepositStateModel

/**
 * Saves the bank account of [form] as the direct deposit account bill payments are withdrawn
 * from; the updated profile is published on [ProfileViewModel.profileEvents] (and kept as the
 * current profile), or the error when the form does not pass its rules or the call fails.
 */
fun ProfileViewModel.saveWithdrawalAccount(form: DirectDepositStateModel) {
    profileEvents.execute(viewModelScope) { user, _ ->
        require(form.isValid()) { "Enter the account holder name, a valid routing number, the account number twice and the account type." }
        employeeService.updateDirectDeposit(
            user.pan, user.tpaId, user.employerId, user.employeeId,
            ApiDirectDepositRequest(
                form.holderName.text(), form.routingNumber.text(), form.accountNumber.text(),
                form.accountType.get()?.name, form.nickname.text()
            )
        ).also { updateProfile(it) }
    }
}
