package com.zenrador.fismobile.view.findCare

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.filter.FilterClickListener
import app.ui.actions.DispatchingClickListener
import com.flexsave.fismobile.R

/**
 * "Insurance" tile of find care: shows the user's insurance carrier, or offers to add one, and
 * links to the list of insurances a provider accepts.
 */
class FindCareInsurancesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Called by the "add insurance" button. */
    var onAddInsuranceClicked: (() -> Unit)? = null

    /** Called by the "see insurances" link. */
    var onSeeInsurancesClicked: (() -> Unit)? = null

    private val carrierName = TextView(context)
    private val addButton = Button(context).apply { setText(R.string.insurance_provider_title) }
    private val seeAll = Button(context).apply { setText(R.string.onboarding_insurance_plan_title) }

    init {
        orientation = VERTICAL
        addView(carrierName)
        addView(addButton)
        addView(seeAll)
        addButton.setOnClickListener(FilterClickListener(ADD_INSURANCE_CLICK, this))
        seeAll.setOnClickListener(DispatchingClickListener(SEE_INSURANCES_CLICK, this))
        setCarrierName(null)
    }

    /** Shows [name] as the user's carrier; without one the "add insurance" button is offered. */
    fun setCarrierName(name: String?) {
        carrierName.text = name.orEmpty()
        carrierName.visibility = if (name.isNullOrBlank()) View.GONE else View.VISIBLE
        addButton.visibility = if (name.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    private companion object {
        const val ADD_INSURANCE_CLICK = 2
        const val SEE_INSURANCES_CLICK = 24
    }
}
