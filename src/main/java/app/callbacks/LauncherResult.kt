package app.callbacks

/**
 * What an activity-result launcher delivered: [hasResult] is false until a result arrived, and
 * [result] may be null even then.
 */
class LauncherResult(
    @JvmField val hasResult: Boolean,
    @JvmField val result: Any?,
)
