package app.events

/**
 * A kind of tracked event. App actions (ObserverAction) are event types; the constants here are
 * the ones not covered by them.
 */
interface EventType {

    /** Name the event is recorded under. */
    val eventName: String
        get() = toString()

    companion object {
        /** The user added an e-mail address. */
        @JvmField
        val ADD_EMAIL_ADDRESS: EventType = Named("add_email_address")
    }

    /** An event type that is just a name. */
    private class Named(override val eventName: String) : EventType {
        override fun toString(): String = eventName
    }
}
