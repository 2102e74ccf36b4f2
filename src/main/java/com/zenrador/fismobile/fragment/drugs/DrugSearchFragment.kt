/*
 * Drives the drug price search screen, whose view model is shared with the results screen. It
 * seeds that model from an optional prescription argument, requests participant data, and wires
 * the drug-number field and search button. Two request observers show a spinner while loading and
 * a toast on failure. A successful search stores its results in the shared model before
 * navigating, so the results screen reads them from there.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.flexsave.fismobile.R
import app.common.bindText
import app.common.navigate
import common.requireAppRuntime
import app.databinding.FragmentDrugSearchBinding
import drugs.DrugSearchViewModel
import errors.getErrorMessage
import events.AppEvent
import analytics.logEvent
import navargs.DrugSearchFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.showToast

class DrugSearchFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through a null-safe call.
     */
    private var binding: FragmentDrugSearchBinding? = null

    // Scoped to the drug search navigation graph so the results screen shares it
    private val viewModel: DrugSearchViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.drug_search_graph) }
    )
    private val navArgs: DrugSearchFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrugSearchBinding
            .inflate(inflater, container, false)
            .apply {
                // Gives the layout's data-binding expressions the same model instance that the
                // code below writes to.
                viewModel = this@DrugSearchFragment.viewModel
            }
            .also {
                this.binding = it
            }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A prescription passed by navigation prefills the drug name; executePendingBindings
        // pushes the values to the views now instead of on the next frame.
        navArgs.prescription?.let { prescription ->
            viewModel.drugName.set(prescription.drug)
            viewModel.prescription.set(prescription)
            binding?.executePendingBindings()
        }

        viewModel.loadParticipant()

        viewModel.drugTypeTitle.set(getString(R.string.drug_search_drug_type_title))
        viewModel.drugTypePrompt.set(getString(R.string.drug_search_drug_type_prompt))

        // Navigates only while the fragment is attached and visible, so a callback that fires
        // after the user has left this screen does nothing.
        viewModel.navigateCallback = {
            if (isAdded && isVisible) {
                navigate(R.id.drug_type_search_fragment)
            }
        }

        // The key listener accepts only digits and hyphens: "12-345" can be typed, but letters and
        // spaces are rejected. bindText then links the field to the view model.
        binding?.drugNumberEditText?.let { editText ->
            editText.setKeyListener(DigitsKeyListener.getInstance("1234567890-"))
            viewModel.drugNumberField.bindText(editText)
        }

        binding?.searchButton?.setOnClickListener {
            viewModel.submitSearch()
        }

        // A null result is stored as an empty list, so the results screen always gets a list. The
        // event is logged before navigating.
        viewModel.searchRequest.observe(
            viewLifecycleOwner,
            onSuccess = { result ->
                viewModel.results.set(result ?: emptyList())
                requireAppRuntime().eventLog.logEvent(AppEvent.DRUG_SEARCH_RESULTS)
                navigate(R.id.drug_search_results_fragment)
            },
            onLoading = requireAppRuntime()::showSpinner,
            onLoaded = requireAppRuntime()::hideSpinner,
            onFailure = { error ->
                showToast(requireAppRuntime().getErrorMessage(error, null, "Error during looking for drug prices: ", error))
            }
        )

        // Bindings are flushed right away so participant-dependent views update as soon as the
        // data arrives.
        viewModel.participantRequest.observe(
            viewLifecycleOwner,
            onSuccess = { participant ->
                viewModel.participant.set(participant)
                binding?.executePendingBindings()
            },
            onLoading = requireAppRuntime()::showSpinner,
            onLoaded = requireAppRuntime()::hideSpinner,
            onFailure = { error ->
                showToast(requireAppRuntime().getErrorMessage(error, null, "Error during loading participant: ", error))
            }
        )
    }
}
