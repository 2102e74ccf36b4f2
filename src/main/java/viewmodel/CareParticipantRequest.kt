package viewmodel

import findcare.CareParticipantViewModel

/**
 * A provider search of the find care screen, as set up on [viewModel] when it was made (care type
 * and radius); running it searches with the view model's current criteria.
 */
class CareParticipantRequest(private val viewModel: CareParticipantViewModel) : () -> Unit {

    /** The care type searched for. */
    val careType = viewModel.careType.get()

    /** The search radius in miles, as typed. */
    val radius: String? = viewModel.searchRadius.get()

    override fun invoke() {
        viewModel.searchProviders()
    }
}
