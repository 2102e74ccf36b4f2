package search

/**
 * What a search screen is for: adding or editing a cabinet entry, or which kind of result a
 * provider search lists (pharmacies, procedures, specialists).
 */
enum class SearchType {
    ADD,
    EDIT,
    PHARMACY_ITEM,
    PROCEDURE,
    SPECIALIST
}
