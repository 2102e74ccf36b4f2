package cardview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardview.CardRequest
import app.provider.CardsProvider

/**
 * The text about reissuing a lost or stolen card, loaded through [cardsProvider]; shared by the
 * card screens so a report refreshes it.
 */
class ReissueViewModel(private val cardsProvider: CardsProvider) : ViewModel() {

    /** What the report screen shows about a replacement card. */
    data class ReissueInfo(val reissueText: String?, val reissueTextEnabled: Boolean)

    val reissueTextRequest = CardRequest<ReissueInfo>()

    fun loadReissueText() {
        reissueTextRequest.run(viewModelScope) {
            val text = cardsProvider.reissueText()
            ReissueInfo(text, !text.isNullOrBlank())
        }
    }

    /** Loads the text again, e.g. after a card was reported. */
    fun refresh() = loadReissueText()
}
