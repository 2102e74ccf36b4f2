/*
 * Builds the provider detail screen when its view is created. It reads the provider selected in
 * the shared search state and adds a main tile, a phone line, an insurances block and an OK button
 * to the inflated root layout. Each tap goes to a small action object that is given this fragment.
 * The companion's handleString dials a phone text, and handleLocation offers to open or copy an
 * address.
 */
package com.zenrador.fismobile.fragment.providers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentProviderDetailsBinding
import app.databinding.ProviderDetailsBinding
import app.providers.AddressActionHandler
import app.providers.AllInsurancesNavigation
import app.providers.InsuranceCarrierGraphNavigation
import app.providers.ProviderLocationAction
import app.providers.ProviderStringAction
import app.providers.ScrollToPaddingAction
import app.ui.actions.DispatchingClickListener
import app.viewmodel.InsurancesViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.view.findCare.FindCareInsurancesView
import com.zenrador.fismobile.view.findCare.FindCareMainTileView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Details of the provider picked in the search results: name and main location (with
 * directions), phone, accepted insurances and a way to add the user's own insurance.
 */
class ProviderDetailsFragment : Fragment() {

    /** What the user can do with an address. */
    enum class AddressAction { OPEN_MAP, COPY }

    /** The search results state holding the selected provider. */
    private val insurancesViewModel: InsurancesViewModel by sharedViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; callers must handle null outside that
     * window.
     */
    @JvmField
    var binding: ProviderDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DataBindingUtil.inflate<FragmentProviderDetailsBinding>(inflater, R.layout.fragment_provider_details, container, false)
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no destroyed view while it sits on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        val context = requireContext()
        // May be null; the tile and phone then get null or empty text instead of failing.
        val provider = insurancesViewModel.selectedProvider.get()

        @Suppress("UNCHECKED_CAST")
        val mainTile = FindCareMainTileView(context).apply {
            // Unchecked cast: the action object is only known to be callable with a Location here.
            getDirectionsClicked = ProviderLocationAction(this@ProviderDetailsFragment) as (Location) -> Unit
            seeAllLocationsClicked = { ScrollToPaddingAction(this@ProviderDetailsFragment).invoke() }
            bind(provider?.name, provider?.location)
        }
        val phone = TextView(context).apply {
            text = provider?.phone.orEmpty()
            setOnClickListener { ProviderStringAction(this@ProviderDetailsFragment).invoke(text.toString()) }
        }
        val insurances = FindCareInsurancesView(context).apply {
            onAddInsuranceClicked = { InsuranceCarrierGraphNavigation(this@ProviderDetailsFragment).invoke() }
            onSeeInsurancesClicked = { AllInsurancesNavigation(this@ProviderDetailsFragment).invoke() }
        }
        val home = Button(context).apply {
            setText(R.string.ok)
            setOnClickListener(DispatchingClickListener(HOME_CLICK, this@ProviderDetailsFragment))
        }
        // Indices 0 to 2 put the tile, phone and insurances above any children the layout already
        // has, in that order; the OK button goes last.
        root.addView(mainTile, 0)
        root.addView(phone, 1)
        root.addView(insurances, 2)
        root.addView(home)
    }

    companion object {
        /** DispatchingClickListener index that returns home from this screen. */
        private const val HOME_CLICK = 10

        /** Dials [phone] when it holds a number. */
        @JvmStatic
        fun handleString(fragment: ProviderDetailsFragment, phone: String) {
            // Keeps only digits and '+', so "+1 (555) 010-2000" becomes "+15550102000"; text with
            // no digits opens nothing.
            val digits = phone.filter { it.isDigit() || it == '+' }
            if (digits.isEmpty()) return
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$digits")))
        }

        /** Asks whether to open [location] in maps or copy its address, then does it. */
        @JvmStatic
        fun handleLocation(fragment: ProviderDetailsFragment, location: Location) {
            val context = fragment.requireContext()
            val actions = AddressAction.values()
            // Labels line up with AddressAction's order: item 0 (the address) maps to OPEN_MAP and
            // item 1 to COPY, so reordering the enum swaps the actions.
            val labels = arrayOf(location.address.orEmpty(), context.getString(android.R.string.copy))
            AlertDialog.Builder(context)
                .setItems(labels) { _, which -> AddressActionHandler(fragment, location).invoke(actions[which]) }
                .show()
        }
    }
}
