package q4

/** Where an account validation was started from, with the value sent to analytics. */
enum class ActionSource(val value: String) {
    PROFILE_VALIDATION("Profile")
}
