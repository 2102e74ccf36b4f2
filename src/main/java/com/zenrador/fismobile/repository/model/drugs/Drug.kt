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
    val packageSize: Double? = null,
    val genericOrBrand: String? = null,
    /** The drug's price at each pharmacy, cheapest first (drug search results only). */
    val prices: List<DrugPrice>? = null
) : Serializable

/** The price of a drug at one pharmacy. */
data class DrugPrice(
    val pharmacy: String? = null,
    val pharmacyId: String? = null,
    val price: Double = 0.0
) : Serializable
