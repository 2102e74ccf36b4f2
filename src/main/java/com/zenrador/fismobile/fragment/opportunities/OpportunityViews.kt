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

/** The carrier groups the adapter shows, by carrier name, in row order. */
@Suppress("UNCHECKED_CAST")
val InsuranceProviderAdapter.carriers: Map<String, List<InsuranceCarrier>>
    get() = (items as List<Pair<String, List<InsuranceCarrier>>>).toMap()

/** Whether the signed-in user may use participant features; see [ProfileViewModel.isAccessAllowed]. */
fun ProfileViewModel.isAccessAllowed(): Boolean = isAccessAllowed
