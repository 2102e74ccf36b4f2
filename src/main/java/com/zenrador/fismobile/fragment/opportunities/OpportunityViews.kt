package com.zenrador.fismobile.fragment.opportunities

import android.view.View
import androidx.appcompat.widget.SearchView
import app.ui.actions.InsuranceProviderAdapter
import app.profile.ProfileViewModel
import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier

/** Whether the view is shown (VISIBLE) or takes no space (GONE). */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Calls [listener] with the query each time the search text changes or is submitted; an empty
 * field gives an empty query.
 */
fun SearchView.setOnSearchListener(listener: (String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            listener(query.orEmpty())
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            listener(newText.orEmpty())
            return true
        }
    })
}

/** All loaded carrier groups (the view model's carriersByPlan), by carrier name; a search filters these. */
val InsuranceProviderAdapter.carriers: Map<String, List<InsuranceCarrier>>
    get() = viewModel.carriersByPlan.get().orEmpty()

/** Whether the signed-in user may use participant features; see [ProfileViewModel.isAccessAllowed]. */
fun ProfileViewModel.isAccessAllowed(): Boolean = isAccessAllowed
