package alerts

/** The flows that sign the user up for alerts. */
enum class AlertsFlowType {
    /** Sign up for alerts from a message setting. */
    SignUpForAlerts
}
