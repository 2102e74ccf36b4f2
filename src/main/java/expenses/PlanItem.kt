package expenses

/**
 * One entry of the eligible expenses plan spinner: its label, the plan's flex key (null for the
 * "all plans" entry) and the plan year range text, if any.
 */
data class PlanItem(
    val title: String,
    val flexKey: Int?,
    val range: String?
)
