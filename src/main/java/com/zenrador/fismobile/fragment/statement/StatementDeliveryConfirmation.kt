/*
 * Shows the closing confirmation of a statement delivery change and sends the user home. The
 * message names the delivery method, read from the view model that this screen shares with the
 * delivery screen through the statement delivery graph's back stack entry. Back presses and the
 * view model's completion signal both lead to navigateToHome, which pops to an existing home
 * destination or opens a new one.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.flexsave.fismobile.R
import common.requireAppRuntime
import common.safeArgsNavigate
import app.databinding.FragmentStatementDeliveryConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.StatementDeliveryViewModel

class StatementDeliveryConfirmation : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * once its view is gone.
     */
    private var binding: FragmentStatementDeliveryConfirmationBinding? = null

    // Scoped to the statement delivery navigation graph, so it is shared with the delivery screen.
    private val viewModel by sharedViewModel<StatementDeliveryViewModel>(null, {
        findNavController().getBackStackEntry(R.id.statement_delivery_graph)
    })
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        backCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                this.remove()
                navigateToHome()
            }

        }

        return FragmentStatementDeliveryConfirmationBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = this@StatementDeliveryConfirmation.viewModel
        }.root
    }

    override fun onDestroyView() {
        binding = null

        val callback = backCallback
        if (callback != null) {
            callback.remove()
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Only ELECTRONIC selects the electronic wording; any other delivery type, including
        // ELECTRONIC_AND_MAIL, falls through to the mail wording.
        val deliveryTypeResource =
            if (viewModel.deliveryType == StatementDeliveryType.ELECTRONIC) {
                R.string.statement_delivery_confirmation_message_electronic
            } else {
                R.string.statement_delivery_confirmation_message_mail
            }

        // The chosen phrase is resolved to a string first and then formatted into the outer
        // confirmation template.
        binding?.message?.text = getString(R.string.statement_delivery_confirmation_message, getString(deliveryTypeResource))

        // Registered against the view lifecycle, so the dispatcher drops it along with the view;
        // the handler removes itself before navigating, so a later back press is not caught again.
        requireAppRuntime().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {

                    this.remove()
                    navigateToHome()

                }

            }
        )

        viewModel.completion.observe(viewLifecycleOwner) { navigateToHome() }

    }

    fun navigateToHome() {

        val controller = findNavController()
        // Popping with inclusive false keeps home on top and discards the screens above it;
        // without a home destination, a new one is navigated to.
        if (requireAppRuntime().hasDestination(R.id.home_fragment)) {

            controller.popBackStack(R.id.home_fragment, false)

        } else {

            safeArgsNavigate(R.id.home_fragment)

        }

    }

    companion object {
        /** The first delivery option, selected when the screen opens. */
        const val DEFAULT_INDEX = 0
    }
}
