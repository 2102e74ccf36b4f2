/*
 * Collects and submits an HSA contribution bank account made of a custodian, an account name, an
 * account number and a routing number. onCreateView inflates the binding and sets this fragment as
 * the layout's callback and formViewModel as its view model. onViewCreated then observes the
 * profile, create and update requests and binds the four text inputs to the form state. onConfirm
 * opens a custodian picker. onCancel copies the inputs into the state, validates them, and either
 * scrolls to the first invalid field or sends a create request for a new account or an update for
 * an existing one. The binding only exists between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.flexsave.fismobile.R

import app.common.LastFourVisibleTransformation
import app.common.ValidatedField
import common.find
import app.common.navigate
import app.databinding.FragmentHsaContributionsAccountFormBinding
import app.ui.showOkDialog
import errors.build
import listeners.EditTextFocusListener
import app.profile.nav.HsaContributionsAccountDetailsFragmentArgs
import app.profile.nav.HsaContributionsAccountFormFragmentArgs
import app.profile.nav.HsaContributionsAccountFormObserver
import app.profile.nav.SimpleCallback
import ui.showSelectionDialog
import viewmodel.CreateExternalAccount
import viewmodel.HsaAccountFormViewModel
import app.profile.LoadExternalAccounts
import viewmodel.ProfileUpdate
import app.profile.ProfileViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import java.util.ArrayList

import kotlin.math.roundToInt

/**
 * Acts as the layout's SimpleCallback, so the bound views call onConfirm and onCancel on this
 * fragment.
 */
class HsaContributionsAccountFormFragment : Fragment(), SimpleCallback {

    /**
     * Koin builds this lazily on first access, passing the account and custodian from the
     * navigation arguments; a null account means the form adds a new account.
     */
    val formViewModel: HsaAccountFormViewModel by viewModel {
        parametersOf(
            navArgs.account,
            navArgs.hsaCustodian
        )
    }

    /**
     * Shared with the activity, so reloading external accounts here also refreshes the list that
     * other profile screens observe.
     */
    private val bankAccountViewModel: ProfileViewModel by sharedViewModel()

    private val navArgs by navArgs<HsaContributionsAccountFormFragmentArgs>()

    /**
     * Nullable because the view can be destroyed while the fragment lives on; every use goes
     * through a safe call.
     */
    private var binding: FragmentHsaContributionsAccountFormBinding? = null

    /** The form's view model, [formViewModel], for the custodian picker's observer. */
    fun getViewModel(): HsaAccountFormViewModel = formViewModel

    override fun onConfirm() {
        // Does nothing when the state says no custodian may be picked, so no dialog opens.
        if (!formViewModel.state.canSelectCustodian.get()) {
            return
        }
        // A custodian list that is not loaded yet gives an empty picker rather than a crash.
        val custodians: List<Account> = formViewModel.state.custodians.get() ?: emptyList()
        showSelectionDialog(
            this,
            R.string.hsa_contribution_account_choose_hsa_custodian,
            custodians.mapTo(ArrayList()) { Pair(it.flexAccountId, it.displayHeader) },
            formViewModel.state.selectedAccount.get()?.let {
                Pair(it.flexAccountId, it.displayHeader)
            }
        ).getResult().observe(
            viewLifecycleOwner,
            HsaContributionsAccountFormObserver(custodians, this, 0)
        )
    }

    override fun onCancel() {
        // Gathers the containers that fail validation, in screen order, so the first one can be
        // scrolled to.
        val invalidViews = ArrayList<View>()
        val formState = formViewModel.state
        val custodianField = formState.custodianField
        custodianField.valueHolder.set(binding?.hsaCustodianInput?.text.toString())
        val accountNameField = formState.accountNameField
        accountNameField.valueHolder.set(binding?.accountNameInput?.text.toString())
        val inputNumber = binding?.accountNumberInput?.text.toString()
        val accountNumberField = formState.accountNumberField
        val maskedAccountNumberField = formState.maskedAccountNumberField
        // A masked input still shows the stored number, so the stored value is kept
        if (!inputNumber.contains("*")) {
            accountNumberField.valueHolder.set(binding?.accountNumberInput?.text.toString())
            maskedAccountNumberField.valueHolder.set(binding?.accountNumberInput?.text.toString())
        } else {
            // For example, "****1234" contains "*", so the real number saved in the masked field
            // is used instead of the starred text.
            accountNumberField.valueHolder.set(maskedAccountNumberField.value)
        }
        val routingField = formState.routingField
        val maskedRoutingField = formState.maskedRoutingField
        // The routing number follows the same masking rule as the account number.
        if (!binding?.routingInput?.text.toString().contains("*")) {
            routingField.valueHolder.set(binding?.routingInput?.text.toString())
            maskedRoutingField.valueHolder
                .set(binding?.routingInput?.text.toString())
        } else {
            routingField.valueHolder.set(maskedRoutingField.value)
        }
        val accountContainer = binding?.accountContainer
        // visibility 0 is View.VISIBLE. The picker is only flagged when it is shown and no account
        // is selected.
        if (accountContainer != null &&
            accountContainer.visibility == View.VISIBLE &&
            formState.selectedAccount.get() == null
        ) {
            accountContainer.setErrorVisible(true)
            invalidViews.add(accountContainer)
        }
        // markTouched lets the field show its error; the container is added only when the binding
        // still exists.
        if (!custodianField.isValid()) {
            custodianField.markTouched()
            binding?.custodianContainer?.let(invalidViews::add)
        }
        if (!accountNameField.isValid()) {
            accountNameField.markTouched()
            binding?.nameContainer?.let(invalidViews::add)
        }
        if (!accountNumberField.isValid()) {
            accountNumberField.markTouched()
            binding?.accountNumberContainer?.let(invalidViews::add)
        }
        if (!routingField.isValid()) {
            routingField.markTouched()
            binding?.routingContainer?.let(invalidViews::add)
        }
        // Submits only when no visible field failed; otherwise the else branch scrolls instead.
        if (invalidViews.isEmpty()) {
            val validFields = listOf(
                formState.custodianField,
                formState.accountNameField,
                formState.accountNumberField,
                formState.routingField,
                formState.maskedAccountNumberField,
                formState.maskedRoutingField
            )
            // This second check also covers the two masked fields, which the checks above never
            // test.
            val allFieldsValid = validFields.all { it.isValid() }
            val selectedAccount = formState.selectedAccount.get()
            // Stops here when the account picker is hidden and nothing is selected, since
            // productPartnerId comes from the selected account.
            if (!allFieldsValid || selectedAccount == null) {
                return
            }
            // Null for a new account, so key, status and confirmDate are then sent as null.
            val hsaAccount = formViewModel.hsaContributionAccount
            val key = hsaAccount?.key
            // requireValue is safe to call here because all fields passed isValid just above.
            val nameValue = accountNameField.requireValue()
            val numberValue = accountNumberField.requireValue()
            val custodianValue = custodianField.requireValue()
            // A missing account type is sent as AccountType.NONE.
            val accountType = formState.accountType.get() ?: AccountType.NONE
            val info = ExternalBankAccountInfo(
                hsaAccount?.status,
                accountType.value,
                key,
                numberValue,
                routingField.requireValue(),
                custodianValue,
                nameValue,
                selectedAccount.productPartnerId,
                hsaAccount?.confirmDate,
                formViewModel.profile().getData().tpaId
            )
            // A new account is created, an existing one is updated
            if (hsaAccount == null) {
                // The result is handled by the createRequest observer set up in onViewCreated.
                formViewModel.createRequest
                    .observeRequest(formViewModel.viewModelScope, CreateExternalAccount(formViewModel, info, null))
            } else {
                // The result is handled by the hsaAccountsState observer in onViewCreated, which
                // refreshes the shared account list.
                formViewModel.hsaAccountsState
                    .observeRequest(formViewModel.viewModelScope, ProfileUpdate(formViewModel, info, null))
            }
        } else {
            binding?.scrollView?.let { scrollView ->
                val firstView = invalidViews[0]
                // For example, a 100-pixel-high field at y 600 in an 800-pixel scroll view gives
                // 50 + 600 - 400 = 250; a field at y 100 gives -250, clamped to 0.
                val margin = firstView.y
                // Centers the first invalid view in the scroll view
                scrollView.smoothScrollTo(
                    0,
                    maxOf(
                        0,
                        ((firstView.height / 2) + margin.roundToInt()) - (scrollView.height / 2)
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHsaContributionsAccountFormBinding.inflate(inflater, container, false)
        binding.apply {
            // The layout needs both the callback and the view model, because its click and data
            // bindings point at them.
            setCallback(this@HsaContributionsAccountFormFragment)
            setViewModel(formViewModel)
            this@HsaContributionsAccountFormFragment.binding = this
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no view is reached through the binding after it is torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only loading and failure are handled for the profile; a failure shows an OK dialog with
        // the API exception.
        formViewModel.profileState.observe(
            viewLifecycleOwner,
            onLoading = find(this)::showSpinner,
            onLoaded = find(this)::hideSpinner,
            onFailed = { exception: ApiException ->
                showOkDialog(
                    build(
                        find(this),
                        exception,
                        null,
                        "Error loading accounts: ",
                        exception
                    )
                )
            }
        )
        // After a successful create the user is sent back to the profile graph.
        formViewModel.createRequest.observe(
            viewLifecycleOwner,
            onLoading = find(this)::showSpinner,
            onLoaded = find(this)::hideSpinner,
            onSuccess = {
                navigate(
                    this,
                    R.id.profile_graph,
                    null,
                    HomeOptions
                )
            },
            onFailed = { exception: ApiException ->
                showOkDialog(
                    build(
                        find(this),
                        exception,
                        null,
                        "Error creating external bank account: ",
                        exception
                    )
                )
            }
        )
        formViewModel.hsaAccountsState.observe(
            viewLifecycleOwner,
            onLoading = find(this)::showSpinner,
            onLoaded = find(this)::hideSpinner,
            onSuccess = { hsaAccount ->
                bankAccountViewModel.hsaAccountsState.observeRequest(
                    bankAccountViewModel.viewModelScope,
                    LoadExternalAccounts(
                        bankAccountViewModel,
                        null
                    )
                )
                hsaAccount?.let {
                    navigate(
                        this,
                        R.id.hsa_contributions_account_details_fragment,
                        HsaContributionsAccountDetailsFragmentArgs(it).toBundle(),
                        HsaAccountDetailsNavigationLambda.INSTANCE
                    )
                }
            }
        )
        val state = formViewModel.state
        // The inputs are bound after the observers, while the binding is already set by
        // onCreateView.
        ValidatedField.bindText(state.custodianField, binding?.hsaCustodianInput)
        ValidatedField.bindText(state.accountNameField, binding?.accountNameInput)
        ValidatedField.bindText(state.accountNumberField, binding?.accountNumberInput)
        ValidatedField.bindText(state.routingField, binding?.routingInput)
        // Reads the previous back-stack entry to tell whether the form was opened from the details
        // screen.
        val previousDestination = findNavController().previousBackStackEntry?.destination
        // When the form was opened from the details screen, the account picker is disabled and
        // the details panel shown. Otherwise the create panel is turned off.
        if (previousDestination != null && previousDestination.id == R.id.hsa_contributions_account_details_fragment) {
            state.accountPickerEnabled.set(false)
            state.detailsPanelEnabled.set(true)
        } else {
            state.createPanelEnabled.set(false)
        }
        // Submitting and editing the number fields are only allowed when no account was passed in,
        // that is when adding.
        val isEditable = navArgs.account == null
        binding?.submitButton?.setEnabled(isEditable)
        binding?.accountNumberInput?.setEnabled(isEditable)
        binding?.routingInput?.setEnabled(isEditable)
        // The account and routing number inputs get the same hint, display transformation and
        // focus listener.
        listOfNotNull(
            binding?.accountNumberInput,
            binding?.routingInput
        ).forEach { editText ->
            editText.setHint(null)
            editText.setTransformationMethod(LastFourVisibleTransformation.instance)
            editText.setOnFocusChangeListener(EditTextFocusListener(editText, 1))
        }
    }

    companion object {
        /** The form's mode when it opens: add or edit as [navArgs] tell, no other variant. */
        const val DEFAULT_MODE = 0
    }
}
