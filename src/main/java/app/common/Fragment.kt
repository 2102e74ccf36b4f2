package app.common

import android.os.Handler
import android.os.Looper
import android.view.View
import app.callbacks.AppRuntime

/**
 * Handler of the main thread, for work that must run on it after the current frame, such as
 * binding a field to its view once the view holds its first text.
 */
@JvmField
val mainHandler: Handler = Handler(Looper.getMainLooper())

/** The AppRuntime activity this view is shown in, for hiding the keyboard from a view's listener. */
val View.baseActivity: AppRuntime<*>
    get() = NavigationUtils.findActivity(this)
