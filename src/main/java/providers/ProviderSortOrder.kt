package providers

/** Orders of the provider search results by rating. */
enum class ProviderSortOrder {
    /** Best rated first; a value keeps the providers rated at least that much. */
    QUALITY
}
