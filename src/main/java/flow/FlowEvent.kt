package flow

/**
 * Steps a screen can enter in the onboarding flow.
 */
enum class FlowEvent {
    AttachInsuranceCarrier,
}
