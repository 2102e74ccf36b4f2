package app.filter

/** One option of a filter choice list: its text, the value it stands for and whether it is chosen. */
data class FilterOption(
    val title: String,
    val value: Any?,
    var selected: Boolean = false
)
