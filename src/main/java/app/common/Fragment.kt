package app.common

import android.os.Handler
import android.os.Looper

/**
 * Handler of the main thread, for work that must run on it after the current frame, such as
 * binding a field to its view once the view holds its first text.
 */
@JvmField
val mainHandler: Handler = Handler(Looper.getMainLooper())
