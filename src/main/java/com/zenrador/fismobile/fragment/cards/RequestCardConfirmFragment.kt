/*
 * Asks the user to confirm a new card for the account held in the activity-shared
 * CardRequestViewModel. Choosing the first option, yes, marks the request as made here and calls
 * requestCard. The cardRequest observer then clears the stored result and, only for a request from
 * this screen, navigates to the cards screen. Errors go to the base activity's handler.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cardview.CardRequestViewModel
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.databinding.RequestCardConfirmBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RequestCardConfirmFragment : Fragment() {

    companion object {
        private const val DEFAULT_BOOLEAN = false
        private const val DEFAULT_INT: Int = 0
    }

    private var binding: RequestCardConfirmBinding? = null
    /** Whether the card was requested from this screen. */
    private var requested = false
    val accountViewModel: CardRequestViewModel
            by sharedViewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated against the container without attaching to it, because the fragment manager
        // adds the root itself.
        binding = RequestCardConfirmBinding.inflate(inflater, container, DEFAULT_BOOLEAN)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.requestCardMessage?.subtitle =
                getString(
                        R.string.request_card_confirm_message,
                        accountViewModel.account?.displayHeader
                )

        // Order matters here: the selection listener treats index 0 as yes.
        binding?.requestCardOptions?.elements =
                listOf(
                        GridSelectableView.Item(getString(R.string.request_card_confirm_yes), true),
                        GridSelectableView.Item(getString(R.string.request_card_confirm_no), false)
                )

        binding?.requestCardOptions?.setOnSelectItemListener {
            // The first component of the selection is taken as the chosen indices; any other type
            // counts as no selection. Picking no (index 1) does nothing and leaves the screen
            // open.
            val selectedIndices = (it?.first as? Collection<Int?>) ?: emptyList()
            if (selectedIndices.contains(DEFAULT_INT)) {
                requested = true
                accountViewModel.requestCard()
            }
        }

        // The request sent, the cards screen shows the new card (as ClickDispatcher's confirm does).
        // (Only for a request sent from this screen: the shared model keeps an earlier result.)
        accountViewModel.cardRequest.observe(viewLifecycleOwner, onSuccess = {
            accountViewModel.cardRequest.forgetResult()
            if (requested) app.common.NavigationUtils.navigate(this, R.id.cards_fragment, null, 4)
        }, onError = { app.common.NavigationUtils.baseActivity(this).handleError(it) })
    }

}
