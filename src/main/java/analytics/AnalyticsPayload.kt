package analytics

/**
 * The properties an analytics payload sends with its event. Values that are null are left out.
 */
interface AnalyticsPayload {
    fun toProperties(): Map<String, String>

    companion object {
        /** Builds a property map from pairs, dropping the pairs whose value is null. */
        @JvmStatic
        fun propertiesOf(vararg pairs: Pair<String, Any?>): Map<String, String> {
            val result = LinkedHashMap<String, String>()
            for ((key, value) in pairs) {
                if (value != null) result[key] = value.toString()
            }
            return result
        }

        /**
         * The properties of any payload: an [AnalyticsPayload]'s own, a map's entries as text,
         * nothing for null, otherwise the value's text under "value".
         */
        @JvmStatic
        fun propertiesOf(payload: Any?): Map<String, String> = when (payload) {
            null -> emptyMap()
            is AnalyticsPayload -> payload.toProperties()
            is Map<*, *> -> {
                val result = LinkedHashMap<String, String>()
                for ((key, value) in payload) {
                    if (key != null && value != null) result[key.toString()] = value.toString()
                }
                result
            }
            is Collection<*> -> mapOf("value" to payload.filterNotNull().joinToString(", "))
            else -> mapOf("value" to payload.toString())
        }
    }
}
