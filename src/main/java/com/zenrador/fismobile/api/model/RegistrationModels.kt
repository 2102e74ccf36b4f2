package com.zenrador.fismobile.api.model

/** The TPA's registration options: its option flag words and the user id length rules. */
data class ApiAdminOptions(
    val tpaOption: Long? = null,
    val tpaOptionExt: Long? = null,
    val userIdValidation: ApiUserIdValidation? = null
)

/** Length limits of a new user id. */
data class ApiUserIdValidation(
    val minUserIdLength: Int = 0,
    val maxUserIdLength: Int = 0
)

/**
 * Help texts of an employer: how to find the employee id, and the contact notes, link and phone
 * of the plan administrator.
 */
data class ApiEmployerNotesResponse(
    val employeeIDHelpText: String? = null,
    val contactNotes: String? = null,
    val contactURL: String? = null,
    val contactPhone: String? = null
)

/** Body of the employee search at sign-up. */
data class ApiSearchEmployeeRequest(
    val role: String?,
    val internalUserID: String?,
    val ssnPart: String?,
    val tpaId: String?,
    val zipCode: String?,
    val city: String?,
    val state: String?
)

/** Body of the request for a registration code, by SMS or e-mail. */
data class ApiSendCodeRequest(
    val target: String,
    val bySms: Boolean
)

/** Body of the check of a registration code the user typed. */
data class ApiValidateCodeRequest(val code: String)
