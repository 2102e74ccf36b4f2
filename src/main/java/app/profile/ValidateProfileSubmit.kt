/*
 * Sends the user's entered contribution, employer and total amounts, as text with two decimals, to
 * the employee API's profile validation.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale

class ValidateProfileSubmit(
    private val viewModel: AccountValidationViewModel
) {
    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale, so 2.5 becomes
     * "2.50".
     */
    suspend operator fun invoke(userInfo: UserInfo) = viewModel.employeeService
        .employeeApi.validateProfile(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            "%.2f".format(Locale.US, viewModel.amounts.contribution.value),
            "%.2f".format(Locale.US, viewModel.amounts.employer.value),
            "%.2f".format(Locale.US, viewModel.amounts.total.value))

}
