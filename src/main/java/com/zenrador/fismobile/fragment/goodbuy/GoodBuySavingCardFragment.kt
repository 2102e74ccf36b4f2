/*
 * Shows the saving card screen: it builds a presenter with one retry and a one-second timeout,
 * inflates the layout, wires the buttons to navigation and loads participant data through the view
 * model. onCreateView must run before onViewCreated because it creates both the presenter and the
 * binding. onDestroyView drops the binding, so every later view access goes through a null check.
 * A loaded participant fills the member ID text and makes the card view open its details, while a
 * failed load becomes an app error.
 */
package com.zenrador.fismobile.fragment.goodbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.databinding.GoodBuySavingCardFragmentBinding
import com.flexsave.fismobile.R
import errors.buildError
import app.common.navigateTo
import common.requireAppRuntime
import extensions.requireMainActivity
import extensions.showRxCardDetails
import extensions.visibleIf
import goodbuy.GoodBuySavingCardViewModel
import app.accountactivity.calc.AppHelpers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.service.ParametersProvider
import presenter.GoodBuySavingCardPresenter
import presenter.PresenterConfig

class GoodBuySavingCardFragment : Fragment() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Resolved lazily through Koin and scoped to this fragment; its viewModelScope runs the
     * participant fetch below.
     */
    val cardViewModel by viewModel<GoodBuySavingCardViewModel>()
    val settings: ParametersProvider by inject()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: GoodBuySavingCardFragmentBinding? = null
    lateinit var presenter: GoodBuySavingCardPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val options = PresenterConfig.Options(PresenterConfig.Options.Builder().apply {
            retries = 1
            timeoutSeconds = 1
        })
        presenter = GoodBuySavingCardPresenter(requireMainActivity(), options)

        binding = GoodBuySavingCardFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown only when the current settings mark it visible; it leads to the same destination
        // as the details button.
        binding?.zenviLioButton?.visibleIf(settings.current().isZenviLioVisible)
        binding?.zenviLioButton?.setOnClickListener { navigateTo(R.id.navigate_my_account_to_medicine_cabinet) }
        binding?.benefitsButton?.setOnClickListener {
            navigateTo(R.id.navigate_goodbuy_to_benefits)
        }
        binding?.detailsButton?.setOnClickListener {
            navigateTo(R.id.navigate_my_account_to_medicine_cabinet)
        }

        // Runs the fetch in the view model's scope, so it survives a configuration change while
        // results reach the observer below.
        cardViewModel.participant.load(cardViewModel.viewModelScope) { cardViewModel.fetchParticipant() }

        cardViewModel.participant.observe(
            viewLifecycleOwner,
            showSpinner = requireAppRuntime()::showSpinner,
            hideSpinner = requireAppRuntime()::hideSpinner,
            onSuccess = { participant ->
                if (participant != null) {
                    // A null participant leaves the text and the card click untouched; otherwise
                    // rxCardId is formatted into the member ID string resource.
                    binding?.memberIdText?.text =
                        getString(R.string.goodbuyrxcard_member_id, participant.rxCardId.toString())
                    binding?.rxCardView?.setOnClickListener {
                        showRxCardDetails(participant)
                    }
                }
            },
            onError = {
                AppHelpers.ensureNotBlank(
                    this,
                    requireAppRuntime().buildError(it, null, "Error during loading participant data: ", it)
                )
            }
        )
    }
}
