/*
 * Reuses the drug search screen for prescriptions, replacing its search controller with a
 * SearchViewModel scoped to the medicine cabinet graph so the query and results are shared with
 * the rest of that flow. On first creation it asks for location and notification permissions,
 * unless SecureStorage reports they were already requested.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.Manifest
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment
import com.flexsave.fismobile.R
import common.mainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import search.SearchViewModel
import app.service.SecureStorage

class PrescriptionSearchFragment : DrugTypeSearchFragment() {

    override val searchController: SearchViewModel by lazy {
        getSharedViewModel<SearchViewModel>(from = {
            findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
        })
    }
    /**
     * This is a Koin lazy injection, so SecureStorage is resolved only when value is first read.
     */
    private val permissionCheckerLazy = inject<SecureStorage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored state means the fragment is being recreated, so skipping here avoids showing
        // the permission prompt again.
        if (savedInstanceState == null) {
            if (!permissionCheckerLazy.value.hasRequestedPermissions()) {
                // The request goes through the host activity, so the result is delivered to that
                // activity's permission callback under request code 802.
                ActivityCompat.requestPermissions(
                    mainActivity(),
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.POST_NOTIFICATIONS
                    ),
                    802
                )
            }
        }
    }
}
