/*
 * Submits an external bank account validation for the user's HSA account. The three entered
 * amounts, with the selected account's data partner and key, are built into a request and
 * converted to its API form before the call.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

class ValidateAccountSubmit(
    private val viewModel: AccountValidationViewModel
) {
    /**
     * Requires the view model's hsaAccount to be set: a null one throws NullPointerException
     * before any request is sent.
     */
    suspend operator fun invoke(userInfo: UserInfo) = viewModel.participantHsaProvider
        .participantHsaApi.validateAccount(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            ExternalBankAccountValidationRequest(
                viewModel.amounts.contribution.value,
                viewModel.amounts.employer.value,
                viewModel.amounts.total.value,
                viewModel.hsaAccount!!.dataPartnerId,
                viewModel.hsaAccount!!.key,
                userInfo.tpaId
            ).toApiExternalBankAccountValidationRequest())

}
