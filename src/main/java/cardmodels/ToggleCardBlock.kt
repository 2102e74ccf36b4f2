package cardmodels

import app.viewmodel.CardItemViewModel
import app.viewmodel.CardsViewModel
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Turns a card over to its details: fetches the card's details when they are not loaded yet and
 * marks them shown. The third constructor argument is the unused continuation slot of the
 * original block.
 */
class ToggleCardBlock(
    private val cardsViewModel: CardsViewModel,
    private val card: CardItemViewModel,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        if (card.details == null) {
            card.details = cardsViewModel.cardsProvider.getCardDetails(card)
        }
        card.detailsShown = true
        card.notifyChange()
    }
}
