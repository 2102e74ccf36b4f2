package notifications

/**
 * Notification figures that the home screen observes.
 */
sealed class NotificationState {
    /** Number of unread notifications; the home badges show it capped at 999. */
    data class NotificationCount(val count: Int) : NotificationState()
}
