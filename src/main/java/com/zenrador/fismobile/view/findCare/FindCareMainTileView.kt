package com.zenrador.fismobile.view.findCare

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.common.MultiClickListener
import app.filter.FilterClickListener
import app.viewmodel.InsurancesState
import com.zenrador.fismobile.repository.model.provider.Location
import com.flexsave.fismobile.R

/**
 * Main tile of a provider's details: the provider name and main address, a "directions" button
 * for the main location and a link to all of the provider's locations.
 */
class FindCareMainTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Called by the "all locations" link. */
    var seeAllLocationsClicked: (() -> Unit)? = null

    /** Called with the main location when directions are asked for. */
    var getDirectionsClicked: ((Location) -> Unit)? = null

    private val nameView = TextView(context)
    private val addressView = TextView(context)
    private val directions = Button(context).apply { setText(R.string.find_care_results_locations_doctors) }
    private val allLocations = Button(context).apply { setText(R.string.find_care_title) }

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(addressView)
        addView(directions)
        addView(allLocations)
        allLocations.setOnClickListener(FilterClickListener(SEE_ALL_CLICK, this))
    }

    /** Shows [name] and the address of [location]; directions lead to [location]. */
    fun bind(name: String?, location: Location?) {
        nameView.text = name.orEmpty()
        addressView.text = location?.address.orEmpty()
        directions.setOnClickListener { location?.let { getDirectionsClicked?.invoke(it) } }
    }

    /** Shows [name]; directions lead to the location held by the search [state]. */
    fun bind(name: String?, state: InsurancesState) {
        nameView.text = name.orEmpty()
        directions.setOnClickListener(MultiClickListener(DIRECTIONS_CLICK, this, state))
    }

    private companion object {
        const val SEE_ALL_CLICK = 3
        const val DIRECTIONS_CLICK = 7
    }
}
