package com.zenrador.fismobile.repository.model.signup

/**
 * The employers offered on the sign-up employee screen: whether the TPA lets users pick their
 * employer by name, and, when it does, the employers to pick from.
 */
data class EmployersModel(
    val allowSelEmployerByNameInRegistration: Boolean,
    val employers: List<Employer>? = null
)
