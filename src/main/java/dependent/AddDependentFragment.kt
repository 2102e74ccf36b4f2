/*
 * Drives a form for entering a dependent. The layout is inflated with a DependentEditorViewModel
 * supplied by the subclass, and that view model's form fields are bound to the inputs through
 * bindText or filled by pickers. A ProfileViewModel shared with the hosting activity loads the
 * employee. Its profile is copied into the editor view model once it arrives, and the host's
 * spinner and error display follow the load. The Next button either hands control to the
 * subclass's setupViews or publishes the form's issues to a dialog, and onSave navigates to the
 * saved-dependent destination.
 */
package dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.flexsave.fismobile.R
import app.common.bindText
import common.requireHost
import common.requireHostActivity
import app.databinding.FragmentAddDependentBinding
import navigation.NavigationAction
import navigation.perform
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permissions.FeaturePermission
import app.profile.DependentEditorViewModel
import app.profile.ProfileViewModel
import java.util.Calendar

/**
 * Subclasses supply viewModel and setupViews; the form wiring between onCreateView and
 * onDestroyView lives here.
 */
abstract class AddDependentFragment : DependentPickerFragment() {

    companion object {
        /** Flag value the date-set listener starts from. */
        const val INITIAL_FLAG = 0
    }

    /**
     * Must be available by onCreateView, where it is assigned to the binding; it holds the form,
     * errors and onSave used in onViewCreated.
     */
    abstract val viewModel: DependentEditorViewModel

    /**
     * Called by the Next button only when viewModel.form.issues() returns an empty list.
     */
    abstract fun setupViews()

    /**
     * Non-null only between onCreateView and onDestroyView; the ?. calls below skip work instead
     * of throwing when it has been cleared.
     */
    @JvmField
    var binding: FragmentAddDependentBinding? = null
    /**
     * Reset to the default birth date whenever either birth-date control is clicked.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    // scoped to the hosting activity
    private val dependentViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddDependentBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // The !! cannot fail here because binding was assigned two lines above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // load employee
        dependentViewModel.loadEmployee()

        // bind data
        with(dependentViewModel.profileState) {
            // Callbacks run in this order: the profile, then spinner show and hide, then errors
            // passed to the host. A null profile is ignored, so it never overwrites one already
            // set.
            observe(
                viewLifecycleOwner,
                { profile: ProfileUser? ->
                    if (profile != null) viewModel.profile = profile
                },
                requireHostActivity()::showSpinner,
                requireHostActivity()::hideSpinner,
                { error: ApiException -> requireHostActivity().showError(error, null) },
            )
        }

        with(viewModel.form) {
            firstName.bindText(binding?.firstName)
            initial.bindText(binding?.initial)
            lastName.bindText(binding?.lastName)
            ssn.bindText(binding?.ssn)
            phone.bindText(binding?.phone)
            city.bindText(binding?.city)
            zip.bindText(binding?.zip)
            address.bindText(binding?.address)
            addressLine2.bindText(binding?.addressLine2)
            shippingAddress.bindText(binding?.shippingAddress)
            shippingAddressLine2.bindText(binding?.shippingAddressLine2)
            shippingZip.bindText(binding?.shippingZip)
            shippingCity.bindText(binding?.shippingCity)
        }
        binding?.apply {
            genderButton.setOnClickListener {
                // Each gender is listed under its name, and the form stores the entry's gender
                // value rather than the entry itself.
                Genders.genders.map { Pair(it.name, it) }.runListPicker("Choose a Gender") {
                    viewModel.form.gender = it.gender
                }
                genderField.validate()
            }
            relationshipButton.setOnClickListener {
                // If the relationships lookup has no value yet, the safe calls skip the picker and
                // the tap does nothing.
                dependentViewModel.lookup.relationships.value?.map { Pair(it.name, it) }?.runListPicker("Choose a Relationship") {
                    viewModel.form.relationship = it
                    relationshipId.validate()
                }
            }
            birthDateButton.setOnClickListener {
                val date = Calendar.getInstance()
                // The picker opens 18 years back at today's month and day; for example, the 10th
                // of a month in year Y starts at the 10th of that month in Y-18.
                date.set(Calendar.YEAR, date.get(Calendar.YEAR) - 18)
                calendar.timeInMillis = date.timeInMillis
                runDatePicker(date) { y, m, d ->
                    date.set(Calendar.YEAR, y)
                    // m goes straight into Calendar.MONTH, which counts January as 0, so the
                    // picker must supply zero-based months. The time of day stays at the moment of
                    // the click.
                    date.set(Calendar.MONTH, m)
                    date.set(Calendar.DAY_OF_MONTH, d)
                    viewModel.form.birthDate = date.time
                }
            }
            stateButton.setOnClickListener {
                runTagsPicker(getString(R.string.state), dependentViewModel.lookup.states) {
                    viewModel.form.state = it.code
                    stateOfResidency.validate()
                }
            }

            // The row and the field follow the same permission, so a date of birth is required
            // only for participants who hold RequireDependentDOBSSN.
            dobRow.isRequired = dependentViewModel.participant.hasPermission(FeaturePermission.RequireDependentDOBSSN)
            birthDateField.isRequired = dependentViewModel.participant.hasPermission(FeaturePermission.RequireDependentDOBSSN)
            zipButton.setOnClickListener {
                runTextInput("Zip", viewModel.form.zip)
                zip.validate()
            }
            // Follows the same flow as birthDateButton, but this path also revalidates birthDate
            // after a date is picked.
            birthDateField.setOnClickListener {
                val date = Calendar.getInstance()
                date.set(Calendar.YEAR, date.get(Calendar.YEAR) - 18)
                calendar.timeInMillis = date.timeInMillis
                runDatePicker(date) { y, m, d ->
                    date.set(Calendar.YEAR, y)
                    date.set(Calendar.MONTH, m)
                    date.set(Calendar.DAY_OF_MONTH, d)
                    viewModel.form.birthDate = date.time
                    birthDate.validate()
                }
            }
            shippingButton.setOnClickListener {
                // Uses the same states lookup as the residency picker, but writes and validates
                // the shipping state.
                runTagsPicker(getString(R.string.state), dependentViewModel.lookup.states) {
                    viewModel.form.shippingState = it.code
                    stateOfShipping.validate()
                }
            }
        }

        // Next: the accounts step once the details are complete, else the form's issues.
        binding?.nextButton?.setOnClickListener {
            // An empty issue list is the only path to setupViews; otherwise the issues go to
            // errors, whose observer below opens the dialog.
            val issues = viewModel.form.issues()
            if (issues.isEmpty()) setupViews() else viewModel.errors.value = issues
        }

        // Tied to viewLifecycleOwner, so the dialog observer is dropped along with the view.
        viewModel.errors.observe(viewLifecycleOwner) { errors ->
            errors.runListDialog("Form Issues")
        }

        // bind save
        viewModel.onSave = {
            requireHostActivity().navigator.perform(NavigationAction.DependentSaved)
        }
    }
}
