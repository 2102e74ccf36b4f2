package app.cards

import app.provider.CardsProvider
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState

/**
 * Per-card loader of the cards screen: every card view model it is handed starts a CardItemAction
 * on [launcher] that fetches that card's details through [cardsProvider].
 */
class CardItemCoroutine(val cardsProvider: CardsProvider) : KoinViewModel() {
    @JvmField
    val launcher: LiveState<Unit> = createLiveData()
}
