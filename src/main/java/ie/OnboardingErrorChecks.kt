package ie

/**
 * Error check used by the onboarding screens; same rules as [ErrorChecks].
 */
object OnboardingErrorChecks {

    /** The account is locked, disabled or suspended. */
    @JvmStatic
    fun isLockedOut(error: Throwable): Boolean = ErrorChecks.isLockedOut(error)
}
