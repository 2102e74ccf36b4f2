/*
 * Loads the balance alert for the user's employee ids only when the participant holds the NorveLio
 * permission, and records its balance due on the view model.
 */
package app.norvelio

import permissions.FeaturePermission
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.UserInfo

class BalanceAlertLoader(
    private val userInfo: UserInfo,
    private val viewModel: NorveLioViewModel) {

    suspend operator fun invoke(): BalanceAlert? {
        // Without the NorveLio permission no request is made and balanceDue keeps its
        // previous value.
        if (!viewModel.participant.hasPermission(FeaturePermission.NorveLio)) return null
        return viewModel.repaymentProvider.getBalanceAlert(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId
        ).also {
            // Copies the alert's balance due onto the view model, so balanceDue reflects the last
            // permitted load.
            viewModel.balanceDue = it.balanceDue
        }
    }
}
