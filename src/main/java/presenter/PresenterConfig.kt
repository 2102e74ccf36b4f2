package presenter

/**
 * Settings of a presenter's server calls.
 */
object PresenterConfig {

    /** How often a failed call is retried and how long one call may take. */
    class Options(builder: Builder) {
        val retries: Int = builder.retries
        val timeoutSeconds: Int = builder.timeoutSeconds

        /** Collects the options; the defaults are no retry and 30 seconds. */
        class Builder {
            var retries: Int = 0
            var timeoutSeconds: Int = 30
        }
    }
}
