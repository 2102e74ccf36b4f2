package analytics

/** The insurance provider and plan of an insurance-added event. */
data class InsuranceEventData(val providerName: String?, val planName: String?) : AnalyticsPayload {

    /** Java form of the defaults: a set bit in [defaults] (1 = provider, 2 = plan) uses the default. */
    constructor(providerName: String?, planName: String?, defaults: Int) :
        this(if (defaults and 1 != 0) null else providerName, if (defaults and 2 != 0) null else planName)

    override fun toProperties(): Map<String, String> =
        AnalyticsPayload.propertiesOf("Insurance provider" to providerName, "Insurance plan" to planName)
}
