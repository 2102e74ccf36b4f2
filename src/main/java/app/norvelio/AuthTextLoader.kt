/*
 * Fetches the authorization text for a repayment of the given amount from the bank account chosen
 * in the view model's shared payment state.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.user.UserInfo

class AuthTextLoader(
    private val userInfo: UserInfo,
    private val viewModel: NorveLioViewModel,
    private val amount: Double
) {

    suspend operator fun invoke() : String {
        // When no bank account is chosen, an empty name is sent.
        val text = viewModel.repaymentProvider.repaymentService.authText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.amountState.bankAccount?.bankAccountName ?: "",
            amount
        )
        // Drops one leading and one trailing double quote, each only if present.
        return text.removePrefix("\"").removeSuffix("\"")
    }
}
