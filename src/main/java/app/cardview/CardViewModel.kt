package app.cardview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.CardsProvider
import app.viewmodel.CardItemViewModel
import com.zenrador.fismobile.repository.model.cards.Card

/**
 * Actions on one card: reporting it lost or stolen, optionally with a replacement, through
 * [cardsProvider].
 */
class CardViewModel(val cardsProvider: CardsProvider) : ViewModel() {

    /** Runs the card actions started from the report screen. */
    val dispatcher = CardRequest<Unit>()

    /** The lost/stolen report started from the report button. */
    val reportLostStolenRequest = CardRequest<Unit>()

    /** Reports [card] lost or stolen. */
    fun requestReportLostStolen(card: CardItemViewModel) {
        reportLostStolenRequest.run(viewModelScope) { cardsProvider.reportLostStolen(card, false) }
    }

    /** Reports [card] lost or stolen; the report screen holds the card itself. */
    fun requestReportLostStolen(card: Card) = requestReportLostStolen(CardItemViewModel(card, null, false))
}
