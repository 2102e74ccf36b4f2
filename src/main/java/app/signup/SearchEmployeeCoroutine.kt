/*
 * Builds SearchEmployeeParams from the given fields and the current tpaId and runs the employee
 * search.
 */
package app.signup

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams

/**
 * tpaId is passed by position, so it must stay the fourth argument of SearchEmployeeParams.
 */
suspend fun EmployerViewModel.searchEmployee(role: String, internalUserId: String, ssnPart: String, zipCode: String, city: String, state: String) =
    employeeProvider.searchEmployee(
        parameters = SearchEmployeeParams(
            role = role,
            internalUserID = internalUserId,
            ssnPart = ssnPart,
            parametersProvider.tpaId(),
            zipCode = zipCode,
            city = city,
            state = state
        )
    )
