package com.zenrador.fismobile.repository.model.registration

import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.toApiAnalyzeParams

/**
 * What the last sign-up step sends to create the user login: the device analysis data and the
 * values of the credentials form (user id, password, their confirmations and rules).
 */
data class CreateUserParams(
    val analyzeParams: AnalyzeParams,
    val charsErrors: String?,
    val confirmRules: String?,
    val checkField: String?,
    val passwordField: String?,
    val charsInput: String?,
    val passwordInput: String?,
    val passwordRules: String?,
    val userId: String?
)

/** The request body the registration service takes. */
fun CreateUserParams.toApiCreateUserParams(): ApiCreateUserParams =
    ApiCreateUserParams(
        analyzeParams.toApiAnalyzeParams(),
        charsErrors,
        confirmRules,
        checkField,
        passwordField,
        charsInput,
        passwordInput,
        passwordRules,
        userId
    )
