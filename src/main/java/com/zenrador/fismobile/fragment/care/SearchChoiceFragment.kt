package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.service.ParametersProvider
import com.flexsave.fismobile.R
import findcare.CareParticipantViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A pick screen of the search form (find_care_graph): one row per choice; a tap sets the choice on
 * the graph's search model, which the form reads, and goes back to the form.
 */
abstract class SearchChoiceFragment : Fragment() {

    protected val searchViewModel: CareParticipantViewModel by sharedViewModel(from = { findNavController().getBackStackEntry(R.id.find_care_graph) })

    /** Each row's text and what picking it sets. */
    protected abstract fun choices(): List<Pair<String, () -> Unit>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for ((text, pick) in choices()) {
            rows.addView(TextView(requireContext()).apply {
                this.text = text
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    pick()
                    findNavController().popBackStack()
                }
            })
        }
        return ScrollView(requireContext()).apply { addView(rows) }
    }
}

/** Whom the search is for (participantSearchFragment): the kinds of provider the form searches. */
class ParticipantSearchFragment : SearchChoiceFragment() {
    override fun choices() = listOf(
        FindCareFragment.CareCategory.PRIMARY_CARE_PROVIDER,
        FindCareFragment.CareCategory.SPECIALIST,
        FindCareFragment.CareCategory.URGENT_CARE_FACILITY
    ).map { category -> getString(category.titleShort ?: category.id) to { searchViewModel.careServiceCategory.set(category) } }
}

/** The place to search around (locationSearchFragment): the participant's addresses on file, by ZIP code. */
class LocationSearchFragment : SearchChoiceFragment() {
    private val parameters: ParametersProvider by inject()

    override fun choices(): List<Pair<String, () -> Unit>> {
        val profile = parameters.currentProfile()
        return listOf(
            listOf(profile.addressLine1, profile.city, profile.state, profile.zip),
            listOf(profile.shippingAddressLine1, profile.shippingAddressCity, profile.shippingAddressState, profile.shippingAddressZip)
        ).filter { !it.last().isNullOrBlank() }.distinctBy { it.last() }.map { address ->
            address.filterNot { it.isNullOrBlank() }.joinToString(", ") to { searchViewModel.zipCode.valueHolder.set(address.last()) }
        }
    }
}

/** How far to travel (travelTimeFragment): the search distances, in miles. */
class TravelTimeFragment : SearchChoiceFragment() {
    override fun choices() = resources.getStringArray(R.array.care_distance_list).map { miles ->
        getString(R.string.distance_template, miles) to { searchViewModel.travelDistanceInMiles.set(miles) }
    }
}
