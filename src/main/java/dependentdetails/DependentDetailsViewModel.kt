package dependentdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.CardsProvider
import app.provider.DependentsProvider
import app.provider.EmployeeProvider
import app.repository.continuation.AccountRepository
import app.service.Participant
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import permissions.FeaturePermission

/**
 * One dependent's details with their linked accounts and card: loads them, issues a card for the
 * dependent and removes the dependent, through [DependentsProvider] and [CardsProvider].
 */
class DependentDetailsViewModel(
    private val dependentsProvider: DependentsProvider,
    private val cardsProvider: CardsProvider,
    private val employeeProvider: EmployeeProvider,
    private val accountRepository: AccountRepository,
    private val participant: Participant
) : KoinViewModel() {

    /** The signed-in user's permissions for dependent actions. */
    inner class Permissions {
        fun isGranted(permission: FeaturePermission): Boolean = participant.hasPermission(permission)
    }

    val permissions = Permissions()

    @JvmField
    val detailsRequest = createMutableLiveData<DependentDetails>()

    /** Issuing of a card for the dependent. */
    @JvmField
    val productRequest = createMutableLiveData<Any?>()

    @JvmField
    val removeDependentState = createMutableLiveData<Any?>()

    /** Messages from the server to show the user, such as the outcome of a removal. */
    @JvmField
    val events = MutableLiveData<String>()

    /** Loads the details of the dependent [dependentId]. */
    fun loadDetails(dependentId: String) {
        detailsRequest.fetch(viewModelScope) { user, _ ->
            dependentsProvider.getDependentDetails(user.tpaId, user.employerId, user.employeeId, dependentId)
        }
    }

    /** Issues a card for the dependent of [details]. */
    fun loadProduct(details: DependentDetails) {
        productRequest.fetch(viewModelScope) { user, _ ->
            cardsProvider.issueDependentCard(user.tpaId, user.employerId, user.employeeId, details.dependentId)
        }
    }

    /** Removes the dependent [dependentId]; a message returned by the server goes to [events]. */
    suspend fun removeDependent(dependentId: String): Any? {
        val user = service.requireUserInfo()
        val result = dependentsProvider.removeDependent(user.tpaId, user.employerId, user.employeeId, dependentId)
        (result as? String)?.takeIf { it.isNotBlank() }?.let { events.postValue(it) }
        return result
    }
}
