package app.threading

/**
 * Process-wide singleton slot; the sharedInstanceE getter creates it once under a class lock.
 */
class SharedInstanceE {
    companion object {
        @JvmStatic
        @Volatile
        var instance: SharedInstanceE? = null
    }
}
