package goodbuy

import app.provider.ParticipantRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * The GoodBuy prescription savings card: the participant whose Rx card (member id) it shows,
 * fetched through the [participantRepository].
 */
class GoodBuySavingCardViewModel(val participantRepository: ParticipantRepository) : KoinViewModel() {

    /** The participant with the Rx card data. */
    @JvmField
    val participant: LiveState<DrugParticipant> = createLiveData()

    /** Fetches the signed-in participant. */
    suspend fun fetchParticipant(): DrugParticipant = participantRepository.getParticipant()
}
