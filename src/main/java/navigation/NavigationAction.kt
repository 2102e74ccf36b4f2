package navigation

/**
 * Outcomes of a flow that decide where the user goes next; see [perform].
 */
sealed class NavigationAction(val destination: Destination) {
    /** A new dependent was saved: back to the profile. */
    object DependentSaved : NavigationAction(Destination.PROFILE)
}
