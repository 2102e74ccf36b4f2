package flow

/**
 * Actions of the profile flow that a screen dispatches to its flow controller.
 */
enum class ProfileAction {
    SwitchToDirectDeposit,
}
