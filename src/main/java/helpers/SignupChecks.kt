package helpers

import app.accountactivity.calc.isOtpViaSmsOnly
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse

/** True when the employee can only get one-time codes by SMS and has a number to send them to. */
fun SearchEmployeeResponse.isOtpViaSmsOnly(): Boolean = isOtpViaSmsOnly
