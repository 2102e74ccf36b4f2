/*
 * Holds the fields of a care provider search, each defaulting to null, and turns them into labeled
 * analytics properties.
 */
package analytics

/** Properties of a care provider search: category, specialty or procedure, member and area. */
data class ProviderSearchEventParams(
    val careCategory: String? = null,
    val specialist: String? = null,
    val procedure: String? = null,
    val birthDate: Any? = null,
    val gender: String? = null,
    val zipCode: String? = null,
    val distance: String? = null
) : AnalyticsPayload {
    /**
     * Pairs each field with its label, in declaration order, for the shared propertiesOf helper.
     */
    override fun toProperties(): Map<String, String> = AnalyticsPayload.propertiesOf(
        "Care category" to careCategory,
        "Specialist" to specialist,
        "Procedure" to procedure,
        "Birth date" to birthDate,
        "Gender" to gender,
        "Zip code" to zipCode,
        "Distance" to distance
    )
}
