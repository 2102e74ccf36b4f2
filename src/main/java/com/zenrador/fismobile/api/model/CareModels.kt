package com.zenrador.fismobile.api.model

/** Body of a care search: the category, where and how far to search, and the chosen codes. */
data class ApiCareSearchRequest(
    val category: String?,
    val zipCode: String,
    val distance: Int,
    val items: List<String>
)

/** The expected cost of a procedure around a ZIP code, from low to high. */
data class ApiCareCostEstimate(
    val procedure: String? = null,
    val lowCost: Double = 0.0,
    val averageCost: Double = 0.0,
    val highCost: Double = 0.0,
    val locations: List<ApiHealthProviderLocation> = emptyList()
)

/** One provider location of a care search. */
data class ApiHealthProviderLocation(
    val id: String? = null,
    val name: String? = null,
    val specialty: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val phone: String? = null,
    val distance: Double? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    /** The procedure's cost at this location (cost estimates only). */
    val cost: Double? = null
)
