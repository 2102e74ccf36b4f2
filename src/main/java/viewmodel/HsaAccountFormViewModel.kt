package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.InputFieldBinding
import app.common.RoutingNumberValidator
import app.common.ValidatedField
import app.common.ValidationRule
import app.common.ValidationRules
import app.provider.EmployeeProvider
import app.provider.ParticipantHsaProvider
import app.repository.continuation.AccountRepository
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The form that adds an outside HSA contribution account, or edits [hsaContributionAccount]: the
 * fields and choices of [state], the participant's HSA accounts to pick the custodian from, and
 * the create and update requests.
 */
class HsaAccountFormViewModel(
    /** The account edited, or null when a new one is added. */
    val hsaContributionAccount: HsaContributionAccount?,
    custodian: Account?,
    val participantHsaProvider: ParticipantHsaProvider,
    private val employeeProvider: EmployeeProvider,
    private val accountRepository: AccountRepository
) : KoinViewModel() {

    /** The fields and choices of the form. */
    class FormState {
        val custodianField: ValidatedField<String> = ValidationRules.createNotBlankForm()
        val accountNameField: ValidatedField<String> = ValidationRules.createNotBlankForm()
        val accountNumberField: ValidatedField<String> = ValidationRules.createNotBlankForm()
        val maskedAccountNumberField: ValidatedField<String> = ValidationRules.createNotBlankForm()
        /** Nine digits with a valid ABA checksum (RoutingNumberValidator). */
        val routingField = ValidatedField<String>(
            arrayListOf<InputFieldBinding>(
                ValidationRules.getNotBlankRule(),
                ValidationRule("ROUTING_NUMBER", RoutingNumberValidator.instance)
            ),
            null
        )
        val maskedRoutingField: ValidatedField<String> = ValidationRules.createNotBlankForm()

        /** Checking or savings. */
        val accountType = ObservableField<AccountType>()

        /** The HSA the contributions go to, and the HSAs that can be picked. */
        @JvmField
        val selectedAccount = ObservableField<Account>()
        val custodians = ObservableField<List<Account>>()

        /** The custodian may be picked only for a new account with more than one HSA to pick from. */
        val canSelectCustodian = ObservableBoolean(false)

        val accountPickerEnabled = ObservableBoolean(true)
        val detailsPanelEnabled = ObservableBoolean(false)
        val createPanelEnabled = ObservableBoolean(true)
    }

    /** The form's fields and choices. */
    val state = FormState()

    /** The form's fields and choices; same as [state]. */
    @JvmField
    val form: FormState = state

    /** The employee profile, loaded with the HSAs when the form opens. */
    val profileState: LiveState<ProfileUser> = createLiveData()

    /** The creation of a new account. */
    val createRequest: LiveState<Any?> = createLiveData()

    /** The update of [hsaContributionAccount]; reports the updated account. */
    val hsaAccountsState: LiveState<HsaContributionAccount?> = createLiveData()

    /** The signed-in user the form's requests are made for. */
    class Profile(private val user: UserInfo) {
        fun getData(): UserInfo = user
    }

    init {
        hsaContributionAccount?.let { account ->
            state.custodianField.valueHolder.set(account.custodian)
            state.accountNameField.valueHolder.set(account.name)
            state.accountNumberField.valueHolder.set(account.accountNumber)
            state.maskedAccountNumberField.valueHolder.set(account.accountNumber)
            state.routingField.valueHolder.set(account.routingNumber)
            state.maskedRoutingField.valueHolder.set(account.routingNumber)
            state.accountType.set(AccountType.values().firstOrNull { it.value == account.accountType } ?: AccountType.NONE)
        }
        state.selectedAccount.set(custodian)
        profileState.load(viewModelScope) { user, _ ->
            val hsas = accountRepository.getAccounts(user).filter { it.isHSA }
            state.custodians.set(hsas)
            if (state.selectedAccount.get() == null && hsas.size == 1) state.selectedAccount.set(hsas.first())
            state.canSelectCustodian.set(hsaContributionAccount == null && hsas.size > 1)
            employeeProvider.getProfile(user.tpaId, user.employerId, user.employeeId, false)
        }
    }

    /** The signed-in user. */
    fun profile(): Profile = Profile(service.requireUserInfo())
}
