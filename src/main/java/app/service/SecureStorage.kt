package app.service

import android.content.Context
import android.content.SharedPreferences

/**
 * Private, app-only store of the location-permission bookkeeping: whether the permission prompt
 * was already shown, whether its answer still has to be handled, and whether a location-tracking
 * choice waits to be preselected.
 */
class SecureStorage(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** True while a tracking choice waits to be shown preselected; [markTrackingHandled] clears it. */
    var trackingPoint: Boolean
        get() = prefs.getBoolean(KEY_TRACKING, false)
        set(value) {
            prefs.edit().putBoolean(KEY_TRACKING, value).apply()
        }

    fun markTrackingHandled() {
        trackingPoint = false
    }

    /**
     * True when the location permissions were asked for before. The first call records the
     * request the caller is about to make, which then stays pending until handled.
     */
    fun hasRequestedPermissions(): Boolean {
        if (prefs.getBoolean(KEY_REQUESTED, false)) {
            return true
        }
        prefs.edit()
            .putBoolean(KEY_REQUESTED, true)
            .putBoolean(KEY_PENDING, true)
            .apply()
        return false
    }

    /** True when a permission request was made and its outcome not handled yet. */
    fun hasPendingRequest(): Boolean = prefs.getBoolean(KEY_PENDING, false)

    /** Marks the pending request handled; a tracking choice is then offered once. */
    fun handlePendingRequest() {
        prefs.edit()
            .putBoolean(KEY_PENDING, false)
            .putBoolean(KEY_TRACKING, true)
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "secure_storage"
        private const val KEY_TRACKING = "tracking_point"
        private const val KEY_REQUESTED = "permissions_requested"
        private const val KEY_PENDING = "permission_request_pending"
    }
}
