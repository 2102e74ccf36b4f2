/*
 * Requests the notes of one employee for the current tpaId.
 */
package app.signup

suspend fun EmployerViewModel.employeeNotes (employeeID: String) =
    employeeProvider
        .api.employeeNotes(
            params = parametersProvider.tpaId(),
            employeeId = employeeID
        )
