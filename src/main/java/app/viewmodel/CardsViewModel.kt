package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.ConsumableLiveData
import app.provider.CardsProvider
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails

/**
 * The cards screen: the participant's cards and their rows, the card actions offered on every
 * row, the runners card actions are launched on, and the signals those actions send back.
 */
class CardsViewModel(val cardsProvider: CardsProvider) : KoinViewModel() {

    /** The participant's cards. */
    val cardsRequest: LiveState<List<Card>> = createLiveData()

    /** The rows shown, one per card. */
    val cardItems = MutableLiveData<List<CardItemViewModel>>(emptyList())

    /** Runs card actions started from the screen (activation and the like). */
    @JvmField
    val launcher: LiveState<Unit> = createLiveData()

    /** Runs the toggling of a card's details side. */
    @JvmField
    val runner: LiveState<Unit> = createLiveData()

    /** Which card actions the rows offer. */
    @JvmField
    val canIssueNew = ObservableBoolean(true)

    @JvmField
    val canActivate = ObservableBoolean(true)

    @JvmField
    val canViewPin = ObservableBoolean(true)

    @JvmField
    val canLostStolen = ObservableBoolean(true)

    /** An action asks for the card list to be loaded again. */
    val reloadSignal: LiveState<Unit> = createLiveData()

    /** The card settings changed; the list is loaded again. */
    val settingsSignal: LiveState<Unit> = createLiveData()

    /** The PIN of a card, to show in a dialog. */
    val pinDialogSignal: LiveState<String?> = createLiveData()

    /** Details fetched for one card. */
    val detailsSignal: LiveState<CardDetails?> = createLiveData()

    /** A card was changed. */
    val cardUpdatedSignal = ConsumableLiveData<Unit>()

    /** A card's status changed. */
    val cardStatusSignal = ConsumableLiveData<Unit>()

    /** A card action failed. */
    val errorSignal = ConsumableLiveData<ApiException>()

    /** A message for the user about a card action. */
    val messageSignal = ConsumableLiveData<String>()

    /** Reloads the cards when another screen changed them (a lost / stolen report, a card request). */
    private val changeObserver = object : androidx.lifecycle.Observer<Int> {
        var seen: Int? = null
        override fun onChanged(value: Int) {
            if (seen != null && seen != value) refresh()
            seen = value
        }
    }

    init {
        cardsProvider.changes.observeForever(changeObserver)
    }

    override fun onCleared() {
        cardsProvider.changes.removeObserver(changeObserver)
        super.onCleared()
    }

    /** Loads the participant's cards, then each card's details (what its row offers). */
    fun refresh() {
        val load = cardsRequest.load(viewModelScope) { user, _ ->
            cardsProvider.cards(user.tpaId, user.employerId, user.employeeId)
        }
        viewModelScope.launch {
            load.join()
            for (card in cardsRequest.value.orEmpty()) {
                detailsSignal.load(viewModelScope) { -> cardsProvider.service.cardDetails(card) }
            }
        }
    }

    /** Loads the PIN of [item]'s card; it shows in the PIN dialog. */
    fun viewPin(item: CardItemViewModel) {
        pinDialogSignal.load(viewModelScope) { -> cardsProvider.pin(item) }
    }
}
