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

    /** Reports [card] lost or stolen; [reissue] orders a replacement. */
    @JvmOverloads
    fun requestReportLostStolen(card: CardItemViewModel, reissue: Boolean = false) {
        reportLostStolenRequest.run(viewModelScope) { cardsProvider.reportLostStolen(card, reissue) }
    }

    /** Reports [card] lost or stolen; the report screen holds the card itself and the reissue choice. */
    @JvmOverloads
    fun requestReportLostStolen(card: Card, reissue: Boolean = false) =
        requestReportLostStolen(CardItemViewModel(card, null, false), reissue)
}
