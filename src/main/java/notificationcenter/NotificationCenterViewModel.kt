package notificationcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.repository.continuation.AccountRepository
import app.service.Participant
import app.viewmodel.ContextStringHolder
import app.viewmodel.KoinAndroidViewModel
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import repository.EmployeeRepository
import service.CommunicationsService

/**
 * Notification center of the signed-in user, shared by the main screens: the plan
 * administrator's messages and alerts, the open opportunities with their summary, read/unread
 * state, and the follow-up opportunity after one is completed. Refreshed by every screen that
 * changes something the counts depend on.
 */
class NotificationCenterViewModel(
    /** The application, for its strings (read as a field by the opportunity label mappers). */
    @JvmField val application: Application,
    private val communicationsService: CommunicationsService,
    private val accountRepository: AccountRepository,
    private val participant: Participant,
    private val strings: ContextStringHolder,
    private val employeeRepository: EmployeeRepository
) : KoinAndroidViewModel(application) {

    /** Messages and opportunities shown in the notification center. */
    class UiState(
        @JvmField val communications: List<CommunicationItem>,
        @JvmField val opportunities: List<Opportunity>
    ) {
        /** Unread messages plus open opportunities, shown on the bell. */
        fun count(): Int = communications.count { !it.isRead } + opportunities.size
    }

    /** Home screen split of the messages: balance and plan alerts, and ordinary messages. */
    class CommunicationsState(
        @JvmField val alertItems: List<CommunicationItem>?,
        @JvmField val communicationItems: List<CommunicationItem>?
    ) {
        /** How many alerts and communications are neither read nor dismissed (missing lists count as empty). */
        val unreadCount: Int
            get() = (alertItems.orEmpty() + communicationItems.orEmpty()).count { !it.isRead && !it.isDismissed }
    }

    @JvmField
    val items = MutableLiveData<UiState>()

    val summaryLiveData: MutableLiveData<UiState>
        get() = items

    private val summaryFlow = MutableStateFlow<OpportunitySummary?>(null)

    /** The latest opportunity summary (count and score). */
    val opportunityEvents: StateFlow<OpportunitySummary?>
        get() = summaryFlow

    @JvmField
    val communicationItems = createLiveData<CommunicationsState>()

    @JvmField
    val opportunities = createLiveData<List<Opportunity>>()

    @JvmField
    val loadState = createLiveData<OpportunitySummary?>()

    /** The full text of the message opened on the message screen (see [loadDetails]). */
    @JvmField
    val detailsState = createLiveData<CommunicationItem?>()

    /** The flow to open next (e.g. for a tapped opportunity); the screen navigates there. */
    @JvmField
    val navigationEvent = createLiveData<NavDirections?>()

    /** The opportunity offered after one was completed, or null when none is left. */
    @JvmField
    val next = createLiveData<Opportunity?>()

    @JvmField
    val deleteMessageRequest = createLiveData<Any?>()

    @JvmField
    val removeMessageRequest = createLiveData<Any?>()

    @JvmField
    val updateRequest = createLiveData<Any?>()

    @JvmField
    val readUnreadRequest = createLiveData<Any?>()

    /** The home bell's count: unread messages plus open opportunities. */
    @JvmField
    val notificationCount = MutableLiveData<notifications.NotificationState.NotificationCount>()

    /** Opportunity id -> the read state the user gave it. */
    private val opportunityReadState = mutableMapOf<String, Boolean>()

    private var lastCommunications: List<CommunicationItem> = emptyList()
    private var lastOpportunities: List<Opportunity> = emptyList()
    private var completedType: OpportunityType? = null

    init {
        startOpportunityTimer()
    }

    private fun publish() {
        val shown = lastOpportunities.filter { it.type != completedType }
        shown.forEach { opportunity -> opportunityReadState[opportunity.id]?.let { opportunity.isRead = it } }
        val state = UiState(lastCommunications, shown)
        items.postValue(state)
        notificationCount.postValue(notifications.NotificationState.NotificationCount(state.count()))
    }

    private suspend fun loadCommunications(): CommunicationsState {
        val user = service.requireUserInfo()
        val all = communicationsService.getCommunications(user.tpaId, user.employerId, user.employeeId)
        lastCommunications = all
        publish()
        val (alerts, messages) = all.partition { it.isAlert }
        return CommunicationsState(alerts, messages)
    }

    private suspend fun loadOpportunities(): List<Opportunity> {
        val user = service.requireUserInfo()
        val found = employeeRepository.getOpportunities(user.tpaId, user.employerId, user.employeeId)
        lastOpportunities = found
        publish()
        return found
    }

    /** Reloads messages and opportunities. */
    fun refresh() {
        communicationItems.launchIn(viewModelScope) { loadCommunications() }
        opportunities.launchIn(viewModelScope) { loadOpportunities() }
    }

    /** Reloads after settings that change which messages are sent. */
    fun reload() = refresh()

    /** Reloads the messages only, e.g. after a claim or card action. */
    fun getNotifications() {
        communicationItems.launchIn(viewModelScope) { loadCommunications() }
    }

    /** Loads the opportunity summary and the opportunities. */
    fun load() {
        loadState.launchIn(viewModelScope) {
            val user = service.requireUserInfo()
            loadOpportunities()
            employeeRepository.getOpportunitySummary(user.tpaId, user.employerId, user.employeeId)
                .also { summaryFlow.value = it }
        }
    }

    /** Loads the full text of the message [item]. */
    suspend fun loadDetails(item: CommunicationItem) =
        communicationsService.getCommunicationDetails(item.communicationRequestKey)

    /** Marks [item] read or unread. */
    fun updateReadState(item: CommunicationItem, read: Boolean) {
        readUnreadRequest.launchIn(viewModelScope) {
            communicationsService.updateReadState(item.communicationRequestKey, read)
        }
    }

    /**
     * Marks [opportunity] read or unread as [request] says (a missing request toggles it) and
     * shows the list again with the new state.
     */
    fun updateReadState(opportunity: Opportunity, request: ReadUnreadRequest?) {
        val read = request?.isRead ?: !opportunity.isRead
        lastOpportunities = lastOpportunities.map {
            if (it.id == opportunity.id) it.withRead(read) else it
        }
        opportunity.isRead = read
        opportunityReadState[opportunity.id] = read
        publish()
    }

    /** Deletes [item] for good. */
    fun deleteMessage(item: CommunicationItem) {
        deleteMessageRequest.launchIn(viewModelScope) {
            communicationsService.deleteCommunication(item.communicationRequestKey)
        }
    }

    /** Dismisses [item] from the list without deleting it. */
    fun removeMessage(item: CommunicationItem) {
        removeMessageRequest.launchIn(viewModelScope) {
            communicationsService.dismissCommunication(item.communicationRequestKey)
        }
    }

    /**
     * Marks the opportunity of [type] as just completed and offers the next one in [next]
     * (the completed one is left out until [clear]).
     */
    fun show(type: OpportunityType) {
        completedType = type
        next.launchIn(viewModelScope) {
            loadOpportunities().firstOrNull { it.type != type }
        }
    }

    /** Forgets the completed opportunity, so the lists show everything again. */
    fun clear() {
        completedType = null
        publish()
    }

    /** Re-publishes the state once a minute so time-limited opportunities update their labels. */
    private fun startOpportunityTimer() {
        viewModelScope.launch {
            while (isActive) {
                delay(TIMER_PERIOD_MS)
                updateTimer(this@NotificationCenterViewModel)
            }
        }
    }

    companion object {
        private const val TIMER_PERIOD_MS = 60_000L

        /** Reloads [viewModel]'s messages and opportunities. */
        @JvmStatic
        fun refresh(viewModel: NotificationCenterViewModel) = viewModel.refresh()

        /** Re-publishes [viewModel]'s current state. */
        @JvmStatic
        fun updateTimer(viewModel: NotificationCenterViewModel) = viewModel.publish()
    }

    /** Closes the completed opportunity screen: clears the offer and returns to the screen before. */
    fun onContinue(navController: NavController) {
        clear()
        navController.popBackStack()
    }
}
