/*
 * ViewBeneficiariesViewModel loads an account's primary and contingent beneficiaries and submits a
 * new beneficiary built from a dependent form. Typed field values and their validation rules live
 * in DependentForm. addBeneficiary reads those values, cleans them up and posts an
 * ApiAddBeneficiaryRequest through the repository's service. errorStates is shared between the
 * binding layer and a property callback registered in init; that callback adds or clears errors as
 * the relationship, birth date and state fields change. Screen flags live in one bindings object,
 * whose setters change it in place and raise binding ids.
 */
package app.account.coroutines

import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.BeneficiaryTypeCode
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.flexsave.fismobile.R
import app.common.AlwaysTrueStringLambda
import app.common.ObservableLiveData
import app.common.ConsumableLiveData
import app.common.TextFieldValidator
import app.common.ValidatedField
import app.common.ValidationRules
import app.mask.LabelFactory
import app.dates.DateFormatter
import app.profile.DependentError
import app.viewmodel.KoinViewModel
import app.provider.ScheduleRepository
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import java.util.Date

/**
 * The single repository does two jobs: getBeneficiaries answers both list queries, and its service
 * performs the add call.
 */
class ViewBeneficiariesViewModel(private val viewBeneficiariesProvider: ScheduleRepository) : KoinViewModel() {
  /**
   * The set* methods below change this object in place rather than posting a new value, so
   * observers of the live data itself are not told.
   */
  @JvmField val bindings = ObservableLiveData<ViewBeneficiariesBindings>(ViewBeneficiariesBindings())

  @Suppress("UNUSED")
  fun getBindings() = bindings

  @JvmField val contingentBeneficiaries = createLiveData<List<ViewBeneficiaries>>()
  fun getContingentBeneficiaries() = contingentBeneficiaries

  @JvmField val primaryBeneficiaries = createLiveData<List<ViewBeneficiaries>>()
  fun getPrimaryBeneficiaries() = primaryBeneficiaries

  @JvmField val hsaAccountInfo = createLiveData<ApiHSAAccountInfo>()
  fun getHsaAccountInfo() = hsaAccountInfo

  @JvmField
  val validationErrors = ConsumableLiveData<List<DependentError>>()
  /**
   * Only the init callback changes this list; removal clears every copy of an error, not just one.
   */
  @JvmField
  val errorStates = ObservableArrayList<DependentError>()

  /**
   * Each *ErrorMessage method checks rules in a fixed order and returns the string resource for
   * the first one that fails, or R.string.empty when all pass. The rule names it looks up must
   * match the tags its field's rules were created with.
   */
  class DependentForm : BaseObservable() {
    @JvmField val firstName = ValidationRules.createNotBlankAndSymbolsForm<String>()
    // The blank check comes first, so an empty name reports "required" rather than the
    // invalid-characters message.
    fun firstNameErrorMessage(): Int {
      return when {
        !firstName.getRule("NOT_BLANK")
          .get() -> R.string.dependent_editor_error_firstname_required

        !firstName.getRule("ALLOWED_SYMBOLS_TAG")
          .get() -> R.string.dependent_editor_error_first_name_invalid_digits

        else -> {
          R.string.empty
        }
      }
    }

    @JvmField val lastName = ValidationRules.createNotBlankAndSymbolsForm<String>()
    fun lastNameErrorMessage(): Int {
      return when {
        !lastName.getRule("NOT_BLANK")
          .get() -> R.string.dependent_editor_error_lastname_required

        !lastName.getRule("ALLOWED_SYMBOLS_TAG")
          .get() -> R.string.dependent_editor_error_last_name_invalid_digits

        else -> {
          R.string.empty
        }
      }
    }

    // The rule tagged "SSN" requires exactly nine digits, and ssnErrorMessage looks it up by that
    // tag.
    @JvmField val ssn = ValidatedField<String>(
      arrayListOf(
        TextFieldValidator(
          "SSN",
          LabelFactory.get("[000000000]"),
          "\\d{9}".toRegex(),
          { true }
        ),
        ValidationRules.getNotBlankRule()
      ),
      null
    )
    // For example, "12345" is not blank but fails the nine-digit regex, so the length message is
    // returned.
    fun ssnErrorMessage(): Int {
      return when {
        !ssn.getRule("NOT_BLANK")
          .get() -> R.string.dependent_editor_error_ssn_required

        !ssn.getRule("SSN")
          .get() -> R.string.dependent_editor_error_ssn_length

        else -> R.string.empty
      }
    }

    @JvmField var middleName: String? = null
    @JvmField val address1 = ValidationRules.createNotBlankAndSymbolsForm<String>()

    // Bad characters in address2 are also reported here, because address2 has no message method of
    // its own.
    fun address1ErrorMessage(): Int {
      return when {
        !address1.getRule("NOT_BLANK")
          .get() -> R.string.dependent_editor_error_address1_required

        (!address1.getRule("ALLOWED_SYMBOLS_TAG")
          .get() || !address2.getRule("ALLOWED_SYMBOLS_TAG")
          .get()) -> R.string.dependent_editor_error_address_invalid_digits

        else -> {
          R.string.empty
        }
      }
    }

    @JvmField val address2 = ValidationRules.createSymbolsForm<String>()

    @JvmField val city = ValidationRules.createNotBlankAndSymbolsForm<String>()
    fun cityErrorMessage(): Int {
      return when {
        !city.getRule("NOT_BLANK")
          .get() -> R.string.dependent_editor_error_city_required

        !city.getRule("ALLOWED_SYMBOLS_TAG")
          .get() -> R.string.dependent_editor_error_city_invalid_digits

        else -> {
          R.string.empty
        }
      }
    }

    // The setter raises the same id that the init callback watches in order to clear STATE_EMPTY.
    @Bindable
    var state: String = ""
      set(value) {
        field = value
        notifyPropertyChanged(74)
      }

    @JvmField val zip = ValidatedField<String>(
      arrayListOf(
        ValidationRules.getNotBlankRule(),
        ValidationRules.getZipRule()
      ),
      null
    )
    // For example, "123" passes NOT_BLANK but fails the ZIP rule, which gives the five-character
    // message.
    fun zipErrorMessage(): Int {
      return when {
        !zip.getRule("NOT_BLANK")
          .get() -> R.string.dependent_editor_error_zip_empty

        !zip.getRule("ZIP")
          .get() -> R.string.dependent_editor_error_zip_5_char

        else -> R.string.empty
      }
    }

    // Plain field assignment does not call notifyPropertyChanged, unlike state's setter.
    @Bindable
    @JvmField var birthDate: Date? = null

    @Bindable
    @JvmField var relationship: EmployeeRelationEnum? = null

    val dependents = ObservableField<Dependent>()

    @Bindable
    @JvmField
    var suffix: String? = null
  }

  /**
   * This one instance is read by addBeneficiary and watched by the init callback, so replacing it
   * would detach that callback.
   */
  @JvmField val form = DependentForm()

  val addBeneficiaryAction = createLiveData<Unit>()
  val dependentsRefreshAction = createLiveData<Unit>()
  /**
   * Saving the changed beneficiary percentages (see [UpdateBeneficiariesAction]): the refresh
   * whose result the screen reloads its lists on, leaving edit mode.
   */
  @JvmField val updateRequest = dependentsRefreshAction
  @JvmField
  val profileRefreshAction = createLiveData<Unit>()
  /**
   * Each change to this list is passed to the ViewBeneficiariesCollector attached in init.
   */
  @JvmField val dependents = createMutableLiveData<List<Dependent>>()
  var profile: ProfileUser? = null
  var callback: (() -> Unit)? = null
  fun getDependents() = dependents

  @JvmField
  val dependentProfile = createLiveData<ApiDependentProfileResponse>()

  /**
   * The (key, name) entries the add screen's dependent picker offers, published by
   * [selectDependent]; each list is delivered once.
   */
  val dependentChoices = ConsumableLiveData<List<Pair<String, String>>>()

  /**
   * Offers [dependents] to pick from: each one becomes an entry of its dependent key and its first
   * and last name (the "None" placeholder thus reads "None "). Null entries are left out.
   */
  fun selectDependent(dependents: List<Dependent?>) {
    dependentChoices.value = dependents.filterNotNull()
      .map { Pair(it.dependentKey.toString(), "${it.firstName} ${it.lastName}") }
  }

  init {
    // The callback is registered on the view model's own form, so senders that are not a
    // DependentForm are ignored.
    form.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (sender !is DependentForm) {
          return
        }
        // binding ids of the form's relationship, birth date and state
        when (propertyId) {
          // The RELATIONSHIP_EMPTY error is only ever cleared here, never added.
          12 -> {
            if (form.relationship != null) {
              // remove drops only one occurrence per call, so the loop runs until every duplicate
              // is gone.
              while (errorStates.contains(DependentError.RELATIONSHIP_EMPTY)) {
                errorStates.remove(DependentError.RELATIONSHIP_EMPTY)
              }
            }
          }

          18 -> {
            if (form.birthDate != null) {
              while (errorStates.contains(DependentError.BIRTH_DATE_EMPTY)) {
                errorStates.remove(DependentError.BIRTH_DATE_EMPTY)
              }
            } else {
              // The guard keeps this path from adding a second copy of BIRTH_DATE_EMPTY.
              if (!errorStates.contains(DependentError.BIRTH_DATE_EMPTY)) {
                errorStates.add(DependentError.BIRTH_DATE_EMPTY)
              }
            }
          }

          74 -> {
            // Only the length is checked, so a single space counts as a chosen state and clears
            // the error.
            if (form.state.length > 0) {
              while (errorStates.contains(DependentError.STATE_EMPTY)) {
                errorStates.remove(DependentError.STATE_EMPTY)
              }
            }
          }
        }
      }
    })
    // The observer is tied to viewModelScope, so it stops when the view model is cleared.
    dependents.observe(viewModelScope, ViewBeneficiariesCollector(this))
  }

  /**
   * A failed request turns into an empty list, so the screen cannot tell it apart from an account
   * with no contingent beneficiaries. BeneficiaryTypeCode.CONTIGENT.type chooses the list, and the
   * flex key is sent as a string.
   */
  private suspend fun loadContingentBeneficiaries(info: UserInfo, account: Account): List<ViewBeneficiaries> =
    try {
      viewBeneficiariesProvider.getBeneficiaries(
        info.getTpaId(),
        info.getEmployerId(),
        info.getEmployeeId(),
        BeneficiaryTypeCode.CONTIGENT.type,
        account.getFlexKey().toString()
      )
    } catch (e: Exception) {
      emptyList()
    }

  /**
   * Same query as above but with the PRIMARY type code, and it also swallows any exception into an
   * empty list.
   */
  private suspend fun loadPrimaryBeneficiaries(info: UserInfo, account: Account): List<ViewBeneficiaries> =
    try {
      viewBeneficiariesProvider.getBeneficiaries(
        info.getTpaId(),
        info.getEmployerId(),
        info.getEmployeeId(),
        BeneficiaryTypeCode.PRIMARY.type,
        account.getFlexKey().toString()
      )
    } catch (e: Exception) {
      emptyList()
    }

  /**
   * Arguments are renamed on the way into the request: share becomes beneficiaryType,
   * beneficiaryType becomes beneficiaryTypeId, and hspercent becomes percentage.
   */
  fun addBeneficiary(
    account: Account,
    share: String,
    hspercent: Int,
    beneficiaryActive: Boolean,
    relationShipId: Int,
    beneficiaryType: Int,
    socialSecurityNumber: String,
    birthDate: Date?
  ) {
    // The user info given to the lambda supplies the ids for both the request and the call.
    // nameLine1 is the trimmed last name, a comma, then the first name, so a last name of " Last "
    // and a first name of "First" give "Last, First".
    addBeneficiaryAction.load(viewModelScope) { info, _ ->
      val beneficiary = ApiAddBeneficiaryRequest(
        address1 = form.address1.get("").trim(),
        address2 = form.address2.get("").trim(),
        beneficiaryType = share,
        nameLine1 = listOf(
          form.lastName.get("").trim(),
          form.firstName.get("").trim()
        ).joinToString(", "),
        relationshipId = relationShipId,
        socialSecurityNumber = socialSecurityNumber.ifEmpty { 
          // The explicit argument wins; only when it is empty are the form SSN's digits used, so
          // "123-45-6789" becomes "123456789".
          form.ssn.get("").filter {
            it.isDigit()
          }
        },
        percentage = hspercent,
        birthDate = form.birthDate?.let {
          // A null form birth date stays null in the request instead of being formatted.
          DateFormatter.dateFormat.format(it)
        },
        city = form.city.get("").trim(),
        flexAccountId = account.getFlexAccountId(),
        isActive = beneficiaryActive,
        processDate = birthDate,
        beneficiaryTypeId = beneficiaryType,
        state = form.state,
        tpaid = info.getTpaId(),
        zipCode = form.zip.get("").filter { it.isDigit() },
      )
      // The call uses the same tpa, employer and employee ids from info as the request's tpaid.
      viewBeneficiariesProvider.service.addBeneficiary(
        info.getTpaId(),
        info.getEmployerId(),
        info.getEmployeeId(),
        request = beneficiary
      )
    }
  }

  /**
   * The two lists load separately into their own live data, so an empty result for one does not
   * clear the other.
   */
  fun loadBeneficiaries(account: Account) {
    contingentBeneficiaries.load(viewModelScope) { info, _ ->
      loadContingentBeneficiaries(info, account)
    }
    primaryBeneficiaries.load(viewModelScope) { info, _ ->
      loadPrimaryBeneficiaries(info, account)
    }
  }

  /**
   * If bindings holds no value, this and the other flag setters do nothing. Otherwise each one
   * sets its flag and raises its own binding id so bound views refresh.
   */
  fun setLoading(value: Boolean) {
    bindings.value?.apply {
      loading = value
      notifyPropertyChanged(8)
    }
  }

  fun setSaveEnabled(value: Boolean) {
    bindings.value?.apply {
      saveEnabled = value
      notifyPropertyChanged(14)
    }
  }

  fun setDependentsVisible(value: Boolean) {
    bindings.value?.apply {
      dependentsVisible = value
      notifyPropertyChanged(44)
    }
  }

  fun setEditMode(value: Boolean) {
    bindings.value?.apply {
      editMode = value
      notifyPropertyChanged(62)
    }
  }

  /**
   * The delete flag follows the same in-place update pattern as the other flag setters.
   */
  fun setDeleteEnabled(value: Boolean) {
    bindings.value?.apply {
      deleteEnabled = value
      notifyPropertyChanged(68)
    }
  }

}
