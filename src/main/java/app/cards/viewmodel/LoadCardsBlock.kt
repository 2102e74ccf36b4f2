package app.cards.viewmodel

import app.viewmodel.CardItemViewModel
import app.viewmodel.CardsViewModel
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Activates [card] (chosen in the cards screen's activate dialog) and then reloads the card list
 * so the new status shows. The third constructor argument is the unused continuation slot of the
 * original block.
 */
class LoadCardsBlock(
    private val cardsViewModel: CardsViewModel,
    private val card: CardItemViewModel,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        cardsViewModel.cardsProvider.activateCard(card)
        cardsViewModel.refresh()
    }
}
