package dialog

/**
 * Names shared with the message screen (app.dialog.MessageDialogFragment), which reads the
 * "BACK_BUTTON_ACTION" argument by constant name.
 */
object MessageDialogFragment {

    /** What leaving the message screen does. */
    enum class BackButtonAction {
        /** Ends the session and returns to the login screen. */
        FORCE_LOGOUT,

        /** Closes the message and returns to the previous screen. */
        CLOSE_FRAGMENT,

        /** Returns to the notification centre the opportunity flow started from. */
        OPPORTUNITY_FRAGMENT,

        /** Returns to the start of sign-up. */
        SIGN_UP_FRAGMENT
    }
}
