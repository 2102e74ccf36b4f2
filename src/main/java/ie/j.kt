package ie

/**
 * Error check used by the onboarding screens; same rules as [j_2].
 */
object j {

    /** The account is locked, disabled or suspended. */
    @JvmStatic
    fun R(error: Throwable): Boolean = j_2.R(error)
}
