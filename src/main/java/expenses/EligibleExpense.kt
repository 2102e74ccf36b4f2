package expenses

/**
 * What the eligible expenses list shows of an expense: its name, an optional description and the
 * flex key of the plan it belongs to.
 */
interface EligibleExpense {
    val name: String?
    val description: String?
    val planFlexKey: Int?
}
