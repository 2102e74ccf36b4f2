package tracking

/** Events a scrolling list reports, with the name they are recorded under. */
enum class TrackedEvent(val eventName: String) {
    SCROLLED_TO_END("scrolled_to_end");

    override fun toString(): String = eventName
}
