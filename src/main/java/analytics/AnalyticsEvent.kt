package analytics

/**
 * A named analytics event. Two events are the same event when their names are equal; the name is
 * what trackers record and hand to their senders.
 */
open class AnalyticsEvent(val name: String) {

    override fun equals(other: Any?): Boolean =
        this === other || (other is AnalyticsEvent && other.name == name)

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    companion object {
        /** A contribution was submitted from the preview screen. */
        @JvmField val SUBMIT_CONTRIBUTION = AnalyticsEvent("submit_contribution")

        /** A card was issued for a dependent. */
        @JvmField val DependentCardIssued = AnalyticsEvent("dependent_card_issued")

        /** The user saved the edited profile. */
        @JvmField val PROFILE_UPDATED = AnalyticsEvent("profile_updated")

        /** A pharmacy name search returned. */
        @JvmField val PHARMACY_SEARCH = AnalyticsEvent("pharmacy_search")

        /**
         * The name an event is recorded under: an [AnalyticsEvent]'s name, an enum constant's name,
         * otherwise the value's text.
         */
        @JvmStatic
        fun nameOf(event: Any?): String = when (event) {
            null -> "unknown"
            is AnalyticsEvent -> event.name
            is Enum<*> -> event.name
            else -> event.toString()
        }
    }
}
