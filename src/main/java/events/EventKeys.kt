package events

/**
 * Keys of values passed between screens through navigation results.
 */
object EventKeys {
    /** The screen an account-menu tab asks the account screen to show. */
    const val SCREEN_EVENT = "SCREEN_EVENT"
}
