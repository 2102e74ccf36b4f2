package screens

import android.content.Intent

/**
 * Result of a screen opened for a result: whether it succeeded and the data it returned.
 */
data class ScreenResult(val success: Boolean, val data: Intent? = null)
