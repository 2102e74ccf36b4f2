package app.expense

/**
 * The plan spinner adapter of the eligible expenses screen, named as ClickDispatcher refers to it.
 */
typealias ExpenseSpinnerAdapter = expenses.PlanSpinnerAdapter
