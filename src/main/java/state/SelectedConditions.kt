package state

/**
 * The chronic conditions the user selected, posted when the selection changes.
 */
data class SelectedConditions(val conditions: List<Any>)
