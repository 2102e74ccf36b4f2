package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

class DeleteDirectDepositSuspend(
    private val viewModel: ProfileViewModel
) {
    /**
     * Deletes direct deposit for the employee identified by these four userInfo fields.
     */
    suspend operator fun invoke(userInfo: UserInfo) = viewModel.employeeService.deleteDirectDeposit(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )
}
