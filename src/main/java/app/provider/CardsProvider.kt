package app.provider

import app.viewmodel.CardItemViewModel
import com.zenrador.fismobile.api.model.ApiCardActionRequest
import com.zenrador.fismobile.api.service.ApiCardService
import com.zenrador.fismobile.api.sma_service.CardServiceGateway
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails

/** The participant's benefit cards and the card actions, over [service] and [gateway]. */
class CardsProvider(
    val service: ApiCardService,
    val gateway: CardServiceGateway
) {
    suspend fun cards(tpaId: String, employerId: String, employeeId: String): List<Card> =
        service.cards(tpaId, employerId, employeeId)

    /** The details of the card shown by [item]. */
    suspend fun getCardDetails(item: CardItemViewModel): CardDetails = service.cardDetails(item.card)

    /** The PIN of the card shown by [item]. */
    suspend fun pin(item: CardItemViewModel): String? = service.pin(item.card).message

    suspend fun activateCard(item: CardItemViewModel) = gateway.activate(item.card)

    /** Reports the card of [item] lost or stolen; [reissue] orders a replacement. */
    suspend fun reportLostStolen(item: CardItemViewModel, reissue: Boolean) {
        gateway.reportLostStolen(ApiCardActionRequest(item.card, reissue))
        changed()
    }

    /** Counts the changes made to the cards from other screens, so the cards screen reloads. */
    val changes = androidx.lifecycle.MutableLiveData(0)

    private fun changed() = changes.postValue((changes.value ?: 0) + 1)

    /** Orders a card for the dependent [dependentId]. */
    suspend fun issueDependentCard(tpaId: String, employerId: String, employeeId: String, dependentId: String?) =
        gateway.issueDependentCard(tpaId, employerId, employeeId, dependentId.orEmpty()).also { changed() }

    /** The text about replacement cards, or null when the TPA has none. */
    suspend fun reissueText(): String? = service.reissueText().message
}
