package analytics

/** Properties of a saved message setting: the notification type and the chosen delivery method. */
data class SaveEventData(val notificationType: String, val notificationMethod: String) : AnalyticsPayload {
    override fun toProperties(): Map<String, String> =
        mapOf("Notification type" to notificationType, "Notification method" to notificationMethod)
}
