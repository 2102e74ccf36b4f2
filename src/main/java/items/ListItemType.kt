package items

/**
 * Row type of a search result list.
 */
enum class ListItemType {
    PROVIDER_ITEM,
    PROCEDURE_ITEM,
}
