/*
 * Holds the state of a repayment flow: the amount being entered, live holders for texts, alert,
 * submission, history and pay form, and the providers the loaders call. The loader classes read
 * amountState and the repayment provider from this view model, and BalanceAlertLoader writes
 * balanceDue back. RepaymentAmountState turns its mode, validated part amount and selected
 * activity items into the selectedAmount that the confirmation text is fetched for.
 */
package app.norvelio

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.common.RangeNumberValidator
import app.common.ValidatedField
import app.provider.EmployeeProvider
import app.provider.RepaymentProvider
import app.repository.continuation.AccountActivityRepository
import app.service.Participant
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveEvent
import app.viewmodel.LiveState
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import com.zenrador.fismobile.repository.model.user.UserInfo

class NorveLioViewModel(
    val repaymentProvider: RepaymentProvider,
    val employeeService: EmployeeProvider,
    val accountActivityRepository: AccountActivityRepository,
    val participant: Participant
    ) : KoinViewModel() {

    /**
     * Written by BalanceAlertLoader after each permitted load; stays 0.0 until then.
     */
    var balanceDue: Double = 0.0

    /**
     * fullAmount is a val of the state, so changing it means replacing this whole object.
     */
    var amountState = RepaymentAmountState(0.0)

    val authText: LiveState<String> = createLiveData()

    val confirmationText: LiveState<String> = createLiveData()

    val disclaimerText: LiveState<String> = createLiveData()

    val balanceAlert: LiveEvent<BalanceAlert> = createMutableLiveData()

    val submitState: LiveState<Unit> = createLiveData()

    val repaymentHistory: LiveState<List<RepaymentHistory>> = createLiveData()

    val payFormModel: LiveEvent<RepaymentPayFormModel> = createMutableLiveData()

    /** The payment being entered, under the name the pay screens and their layouts read it by. */
    val form: RepaymentAmountState
        get() = amountState

    /**
     * Submits the payment on [submitState]: the selected transactions in TRANSACTION mode, the
     * selected amount otherwise.
     */
    fun initiateRepayment() {
        submitState.execute(viewModelScope) { userInfo, _ ->
            if (amountState.mode == RepaymentAmountState.PaymentMode.TRANSACTION) submitByTransactions(userInfo)
            else submitByAmount(userInfo)
        }
    }

    /** Loads the confirmation text for the selected amount into [confirmationText]. */
    fun loadConfirmationText() {
        // The loader reads amountState when it runs, so the text matches the selection at load
        // time.
        confirmationText.load(viewModelScope) { userInfo, _ -> ConfirmationTextLoader(userInfo, this)() }
    }

    /**
     * Bundles the bank account, account activity and optional overpayment text for the pay form,
     * as published through payFormModel.
     */
    data class RepaymentPayFormModel(
        val bankAccount: BankAccount?,
        val accountActivity: List<AccountActivityItem>,
        val avoidOverpaymentText: String?
    )

    /**
     * Holds one payment's inputs: bankAccount, mode and amountText are bindable for data binding,
     * while selectedAmount is recomputed on each read.
     */
    class RepaymentAmountState(val fullAmount: Double) : BaseObservable() {

        @Bindable
        var bankAccount: BankAccount? = null

        @Bindable
        var mode = PaymentMode.PART

        val activityState = ActivityState()

        /**
         * The validator's bounds come from fullAmount at construction, and the field starts at
         * 0.0.
         */
        val partAmountState = ValidatedField(
            arrayListOf(RangeNumberValidator(0.01, false, fullAmount)),
            0.0
        )

        val selectedAmount: Double
            get() = when(mode) {
                PaymentMode.FULL -> fullAmount
                // Yields 0.0 both through the default and when the field gives null.
                PaymentMode.PART -> partAmountState.valueOrDefault(0.0) ?: 0.0
                // Sums the balance due of each selected item; items due 20 and 30 give 50.0, and
                // an empty selection gives 0.0.
                PaymentMode.TRANSACTION -> activityState.selectedItems.sumOf { it.amounts.balanceDue }.toDouble()
            }

        /** The amount to pay, as the pay screens read it: the same as [selectedAmount]. */
        val amount: Double
            get() = selectedAmount

        @Bindable
        var amountText: String = ""

        enum class PaymentMode {
            PART,
            FULL,
            TRANSACTION
        }
    }

    class ActivityState : BaseObservable() {
        val pageSize = 10
        val listeners = androidx.databinding.ObservableInt(0)

        var items: List<AccountActivityItem> = emptyList()

        /**
         * Selection relies on the items' equals and hashCode, so equal items count once.
         */
        val selectedItemSet = HashSet<AccountActivityItem>()

        // Same set as selectedItemSet
        val selectedItems: HashSet<AccountActivityItem> = selectedItemSet
    }

    /**
     * Returns an empty list when the provider throws any Exception, so the call does not fail on
     * provider errors.
     */
    suspend fun fetchAccountActivity(it: UserInfo): List<AccountActivityItem> {
        return try {
            repaymentProvider.getAccountActivity(it.tpaId, it.employerId, it.employeeId)
        } catch (e : Exception) {
            listOf()
        }
    }
}
