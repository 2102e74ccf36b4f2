package app.cardview

import app.viewmodel.CardItemViewModel

/**
 * The report-lost-or-stolen action of [cardViewModel] for [card]; with [reissue] a replacement
 * card is requested too. [parent] is the continuation slot of the original block and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CardActionCoroutine(
    card: CardItemViewModel,
    cardViewModel: CardViewModel,
    reissue: Boolean,
    parent: Any?,
): suspend () -> Unit = { cardViewModel.cardsProvider.reportLostStolen(card, reissue) }
