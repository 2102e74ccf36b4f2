package app.threading

/**
 * Holds the process-wide [MainThreadHandler]; created lazily by the mainThreadHandler getter.
 */
object MainThreadHandlerHolder {
    @JvmStatic
    @Volatile
    var instance: MainThreadHandler? = null
}
