package billpay

import androidx.lifecycle.ViewModel
import app.service.Participant

/**
 * State of the bill pay withdrawal account screen: the participant, whose permissions decide
 * whether the withdrawal account can be edited.
 */
class BillPayViewModel(val participant: Participant) : ViewModel() {
    /** The participant's feature permissions. */
    val permissions: Participant
        get() = participant
}
