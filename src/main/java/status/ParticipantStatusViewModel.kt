package status

import androidx.lifecycle.viewModelScope
import app.provider.ParticipantRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/** The participant's benefit status: the participant record of the medicine cabinet service. */
class ParticipantStatusViewModel(private val participantRepository: ParticipantRepository) : KoinViewModel() {

    /** The participant, once loaded. */
    val participant: LiveState<DrugParticipant> = createLiveData()

    /** Loads the participant. */
    fun refresh() {
        participant.launch(viewModelScope) { participantRepository.getParticipant() }
    }
}
