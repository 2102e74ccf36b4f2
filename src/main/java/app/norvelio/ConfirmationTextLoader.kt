/*
 * Fetches the confirmation text for the amount currently selected in the view model's payment
 * state, so the result depends on that state's mode.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.user.UserInfo

class ConfirmationTextLoader(
    private val userInfo: UserInfo,
    private val viewModel: NorveLioViewModel
) {

    suspend operator fun invoke() : String {
        val text = viewModel.repaymentProvider.repaymentService.confirmationText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.amountState.selectedAmount
        )
        // Drops one leading and one trailing double quote, each only if present.
        return text.removePrefix("\"").removeSuffix("\"")
    }


}
