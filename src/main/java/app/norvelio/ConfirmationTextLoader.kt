package app.norvelio

import com.zenrador.fismobile.repository.model.user.UserInfo
import vg.n_2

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
        return n_2.M0("\"", n_2.L0("\"", text))
    }


}
