/*
 * Shows a form for adding a primary or secondary beneficiary, or for editing an existing one, and
 * keeps every value in the form of a ViewBeneficiariesViewModel shared with the activity.
 * onViewCreated reads the view model's isDependentEntry flag to pick the mode: new entry sets
 * beneficiaryType from isPrimary, while edit mode fills the form from the navigation argument and
 * locks the SSN field. It then binds form fields to views, wires the state, relationship,
 * birth-date and dependent pickers, and observes view-model results for validation errors, the
 * saved beneficiary, the dependent list and the chosen dependent's profile. A chosen profile comes
 * back through bindDependentProfile, which rewrites the form. onDestroyView clears the form
 * because the shared view model outlives this view.
 */
package com.zenrador.fismobile.fragment.account

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.flexsave.fismobile.R

import permissions.FeaturePermission
import common.dateOfBirthForDisplay
import common.parseDateOfBirthFromString

import app.databinding.FragmentAddBeneficiaryBinding

import extensions.formatSsn
import extensions.showSuccessDialog

import app.account.AddBeneficiaryClickListener
import app.account.AddBeneficiaryFragmentArgs
import app.account.BeneficiaryClickListener
import app.account.BeneficiaryObserver2
import app.ui.UiUtils

import analytics.ObserverAction
import app.common.navigateTo

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.profile.ProfileViewModel

import app.common.LastFourVisibleTransformation
import app.common.baseActivity

import app.account.coroutines.ViewBeneficiariesViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AddBeneficiaryFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Writes a dependent's profile into the shared form and the birth-date label. A null
         * response blanks the names, suffix and relationship and turns off editing of name, SSN,
         * birth date, relationship and address. A non-null response sets those values and leaves
         * the enabled flags as they were. Every field after the branch falls back to "" when the
         * response or its value is null, so text from an earlier choice does not stay behind.
         */
        @JvmStatic
        fun bindDependentProfile(
            fragment: AddBeneficiaryFragment,
            response: ApiDependentProfileResponse?,
        ) {
            if (response == null) {
                fragment.viewModel.form.apply {
                    suffix = ""
                    firstName.text.set("")
                    lastName.text.set("")
                    relationship = null
                }
                fragment.viewModel._bindings.value?.apply {
                    isFirstNameEnabled = false
                }
                fragment.viewModel._bindings.value?.apply {
                    isLastNameEnabled = false
                }
                fragment.viewModel._bindings.value?.apply {
                    isSsnEnabled = false
                }
                fragment.viewModel._bindings.value?.apply {
                    isBirthDateEnabled = false
                }
                fragment.viewModel._bindings.value?.apply {
                    isRelationshipEnabled = false
                }
                fragment.viewModel._bindings.value?.apply {
                    isAddressEnabled = false
                }
            } else {
                fragment
                    .viewModel.form
                    .apply {
                        // The suffix joins both names with a space: firstName "Jane" and lastName
                        // "Doe" give "Jane Doe".
                        suffix = response.firstName + " " + response.lastName
                        firstName.text.set(response.firstName)
                        lastName.text.set(response.lastName)
                        // Numeric relationship codes map 1 to spouse, 2 to child and 3 to domestic
                        // partner. Any other value, such as 0 or 4, becomes OTHER.
                        relationship =
                            when (response.relationship) {
                                1 -> EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                                2 -> EmployeeRelationEnum.CHILD
                                3 -> EmployeeRelationEnum.DOMESTIC_PARTNER
                                else -> EmployeeRelationEnum.OTHER
                            }
                    }
            }

            fragment.viewModel.form.ssn.text.set(response?.dependentSSN ?: "")
            fragment.viewModel.form.address1.text.set(response?.addressLine1 ?: "")
            fragment.viewModel.form.address2.text.set(response?.addressLine2 ?: "")
            fragment.viewModel.form.city.text.set(response?.city ?: "")
            fragment.viewModel.form.setState(
                response?.state ?: ""
            )
            fragment.viewModel.form.zip.text.set(response?.zip ?: "")
            fragment.viewModel.form
                .apply {
                    // A null or unparseable birth date leaves birthDate null, and the label then
                    // shows "".
                    birthDate = parseDateOfBirthFromString(response?.birthDate)
                }
            val displayDate = fragment.viewModel.form.birthDate?.let {
                dateOfBirthForDisplay(it)
            } ?: ""
            // After the view is destroyed, binding is null and the label update is skipped.
            fragment.binding?.birthDateText?.text = displayDate
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call.
     */
    @JvmField
    var binding: FragmentAddBeneficiaryBinding? = null
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the form and its bindings
     * survive between visits to this fragment.
     */
    val viewModel: ViewBeneficiariesViewModel by sharedViewModel()
    val dependentViewModel: ProfileViewModel by sharedViewModel()
    val navArgs: AddBeneficiaryFragmentArgs by navArgs()
    @JvmField
    var beneficiaryType = 0
    @JvmField
    var beneficiary: ViewBeneficiaries? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding =
            FragmentAddBeneficiaryBinding.inflate(inflater, container, false)
        // Giving the binding the view model lets the layout's expressions read form and binding
        // values.
        viewBinding.viewModel = viewModel
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The view model is shared with the activity, so without this reset the next opening of
        // the form would show these values again.
        viewModel.form
            .apply {
                firstName.text.set("")
                lastName.text.set("")
                relationship = null
                birthDate = null
                ssn.text.set("")
                address1.text.set("")
                address2.text.set("")
                city.text.set("")
                setState("")
                zip.text.set("")
                suffix = ""
                middleName = ""
            }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel._bindings.value?.apply { isLoading = false }

        // A missing bindings value counts as edit mode.
        val isDependentEntry = viewModel._bindings.value?.isDependentEntry ?: false
        if (isDependentEntry) {
            viewModel._bindings.value?.apply { isEditable = false }
            val isPrimary = viewModel._bindings.value?.isPrimary ?: false
            if (isPrimary) {
                binding?.toolbar?.setTitle(resources.getString(R.string.primary))
                beneficiaryType = 1
            } else {
                binding?.toolbar?.setTitle(resources.getString(R.string.secondary))
                beneficiaryType = 2
            }
        } else {
            viewModel._bindings.value?.apply { isEditable = true }
            // Edit mode: the form is prefilled from the beneficiary passed in the navigation
            // arguments.
            beneficiary = navArgs.viewBeneficiaries
            binding?.toolbar?.setTitle(resources.getString(R.string.str_edit_beneficiary))
            // Names are stored as "last,first"
            if (beneficiary?.beneficiaryName?.contains(",") == true) {
                // For "Doe,Jane" the split gives ["Doe", "Jane"], so first name is "Jane" and last
                // name is "Doe". A name without a comma goes entirely into the first name.
                val splitName = beneficiary?.beneficiaryName?.split(",")
                viewModel.form.firstName.text.set(splitName?.get(1) ?: "")
                viewModel.form.lastName.text.set(splitName?.get(0) ?: "")
            } else {
                viewModel.form.firstName.text.set(beneficiary?.beneficiaryName)
            }
            viewModel.form
                .apply {
                    // The stored relation is compared with localized strings, so it matches only
                    // text in the current locale. Two different spouse strings both map to spouse,
                    // and anything unmatched becomes OTHER.
                    relationship =
                        when {
                            beneficiary?.applicantRelation == context?.getString(
                                R.string.dependent_relation_spouse_or_common_law_spouse
                            ) ||
                                beneficiary?.applicantRelation == context?.getString(
                                    R.string.relation_spouse_or_common_law_spouse
                                ) -> EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                            beneficiary?.applicantRelation ==
                                context?.getString(
                                    R.string.dependent_relation_child
                                ) -> EmployeeRelationEnum.CHILD
                            beneficiary?.applicantRelation ==
                                context?.getString(
                                    R.string.dependent_relation_domestic_partner
                                ) -> EmployeeRelationEnum.DOMESTIC_PARTNER
                            beneficiary?.applicantRelation ==
                                context?.getString(
                                    R.string.dependent_relation_estate
                                ) -> EmployeeRelationEnum.ESTATE
                            else -> {
                                EmployeeRelationEnum.OTHER
                            }
                        }
                    birthDate = parseDateOfBirthFromString(beneficiary?.birthDte)
                }
            viewModel.form.ssn.text.set(formatSsn(beneficiary?.beneficiarySsn))
            viewModel.form.address1.text.set(beneficiary?.addr1)
            viewModel.form.address2.text.set(beneficiary?.addr2)
            viewModel.form.city.text.set(beneficiary?.city)
            viewModel.form.setState(beneficiary?.state ?: "")
            viewModel.form.zip.text.set(beneficiary?.zip)
            // In edit mode the SSN cannot take focus or show a cursor, and its background is
            // removed, so it reads as plain text.
            binding?.ssnField?.isFocusable = false
            binding?.ssnField?.isCursorVisible = false
            binding?.ssnField?.background = null
        }

        // Tapping the relationship view resets the choice to OTHER and clears the suffix taken
        // from a chosen dependent.
        binding?.relationshipView?.setOnClickListener {
            viewModel.form.relationship = EmployeeRelationEnum.OTHER
            viewModel.form.suffix = ""
        }

        // Starts the employee load before observing it; the observer copies each non-null employee
        // into viewModel.profile.
        dependentViewModel.loadEmployee()
        dependentViewModel.employee
            .observe(
                viewLifecycleOwner,
                { user ->
                    user?.let {
                        viewModel.profile = it
                    }
                },
                baseActivity()::showSpinner,
                baseActivity()::hideSpinner,
                { apiException ->
                    baseActivity().handleError(
                        apiException,
                        null
                    )
                }
            )

        // The picker reports months from 0. The deprecated Date constructor counts years from
        // 1900, so picking 15 March 1990 gives Date(90, 2, 15).
        val dateOfBirthSelectedListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val theDate = Date(year - 1900, month, dayOfMonth)
                viewModel.form.birthDate = theDate
                val dob = dateOfBirthForDisplay(theDate)
                binding?.birthDateText?.text = dob
            }

        // Each form field is tied to its input view.
        viewModel.form
            .let {
                it.firstName.bindTo(binding?.firstNameField)
                it.lastName.bindTo(binding?.lastNameField)
                it.ssn.bindTo(binding?.ssnField)
                it.city.bindTo(binding?.cityField)
                it.zip.bindTo(binding?.zipField)
                it.address1.bindTo(binding?.address1Field)
                it.address2.bindTo(binding?.address2Field)
            }

        // The match is exact and case-sensitive. In new-entry mode beneficiary is null, the
        // null-safe equals returns false, and the relationship row stays enabled.
        if (beneficiary?.applicantRelation.equals("Estate", ignoreCase = false)) {
            binding?.relationshipContainer?.isEnabled = false
            binding?.relationshipContainer?.setArrowVisible(false)
        }

        binding?.relationshipContainer?.setOnClickListener(AddBeneficiaryClickListener(this, 1))

        binding?.ssnButton?.setOnClickListener {
            binding?.ssnField?.requestFocus()
        }

        // The state row opens the states picker (BeneficiaryClickListener's type 0).
        binding?.stateLayout?.setOnClickListener(BeneficiaryClickListener(this, 0))

        // Both the SSN and birth-date rows are marked required only when the participant has the
        // RequireDependentDOBSSN feature.
        binding?.ssnRow?.required = dependentViewModel.participant.hasFeature(
            FeaturePermission.RequireDependentDOBSSN
        )

        binding?.birthDateRow?.required = dependentViewModel.participant.hasFeature(
            FeaturePermission.RequireDependentDOBSSN
        )

        binding?.birthDateRow?.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                dateOfBirthSelectedListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding?.addButton?.setOnClickListener {
            // Saves with the mode values from onViewCreated: the type (0 in edit mode) and the
            // beneficiary (null for a new entry).
            viewModel.saveBeneficiary(beneficiaryType, beneficiary)
        }

        // Only the first validation error is shown, as text from getErrorString. A null or empty
        // list sets the text to null, which clears the message.
        viewModel.validationErrors.observe(
            viewLifecycleOwner,
            { validationErrors ->
                val firstError = validationErrors
                    ?.firstOrNull()
                    ?.let(viewModel::getErrorString)
                binding?.forgotPasswordMessage?.text = firstError
            }
        )
        // Once the view model finishes, the app navigates to the beneficiaries screen.
        viewModel.onComplete =
            {
                baseActivity().navController.navigateTo(ObserverAction.BENEFICIARIES)
            }

        viewModel.addBeneficiaryAction.observe(
            viewLifecycleOwner,
            {
                // The result is forgotten before the dialog opens. The title depends on the mode:
                // "added" for a new entry, "updated" for an edit.
                viewModel.addBeneficiaryAction.forgetResult()
                showSuccessDialog(
                    this,
                    successTitle = if (viewModel._bindings.value?.isDependentEntry ?: false) {
                        R.string.beneficiary_added_successfully
                    } else {
                        R.string.beneficiary_updated_successfully
                    },
                    successTextId = R.string.change_password_success,
                    onOk = {
                        requireActivity().onBackPressed()
                    }
                )
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { apiException ->
                baseActivity().handleError(
                    apiException,
                    null
                )
            }
        )

        // Switches the SSN field to LastFourVisibleTransformation while it has focus, and to
        // PasswordTransformationMethod, which masks every character, when focus leaves. The hint
        // is cleared on focus and set to "" on blur.
        val passwordVisibilityListener =
            View.OnFocusChangeListener { v, hasFocus ->
                val editText = v as EditText
                if (hasFocus) {
                    editText.hint = null
                    editText.transformationMethod = LastFourVisibleTransformation.instance
                } else {
                    editText.hint = ""
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }

        // Until the field first loses focus, it starts with LastFourVisibleTransformation and no
        // hint.
        listOfNotNull(binding?.ssnField).forEach {
            it.hint = null
            it.transformationMethod = LastFourVisibleTransformation.instance
            it.onFocusChangeListener = passwordVisibilityListener
        }

        // For a non-empty list, a "None" placeholder is put first, so two dependents give a
        // three-entry picker. An empty or null list leaves the picker list empty and calls
        // setDependentsVisible(true); a non-empty list calls it with false.
        viewModel.dependents.observe(
            viewLifecycleOwner,
            { dependents ->
                val listOfDependentsRealSpouse: MutableList<Dependent?> = ArrayList()
                if (!dependents.isNullOrEmpty()) {
                    viewModel.setDependentsVisible(false)
                    listOfDependentsRealSpouse.apply {
                        // Placeholder entry for choosing no dependent
                        add(
                            Dependent(
                                "0",
                                0,
                                "",
                                "",
                                "",
                                "None",
                                "",
                                "",
                                "",
                                EmployeeRelationEnum.OTHER,
                                ""
                            )
                        )
                        addAll(dependents)
                    }
                } else {
                    viewModel.setDependentsVisible(true)
                }
                // The click listener is replaced on each emission, so the button always passes the
                // latest list to selectDependent.
                binding?.dependentsButton?.setOnClickListener {
                    viewModel.selectDependent(listOfDependentsRealSpouse)
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            {
                baseActivity().handleError(it, null)
                // A failed load is handled the same way as an empty list, besides reporting the
                // error.
                viewModel.setDependentsVisible(true)
            }
        )

        // The picker offers the entries selectDependent published; BeneficiaryObserver2 takes
        // the choice.
        viewModel.dependentChoices.observe(viewLifecycleOwner) { choices ->
            if (choices != null) {
                // A selection dialog opens only when choices are non-null, and its result is
                // observed for the life of this view.
                UiUtils.showSelectionDialog(this, R.string.b_accounts_choose_dependent, choices, null)
                    .getResult()
                    .observe(viewLifecycleOwner, BeneficiaryObserver2(this, 1))
            }
        }

        viewModel.dependentProfile.observe(
            viewLifecycleOwner,
            { response ->
                viewModel.dependentProfile.forgetResult()
                // A null response here blanks the form and turns off its editable fields, through
                // bindDependentProfile's null branch.
                bindDependentProfile(this, response)
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            {
                baseActivity().handleError(it, null)
            }
        )
    }
}
