/*
 * Lets the user pick an account for a card request. The accounts from the account view model fill
 * a selectable grid. Tapping a cell stores that account in the activity-shared card request view
 * model, then moves on to the activate/freeze step. A loading indicator replaces the grid while
 * the accounts load. The binding exists only between onCreateView and onDestroyView, so every
 * later access uses safe calls.
 */
package com.zenrador.fismobile.fragment.cards

import app.account.AccountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.cardview.CardRequestViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.databinding.FragmentRequestCardBinding
import app.common.baseActivity
import app.accountactivity.calc.reportError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Request card flow: choose an account.
 */
class RequestCardFragment : Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not keep
     * the destroyed view tree.
     */
    private var binding: FragmentRequestCardBinding? = null
    private val accountsViewModel by viewModel<AccountViewModel>()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the next screen in the flow
     * reads the same chosen account.
     */
    val cardRequestViewModel by sharedViewModel<CardRequestViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestCardBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection is read back from the grid's element rather than from the position
        // argument. A null selection passes a null account, while a value of any other type would
        // fail the Account cast.
        binding?.cardGrid?.setOnSelectItemListener { gridView, elementView, position, id ->
            val selectedItem = binding?.cardGrid?.element as GridSelectableView.Item?

            cardRequestViewModel.update(account = selectedItem?.value as Account?)

            // Runs after update so the destination already sees the chosen account.
            findNavController().navigate(R.id.request_card_activate_freeze)

        }

        val accountLiveData = accountsViewModel.accounts
        accountLiveData.fpObserve(
            viewLifecycleOwner,
            success = { accounts ->
                binding?.cardGrid?.visibility = View.VISIBLE
                binding?.cardGrid?.elements = accounts.orEmpty().map {
                    GridSelectableView.Item(header = it.displayHeader, value = it)
                }
            },
            loading = {
                binding?.loadingIndicator?.visibility = View.VISIBLE
                binding?.loadingIndicator?.isAnimating = true
                binding?.loadingIndicator?.animatedDrawable?.start()
                binding?.cardGrid?.visibility = View.GONE

            },
            accomplished = {
                binding?.loadingIndicator?.visibility = View.GONE
                binding?.loadingIndicator?.isAnimating = false
                binding?.loadingIndicator?.animatedDrawable?.stop()
            },
            error = {
                baseActivity().handleApiError(it, null)
                reportError("Error loading accounts")
            }
        )


    }

    companion object {
        const val DEFAULT_FILTER = 0
    }

}
