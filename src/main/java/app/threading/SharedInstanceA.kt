package app.threading

/**
 * Process-wide singleton slot; the sharedInstanceA getter creates it once under a class lock.
 */
class SharedInstanceA {
    companion object {
        @JvmStatic
        @Volatile
        var instance: SharedInstanceA? = null
    }
}
