package steps

/**
 * Steps of the conditions screens that the navigation view model runs.
 */
enum class ConditionAction {
    AddCondition,
}
