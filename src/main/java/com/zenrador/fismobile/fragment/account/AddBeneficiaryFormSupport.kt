package com.zenrador.fismobile.fragment.account

import android.app.Application
import android.widget.EditText
import androidx.databinding.ObservableField
import app.account.coroutines.ViewBeneficiariesBindings
import app.account.coroutines.ViewBeneficiariesViewModel
import app.account.coroutines.validateForm
import app.common.ObservableLiveData
import app.common.ValidatedField
import app.profile.DependentError
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import androidx.lifecycle.viewModelScope
import app.account.coroutines.get
import app.account.shownAccount
import app.accountactivity.details.EmployeeRelationUtils
import app.dates.DateFormatter
import app.provider.ScheduleRepository
import com.zenrador.fismobile.repository.model.account.toUpdateViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import org.koin.core.get

/*
 * The add-beneficiary screen's names for the members of the shared beneficiaries view model and
 * of its form fields.
 */

/** The screen state of the beneficiaries pages. */
val ViewBeneficiariesViewModel._bindings: ObservableLiveData<ViewBeneficiariesBindings>
    get() = bindings

/** Run after a beneficiary was saved; the same slot as [ViewBeneficiariesViewModel.callback]. */
var ViewBeneficiariesViewModel.onComplete: (() -> Unit)?
    get() = callback
    set(value) {
        callback = value
    }

/** The field's current text, observable. */
val <T> ValidatedField<T>.text: ObservableField<T?>
    get() = valueHolder

/** Keeps [view]'s text and this field's value in step. */
fun ValidatedField<String>.bindTo(view: EditText?) = bindText(view)

/** Sets the state (the two-letter code picked from the states list). */
fun ViewBeneficiariesViewModel.DependentForm.setState(value: String) {
    state = value
}

/**
 * Validates the whole form for saving [beneficiary] (null when a new one of [beneficiaryType], 1
 * primary or 2 contingent, is added): marks every field touched and publishes the failures, in
 * field order, to [ViewBeneficiariesViewModel.validationErrors] and errorStates. An empty list
 * means the form passed, and the screen's observer of validationErrors then sends it.
 */
fun ViewBeneficiariesViewModel.saveBeneficiary(beneficiaryType: Int, beneficiary: ViewBeneficiaries?) {
    val errors = validateForm()
    errorStates.clear()
    errorStates.addAll(errors)
    validationErrors.value = errors
    val account = shownAccount ?: return
    if (errors.isNotEmpty()) return
    val relationship = form.relationship ?: EmployeeRelationEnum.OTHER
    if (beneficiary == null) {
        // A new beneficiary starts without a share; the list's Edit gives it one.
        addBeneficiary(account, beneficiaryType.toString(), 0, true, relationship.relationshipCode, beneficiaryType, "", null)
        return
    }
    // An edited beneficiary keeps its type and share and is sent back with the form's details.
    val edited = beneficiary.toUpdateViewBeneficiaries().copy(
        beneficiaryName = listOf(form.lastName.get("").trim(), form.firstName.get("").trim()).joinToString(", "),
        applicantRelation = get<Application>().getString(EmployeeRelationUtils.getLabelRes(relationship)),
        birthDte = form.birthDate?.let { DateFormatter.dateFormat.format(it) } ?: beneficiary.birthDte,
        addr1 = form.address1.get("").trim(),
        addr2 = form.address2.get("").trim(),
        city = form.city.get("").trim(),
        state = form.state,
        zip = form.zip.get("").filter { it.isDigit() }
    )
    addBeneficiaryAction.load(viewModelScope) { info, _ ->
        get<ScheduleRepository>().service.updateBeneficiaries(info.getTpaId(), info.getEmployerId(), info.getEmployeeId(), listOf(edited))
    }
}

/** The message shown for [error], from the form's current state. */
fun ViewBeneficiariesViewModel.getErrorString(error: DependentError): String {
    val id = when (error) {
        DependentError.FIRST_NAME_EMPTY, DependentError.FIRST_NAME_INVALID_DIGITS -> form.firstNameErrorMessage()
        DependentError.LAST_NAME_EMPTY, DependentError.LAST_NAME_INVALID_DIGITS -> form.lastNameErrorMessage()
        DependentError.SSN_EMPTY, DependentError.SSN_INVALID -> form.ssnErrorMessage()
        DependentError.ADDRESS_EMPTY, DependentError.ADDRESS_INVALID_DIGITS -> form.address1ErrorMessage()
        DependentError.CITY_EMPTY, DependentError.CITY_INVALID_DIGITS -> form.cityErrorMessage()
        DependentError.ZIP_EMPTY, DependentError.ZIP_INVALID -> form.zipErrorMessage()
        DependentError.RELATIONSHIP_EMPTY -> R.string.dependent_editor_error_relationship_required
        DependentError.BIRTH_DATE_EMPTY -> R.string.dependent_editor_error_birth_date_required
        DependentError.STATE_EMPTY -> R.string.dependent_editor_error_state_required
        else -> R.string.empty
    }
    return get<Application>().getString(id)
}
