package app.window

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Window helpers called from Java.
 */
object WindowUtils {

    /** Whether the window's content is laid out inside (true) or behind (false) the system bars. */
    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }
}
