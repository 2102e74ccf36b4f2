package analytics

/** Properties of an opened message: its request key and subject. */
data class MessageEventParams(val requestKey: String?, val subject: String?) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> =
        AnalyticsPayload.propertiesOf("Message key" to requestKey, "Subject" to subject)
}
