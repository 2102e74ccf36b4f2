/*
 * Shows the participant's profile: personal details, dependents, HSA contribution accounts and
 * direct deposit status, all fed from a ProfileViewModel shared with the hosting activity.
 * onCreateView inflates the data binding and seeds it with placeholder values. onViewCreated wires
 * the two list adapters and the click listeners. It then observes four load states, each with a
 * success branch and an error branch that update the bound views, and only after that calls
 * loadData. The binding exists only between onCreateView and onDestroyView, so every callback
 * reaches views through a null-safe binding.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.flexsave.fismobile.R
import app.callbacks.DispatchingObserver
import app.common.LoadCounter
import app.common.appRuntime
import app.common.navigate
import app.databinding.FragmentProfileBinding
import details.DirectDepositValidation
import nav.DependentsAdapter
import app.profile.nav.HsaContributionAccountAdapter
import app.profile.nav.HsaContributionsAccountDetailsFragmentArgs
import app.profile.nav.PersonalInfoClickListener
import app.profile.nav.PersonalInfoNavClickListener
import permissions.FeaturePermission
import app.profile.ProfileViewModel
import ui.showToast
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class PersonalInfoFragment : Fragment() {
    /**
     * Lazy, so the ViewModel is not resolved until first use; the owner lambda returns the
     * activity, so fragments of that activity that request ProfileViewModel this way get the same
     * instance.
     */
    private val viewModelLazy = lazy {
        getSharedViewModel(ProfileViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val viewModel get() = viewModelLazy.value
    /**
     * Non-null only while the view exists; later access goes through ?. so a callback arriving
     * after onDestroyView does nothing.
     */
    private var binding: FragmentProfileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Seeds an empty ProfileUser so binding expressions have a user before profileState
        // delivers the real one.
        binding?.user = ProfileUser()
        binding?.viewModel = viewModel
        binding?.resources = resources
        binding?.lifecycleOwner = this@PersonalInfoFragment
        // Applies the seeded values now rather than on the next frame, so the first layout already
        // reflects them.
        binding?.executePendingBindings()
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding views that the framework is tearing
        // down.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Dependents
            val dependentsAdapter = DependentsAdapter(this@PersonalInfoFragment.viewModel)
            depList.adapter = dependentsAdapter
            profileAddDependent.run {
                // The add-dependent button is shown only when the participant holds the
                // AddDependent permission.
                visibility = if (this@PersonalInfoFragment.viewModel.participant.any(FeaturePermission.AddDependent)) View.VISIBLE else View.GONE
                setOnClickListener(PersonalInfoClickListener(this@PersonalInfoFragment, 0))
            }

            // External Accounts
            val hsaAccountsAdapter = HsaContributionAccountAdapter { extAcct ->
                this@PersonalInfoFragment.navigate(
                    R.id.hsa_contributions_account_details_fragment,
                    HsaContributionsAccountDetailsFragmentArgs(extAcct).toBundle()
                )
            }
            // Tapping an account in this list opens the account details screen, passing the chosen
            // account in the generated navigation args bundle.
            hsaList.adapter = hsaAccountsAdapter
            useExternalAcct.setOnClickListener(PersonalInfoNavClickListener(this@PersonalInfoFragment, 0))
        }

        val spinnerState = LoadCounter(
            viewModel.profileState,
            viewModel.dependentsState,
            viewModel.hsaAccountsState,
            viewModel.validAccountState
        )
        // Ties appRuntime's show-spinner and hide-spinner callbacks to the four load states
        // combined above, observed on the view lifecycle.
        spinnerState.observe(viewLifecycleOwner, appRuntime::showSpinner, appRuntime::hideSpinner)

        viewModel.profileState.observe(
            viewLifecycleOwner,
            onSuccess = {
                binding?.apply {
                    accountStatus.run {
                        // The status text is considered only for direct-deposit users who hold
                        // ViewDirectDepositInfo; any other case clears the value and hides the
                        // view.
                        if (it?.isDirectDeposit == true && this@PersonalInfoFragment.viewModel.participant.any(FeaturePermission.ViewDirectDepositInfo)) {
                            // For these four statuses a null or blank description hides the view.
                            // For any other status, neither the value nor the visibility is
                            // changed here.
                            if (it.bankAcctValStatus in arrayOf(
                                    BankAccountValidationStatus.ACTIVE,
                                    BankAccountValidationStatus.PENDING_VALIDATION,
                                    BankAccountValidationStatus.VALIDATION_REQUIRED,
                                    BankAccountValidationStatus.VALIDATION_FAILED
                                )
                            ) {
                                visibility = if (it.bankAcctValStatusDesc.isNullOrBlank()) View.GONE else View.VISIBLE
                                setValue(it.bankAcctValStatusDesc)
                            }
                        } else {
                            setValue(null)
                            visibility = View.GONE
                        }
                    }
                    accountValidationButton.run {
                        // The button needs a loaded profile,
                        // DirectDepositValidation.isValidationAvailable returning true, and the
                        // DirectDepositBankAccountValidation permission; if any check fails, it is
                        // hidden.
                        if (it != null && DirectDepositValidation.isValidationAvailable(it) && this@PersonalInfoFragment.viewModel.participant.any(FeaturePermission.DirectDepositBankAccountValidation)) {
                            visibility = View.VISIBLE
                            setOnClickListener(PersonalInfoClickListener(this@PersonalInfoFragment, 1))
                        } else {
                            visibility = View.GONE
                        }
                    }
                    // Replaces the seeded ProfileUser; executePendingBindings then applies it
                    // immediately.
                    setUser(it)
                    executePendingBindings()
                }
            },
            onError = { e ->
                appRuntime.handleError(e, null)
                showToast("Error while loading user: $e")
            }
        )

        viewModel.dependentsState.observe(viewLifecycleOwner,
            onSuccess = {
                (binding?.depList?.adapter as? DependentsAdapter)?.also { adapter ->
                    adapter.dependents = it ?: emptyList()
                    // The adapter's list is replaced whole, with null treated as empty, so every
                    // row is redrawn.
                    adapter.notifyDataSetChanged()
                }
                binding?.errorDepList?.apply {
                    // With no dependents and no AddDependent permission the view is hidden. An
                    // empty list with the permission, or any non-empty list, shows it.
                    visibility = if (it.isNullOrEmpty() && !viewModel.participant.any(FeaturePermission.AddDependent)) View.GONE else View.VISIBLE
                }
            },
            onError = { e ->
                appRuntime.handleError(e, null)
                binding?.errorDepList?.apply {
                    // On a load error, visibility follows the AddDependent permission alone.
                    visibility = if (viewModel.participant.any(FeaturePermission.AddDependent)) View.VISIBLE else View.GONE
                }
                showToast("Error while loading dependent: $e")
            }
        )

        viewModel.hsaAccountsState.observe(viewLifecycleOwner,
            onSuccess = { it ->
                val isEmpty = it.isNullOrEmpty()

                (binding?.hsaList?.adapter as? HsaContributionAccountAdapter)?.also { adapter ->
                    adapter.accounts = it ?: emptyList()
                    adapter.notifyDataSetChanged()
                }

                binding?.hsaList?.apply {
                    // Top margin only while the list has items
                    updateLayoutParams<LinearLayout.LayoutParams> {
                        // Only the top margin changes. It is 0 for a null or empty list, otherwise
                        // the adapter_item_half_divider dimension in pixels; the other three
                        // margins are kept.
                        setMargins(
                            leftMargin,
                            if (isEmpty) 0 else this@PersonalInfoFragment.resources.getDimensionPixelSize(R.dimen.adapter_item_half_divider),
                            rightMargin,
                            bottomMargin
                        )
                    }
                }
            },
            onError = { e ->
                appRuntime.handleError(e, null)
                showToast("Error while loading external accounts: $e")
            }
        )

        viewModel.validAccountState.observe(viewLifecycleOwner,
            onSuccess = { hasAccounts ->
                val isValid = hasAccounts == true
                binding?.btnAddAccount?.apply {
                    // A null or false result counts as invalid and hides both the add-account
                    // button and the account list; true shows both.
                    visibility = if (isValid) View.VISIBLE else View.GONE
                }
                binding?.hsaList?.apply {
                    visibility = if (!isValid) View.GONE else View.VISIBLE
                }
            },
            onError = { e ->
                appRuntime.handleError(e, null)
            }
        )

        // Global Events
        viewModel.dependentSelection.observeCmd(viewLifecycleOwner, DispatchingObserver(12, this))

        binding?.useDirectDeposit?.setOnClickListener(PersonalInfoNavClickListener(this, 1))
        // Called last so every observer above is registered before loading starts.
        viewModel.loadData()
    }

    companion object {
        const val ZERO = 0
    }
}
