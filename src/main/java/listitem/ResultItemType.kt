package listitem

/**
 * Row type of the care search results: providers/locations or procedures.
 */
enum class ResultItemType {
    PROVIDER_ITEM,
    PROCEDURE_ITEM,
}
