package app.providers

/** How provider search results are ordered. */
enum class SortType {
    /** Cheapest first; a value limits the results to that cost. */
    COST,

    /** Nearest first. */
    DISTANCE
}
