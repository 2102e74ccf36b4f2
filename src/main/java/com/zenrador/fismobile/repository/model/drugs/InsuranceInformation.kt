package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.repository.model.provider.Insurance
import java.io.Serializable

/** The insurance the participant has on file with the health-services API: the plan's details. */
data class InsuranceInformation(
    val details: Insurance? = null
) : Serializable
