package app.signup

/**
 * The sign-up flows that can be started from inside the app, such as signing up for text alerts
 * from the message settings.
 */
enum class SignUpFlowType {
    SignUpForAlerts
}
