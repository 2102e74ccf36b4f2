package app.profile

import app.accountactivity.details.ProfileUserChecks
import app.common.ConsumableLiveData
import androidx.lifecycle.viewModelScope
import permissions.FeaturePermission
import app.provider.DependentsProvider
import app.provider.EmployeeProvider
import app.provider.ParticipantHsaProvider
import app.repository.continuation.AccountRepository
import app.service.Participant
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveEvent
import app.callbacks.AppRuntime
import androidx.navigation.NavController
import com.flexsave.fismobile.R
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.repository.model.user.UserInfo

class ProfileViewModel(
    val employeeService: EmployeeProvider,
    val dependentsProvider: DependentsProvider,
    val participantHsaProvider: ParticipantHsaProvider,
    val accountsRepository: AccountRepository,
    val participant: Participant
) : KoinViewModel() {

    @JvmField
    val profileState = createMutableLiveData<ProfileUser>()
    val dependentsState = createMutableLiveData<List<Dependent>>()
    val hsaAccountsState = createMutableLiveData<List<HsaContributionAccount>>()
    val validAccountState = createMutableLiveData<Boolean>()

    val dependentSelection = ConsumableLiveData<Dependent>()
    @JvmField
    val profileUpdates = createMutableLiveData<ProfileUser>()

    /**
     * Holds defaults until fetchProfile or updateProfile replaces it, and reimbursement methods
     * and access checks read it.
     */
    @JvmField
    var currentProfile: ProfileUser = ProfileUser()

    /**
     * Caches the fetched profile so later reads use the last loaded one.
     */
    private suspend fun fetchProfile(user: UserInfo): ProfileUser = employeeService
        .getProfile(
            user.tpaId,
            user.employerId,
            user.employeeId,
            true
        ).also { profileUser ->
            currentProfile = profileUser
        }

    /**
     * Works on a copy, so currentProfile's list is never changed.
     */
    fun availableReimbursementMethods(): ArrayList<ReimbursementMethod> =
        currentProfile.reimbursementMethodList.toMutableList().let { list ->
            if (!participant.hasPermission(FeaturePermission.ViewDirectDepositInfo))
                // Direct deposit is offered only with ViewDirectDepositInfo permission; NONE and
                // UNSPECIFIED are never offered.
                list.remove(ReimbursementMethod.DIRECT_DEPOSIT)
            list.remove(ReimbursementMethod.NONE)
            list.remove(ReimbursementMethod.UNSPECIFIED)
            ArrayList(list)
        }


    /**
     * True when the current profile passes [ProfileUserChecks.isEligible] and the user's
     * participant access rights include [TpaOptionExt.AllowParticipantAccess].
     */
    val isAccessAllowed: Boolean
        get() = ProfileUserChecks.isEligible(currentProfile) &&
                TpaOptionExt.AllowParticipantAccess
                    .hasRight(
                        service
                            .requireUserInfo().participantAccessRights
                    )

    /**
     * Read once on first access, so later userInfo changes are not seen; null stays null.
     */
    val username: String? by lazy { service.userInfo?.username }

    fun updateProfile(user: ProfileUser) {
        // Set before publishing so observers reading derived values see the new profile.
        currentProfile = user
        profileState.data.update(user)
    }

    /**
     * Loads the employee profile into [profileState] and keeps it as the current profile.
     */
    fun loadEmployee() {
        profileState.fetch(viewModelScope) { user, _ ->
            fetchProfile(user)
        }
    }

    /**
     * Loads the employee profile, dependents, HSA contribution accounts of every data partner
     * and whether the user has a valid HSA account.
     */
    fun loadData() {
        loadEmployee()
        // Each state is fetched separately; none waits for or uses another's result.
        dependentsState.fetch(viewModelScope) { user, _ ->
            dependentsProvider.getDependents(user.tpaId, user.employerId, user.employeeId)
        }
        hsaAccountsState.fetch(viewModelScope) { user, _ ->
            participantHsaProvider.getDataPartners(user.tpaId, user.employerId, user.employeeId).flatMap { dataPartner ->
                participantHsaProvider.getHsaAccounts(user.tpaId, user.employerId, user.employeeId, dataPartner.dataPartnerId)
            }
        }
        validAccountState.fetch(viewModelScope) { user, _ ->
            accountsRepository.getAccounts(user).any { it.isValid && it.isHSA }
        }
    }

    val profileEvents = createLiveData<ProfileUser>()

    init {
        // Data loads as soon as the view model is created.
        loadData()
    }

    /** The signed-in user's profile, under the names the screens read it by. */
    val userProfile get() = profileState
    val employee get() = profileState

    /** The last loaded profile of the signed-in user. */
    val profileUser: ProfileUser
        get() = currentProfile

    /** The signed-in participant's feature permissions. */
    val permissions: Participant
        get() = participant

    /** Loads the employee profile into [employee]; see [loadEmployee]. */
    fun loadProfile() = loadEmployee()

    /** The reimbursement methods the user may choose; see [availableReimbursementMethods]. */
    fun getAvailableReimbursementMethods(): ArrayList<ReimbursementMethod> = availableReimbursementMethods()

    /**
     * True when the reimbursement method may be changed: the change is confirmed with a 2FA code,
     * so the profile needs a mobile number or an email to send the code to.
     */
    fun isReimbursementEditable(): Boolean =
        !currentProfile.mobileNumber.isNullOrBlank() || !currentProfile.email.isNullOrBlank()

    /** Keeps [user] as the current profile and publishes it, e.g. after the profile was saved. */
    fun saveProfileDataLocally(user: ProfileUser) = updateProfile(user)

    /**
     * Reloads the external (HSA contribution) accounts into [hsaAccountsState], e.g. after one was
     * deleted.
     */
    fun loadExternalAccounts() {
        hsaAccountsState.fetch(viewModelScope, LoadExternalAccounts(this, null))
    }

    /**
     * Loads the user's dependents again and publishes them, with the current profile, into
     * [target] (e.g. the dependent editor's state after a save).
     */
    fun loadDependents(target: LiveEvent<Pair<ProfileUser, List<Dependent>>>) {
        val load: suspend (UserInfo, CoroutineScope) -> Any? = { user, _ ->
            currentProfile to dependentsProvider.getDependents(user.tpaId, user.employerId, user.employeeId)
        }
        target.fetch(viewModelScope, load)
    }

    /**
     * Opens the profile editor in [activity], where the user completes the details a prompt (e.g.
     * "almost done") asked for.
     */
    fun navigateTo(activity: AppRuntime<*>) {
        activity.navigate(R.id.edit_profile_fragment)
    }

    /** Leaves the onboarding prompt and returns to the step that opened it. */
    fun onContinue(navController: NavController) {
        navController.popBackStack()
    }

    companion object {
        /**
         * Fetches the employee profile of [user] and keeps it as [viewModel]'s current profile
         * (what [loadEmployee] loads), as its compiled continuation ([RequestEmployeeContinuation])
         * resumes it.
         */
        @JvmStatic
        suspend fun requestEmployee(viewModel: ProfileViewModel, user: UserInfo): ProfileUser =
            viewModel.fetchProfile(user)
    }
}
