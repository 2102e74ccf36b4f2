package app.auth.navigation

/*
 * Dismiss callbacks of ChallengeFragment's error dialogs. After a failure of the security-question
 * flow the user starts over from the login: each callback leaves through the subclass's
 * navigateToLogin.
 */

/** Verifying the answers failed (or loading the questions did). */
class QuestionsErrorCallback(private val fragment: ChallengeFragment) : () -> Unit {
    override fun invoke() = fragment.navigateToLogin()
}

/** The password-reset request after the questions failed. */
class ResetPasswordErrorCallback(private val fragment: ChallengeFragment) : () -> Unit {
    override fun invoke() = fragment.navigateToLogin()
}

/** The login that follows the answered questions failed. */
class LoginErrorCallback(private val fragment: ChallengeFragment) : () -> Unit {
    override fun invoke() = fragment.navigateToLogin()
}
