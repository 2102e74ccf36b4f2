package app.cards

import app.viewmodel.CardItemViewModel
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the details of [card] (reissue rights and the like) through [loader]'s provider and
 * stores them on the card, so its row can offer the matching actions. The third constructor
 * argument is the unused continuation slot of the original block.
 */
class CardItemAction(
    private val loader: CardItemCoroutine,
    private val card: CardItemViewModel,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        card.details = loader.cardsProvider.getCardDetails(card)
        card.notifyChange()
    }
}
