package insurances

import findcare.CareParticipantViewModel

/** Builders of the insurance-aware search parameters handed to the provider search. */
object Insurances {

    /** Search parameters: distance and travel time in miles, ZIP code and chosen items. */
    @JvmStatic
    fun InsurancesState(distance: Int, travelTime: Int, zipCode: String, items: List<String>): CareParticipantViewModel.SearchMode =
        CareParticipantViewModel.SearchMode(distance, travelTime, zipCode, items)
}
