package app.analytics

/** Helpers for the property maps sent with analytics events. */
object PropertyMaps {
    /** Keeps the entries that have a value, as text, in their order. */
    @JvmStatic
    fun normalize(properties: Map<String, Any?>): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        for ((key, value) in properties) {
            if (value != null) result[key] = value.toString()
        }
        return result
    }
}
