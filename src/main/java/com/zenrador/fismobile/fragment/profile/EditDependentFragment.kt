/*
 * Lets the user edit a dependent's phone number, main address and shipping address, then save and
 * return. The fragment builds its editor view model from the navigation argument and the profile
 * view model it shares with other screens. It binds each form field to its text input and uses
 * observers to show errors and a spinner. A successful save reloads the dependents list, and once
 * that load succeeds the fragment navigates up.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentEditDependentBinding
import editdependent.EditDependentClickListener
import app.profile.nav.EditDependentFragmentArgs
import app.profile.nav.EditDependentObserver
import logging.logError
import navigation.Destination
import app.common.navigateTo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.DependentEditorViewModel2
import app.profile.DependentError
import app.profile.ProfileViewModel
import app.common.baseActivity
import app.common.bindText
import util.mainHandler
import app.common.navigateUp
import app.common.requireBaseActivity

class EditDependentFragment : Fragment() {

    /**
     * These are the navigation arguments, despite the name; their `dependent` seeds the editor.
     */
    private val dependentViewModel: EditDependentFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so it holds the same profile state as other screens and supplies
     * `currentProfile` and `loadDependents`.
     */
    private val userViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Created lazily on first access, which is in onCreateView, so the arguments and the shared
     * profile are read at that point.
     */
    val editModel: DependentEditorViewModel2 by viewModel {
        parametersOf(
            dependentViewModel.dependent,
            userViewModel.currentProfile,
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment never holds views that
     * have been destroyed.
     */
    @JvmField var binding: FragmentEditDependentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The third argument, false, leaves the root unattached, because the fragment manager adds
        // it to the container itself.
        binding = FragmentEditDependentBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            it.viewModel = editModel
        }
        // This is the value assigned just above, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding here lets the old views be released even though the fragment
        // instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The front and upload buttons share one listener type, told apart by the number
            // passed with this fragment.
            front.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 0))
            back.setOnClickListener {
                // Pops the parent fragment's child back stack rather than going through
                // navigation; `requireParentFragment` throws if there is no parent fragment.
                requireParentFragment().childFragmentManager.popBackStack()
            }
            // Applies the data-binding expressions for `viewModel` now, before the form fields are
            // bound below.
            executePendingBindings()
            upload.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 1))
        }

        val form = editModel.form

        // bind each form field to its text input
        form.phone.bindText(binding?.DependentEditPhone)
        form.city.bindText(binding?.DependentEditCity)
        form.zip.bindText(binding?.DependentEditZip)
        form.addressLine1.bindText(binding?.DependentEditAddress1)
        form.addressLine2.bindText(binding?.DependentEditAddress2)
        form.shippingAddressLine1.bindText(binding?.DependentEditAddress1Shipping)
        form.shippingAddressLine2.bindText(binding?.DependentEditAddress2Shipping)
        form.shippingZip.bindText(binding?.DependentEditZipShipping)
        form.shippingCity.bindText(binding?.DependentEditCityShipping)

        // Posting defers `init` until onViewCreated has returned and the current main-thread
        // message has finished.
        mainHandler.post { editModel.form.init() }

        editModel.errors.observe(viewLifecycleOwner, EditDependentObserver(this, 0))

        // On success this reloads the dependents into `profileDependentsState`, which fires the
        // observer below.
        editModel.errorEvent.observe(
            viewLifecycleOwner,
            { userViewModel.loadDependents(editModel.profileDependentsState) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                baseActivity.showError(error, null)
                logError("Error while loading user: $error")
            },
        )

        // A successful reload of the dependents is what closes this screen.
        editModel.profileDependentsState.observe(
            viewLifecycleOwner,
            { navigateUp() },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                baseActivity.showError(error, null)
                logError("Error while loading user: $error")
            },
        )

        // The view model invokes this callback to send the app to the profile destination.
        editModel.navigationCallback = {
            requireBaseActivity().navigator.navigateTo(Destination.PROFILE)
        }
    }

    /** The form's view model, [editModel], for the observers of its errors and pickers. */
    fun getViewModel(): DependentEditorViewModel2 = editModel

    /**
     * The field each [DependentError] scrolls the form to, as positions the error observer
     * ([EditDependentObserver], kind 0) switches on: 1 to 5 the phone, address, city, state and
     * zip of the main address, 7 to 10 the shipping address, city, state and zip; 0 for the errors
     * this form has no field for.
     */
    object SwitchMaps {
        /**
         * Indexed by ordinal and sized from `values()`, so every constant has a slot; for example
         * `ZIP_INVALID` and `ZIP_EMPTY` both give 5, and no error maps to 6.
         */
        @JvmField
        val `$SwitchMap$app$profile$DependentError`: IntArray = IntArray(DependentError.values().size).also {
            it[DependentError.INVALID_PHONE.ordinal] = 1
            it[DependentError.ADDRESS_EMPTY.ordinal] = 2
            it[DependentError.ADDRESS_INVALID_DIGITS.ordinal] = 2
            it[DependentError.CITY_EMPTY.ordinal] = 3
            it[DependentError.CITY_INVALID_DIGITS.ordinal] = 3
            it[DependentError.STATE_EMPTY.ordinal] = 4
            it[DependentError.ZIP_EMPTY.ordinal] = 5
            it[DependentError.ZIP_INVALID.ordinal] = 5
            it[DependentError.SHIPPING_ADDRESS_EMPTY.ordinal] = 7
            it[DependentError.SHIPPING_ADDRESS_INVALID_DIGITS.ordinal] = 7
            it[DependentError.SHIPPING_CITY_EMPTY.ordinal] = 8
            it[DependentError.SHIPPING_CITY_INVALID_DIGITS.ordinal] = 8
            it[DependentError.SHIPPING_STATE_EMPTY.ordinal] = 9
            it[DependentError.SHIPPING_ZIP_EMPTY.ordinal] = 10
            it[DependentError.SHIPPING_ZIP_INVALID.ordinal] = 10
        }
    }

    companion object {
        /** The only mode the form's observers run in. */
        const val DEFAULT_MODE = 0
    }
}
