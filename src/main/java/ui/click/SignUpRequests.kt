package ui.click

import app.common.ConfigurableAdapter
import app.signup.ParametrizedSearchEmployeeResponse
import app.signup.SignupViewModel
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse

/*
 * The sign-up requests under the names the sign-up clicks start them by.
 */

/** Saving the password and security answers of an existing login ([SignupViewModel.userUpdateRequest]). */
val SignupViewModel.enrollRequest: ConfigurableAdapter<Unit>
    get() = userUpdateRequest

/** Submitting a new sign-up ([SignupViewModel.userSubmitRequest]). */
val SignupViewModel.submitRequest: ConfigurableAdapter<Unit>
    get() = userSubmitRequest

/** The employer search; its result is what the sign-up screen lists ([SignupViewModel.employerSearchResults]). */
val SignupViewModel.searchRequest: ConfigurableAdapter<ParametrizedSearchEmployeeResponse>
    get() = employerSearchResults

/** Sending the registration code; the server's answer is [SignupViewModel.sendCodeResponse]. */
val SignupViewModel.sendCodeRequest: ConfigurableAdapter<RegistrationSendCodeResponse>
    get() = sendCodeResponse
