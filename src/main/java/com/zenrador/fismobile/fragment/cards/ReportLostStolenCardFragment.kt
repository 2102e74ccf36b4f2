/*
 * Lets the user report a card as lost or stolen, using a CardItemViewModel passed in the fragment
 * arguments. The report button sends the card and a reissue flag to CardViewModel. A successful
 * reportLostStolenRequest closes the screen and refreshes the activity-shared ReissueViewModel.
 * The yes/no reissue choice and its text appear only when the RequestNewCard feature is enabled
 * and the card's view allows a reissue. In that case the text is loaded through ReissueViewModel.
 * Both requests show the activity spinner while running and send errors to the base activity's
 * handler and the log.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.viewmodel.CardItemViewModel
import app.cardview.CardViewModel
import cardview.ReissueViewModel
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.databinding.FragmentCardReportLostStolenBinding
import app.click.ErrorMessageBuilder
import features.FeatureFlags
import logging.logError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.FeaturePermission
import app.common.baseActivity
import common.hide
import common.show

class ReportLostStolenCardFragment : Fragment() {

    companion object {
        private const val DEFAULT_INT_VALUE = 0
        private const val DEFAULT_VALUE = false
    }

    private var binding: FragmentCardReportLostStolenBinding? = null

    /**
     * Read once, on first use: the arguments must hold a CardItemViewModel keyed by its class
     * name, or the !! throws. LazyThreadSafetyMode.NONE does no locking, so this relies on being
     * read from a single thread.
     */
    val cardItemViewModel = lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<CardItemViewModel>(CardItemViewModel::class.java.name)!!
    }
    private val fragmentArgs: CardItemViewModel by cardItemViewModel

    val cardViewModel: CardViewModel by viewModel()
    private val reissueViewModel: ReissueViewModel by sharedViewModel()
    private val featureFlags: FeatureFlags by inject()
    /**
     * Yes carries value 1 and no carries 0, and the report button tests for 1, so only yes asks
     * for a reissue. Only the no item passes a fourth argument, true. The list is built lazily
     * because getString needs an attached context.
     */
    val gridItems = lazy(LazyThreadSafetyMode.NONE) {
        listOf(
                GridSelectableView.Item(
                        getString(R.string.request_card_confirm_yes),
                        1,
                        GridSelectableView.GridItemDisplayType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                ),
                GridSelectableView.Item(
                        getString(R.string.request_card_confirm_no),
                        DEFAULT_INT_VALUE,
                        GridSelectableView.GridItemDisplayType.CHECKED_TEXT_SINGLE_SELECTION_VIEW,
                        DEFAULT_VALUE.not()
                )
        )
    }
    private val confirmOptions: List<GridSelectableView.Item> by gridItems

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardReportLostStolenBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * Clearing the binding here is why every later access uses ?.; listeners or observers that
     * fire after the view is gone then do nothing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.reportCardMessage?.subtitle =
                getString(
                        R.string.card_report_lost_stolen_message,
                        fragmentArgs.cardItem.last4Digits
                )
        binding?.reportCardCancel?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.reportCardButton?.setOnClickListener {
            // With nothing selected, element is null, so the comparison is false and the card is
            // reported without a reissue.
            cardViewModel.requestReportLostStolen(fragmentArgs.cardItem, binding?.reissueOptions?.element?.value == 1)
        }

        // A null cardView counts as not reissuable, which hides the reissue views below.
        val canReissue = fragmentArgs.cardView?.canReissue ?: DEFAULT_VALUE
        if (featureFlags.isEnabled(FeaturePermission.RequestNewCard) && canReissue) {
            binding?.reissueOptions?.elements = confirmOptions
        } else {
            binding?.reissueQuestion?.hide()
            binding?.reissueOptions?.hide()
            binding?.reissueText?.hide()
        }


        reissueViewModel.reissueTextRequest.observe(viewLifecycleOwner, {

            // The text shows when it is non-blank or when the model enables it. For example, blank
            // text with reissueTextEnabled true still shows as empty text, while a null emission
            // hides it.
            val reissueTextVisible =
                    (it?.reissueText.isNullOrBlank().not() || (it?.reissueTextEnabled ?: false))
            val reissueText = it?.reissueText

            if (reissueTextVisible) {
                binding?.reissueText?.show()
                binding?.reissueText?.text = reissueText
            } else {
                binding?.reissueText?.hide()
            }
        }, onInProgress = baseActivity()::showSpinner, onComplete = baseActivity()::hideSpinner, onError = { apiException ->
            binding?.reissueText?.hide()
            baseActivity().handleError(apiException, null)
            logError("Unable to load card reissue text")

        })

        // This uses the same condition as above, so the text is fetched only when the reissue
        // options are visible.
        if (featureFlags.isEnabled(FeaturePermission.RequestNewCard) && canReissue) {
            reissueViewModel.loadReissueText()
        }


        // On success, leave the screen and refresh the shared reissue model so the previous screen
        // sees the change. Errors are shown and logged.
        cardViewModel.reportLostStolenRequest.observe(viewLifecycleOwner, {
            baseActivity().onBackPressed()
            reissueViewModel.refresh()
        }, onInProgress = baseActivity()::showSpinner, onComplete = baseActivity()::hideSpinner, onError = { apiException ->
            baseActivity().handleError(apiException, null)
            logError(
                    ErrorMessageBuilder.build(
                            baseActivity(),
                            apiException,
                            null,
                            "Report stolen card error: ",
                            apiException
                    )
            )
        })
    }
}
