package com.zenrador.fismobile.repository.model.drugs

import java.io.Serializable

/**
 * A drug from the drug search: its NDC code, name and display name, type (form), strength,
 * package size, and whether it is the generic or the brand product.
 */
data class Drug(
    val ndc: String? = null,
    val name: String? = null,
    val drugName: String? = null,
    val type: String? = null,
    val strength: String? = null,
    val packageSize: String? = null,
    val genericOrBrand: String? = null
) : Serializable
