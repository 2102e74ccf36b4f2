package app.account.coroutines

import androidx.databinding.BaseObservable

/**
 * Screen state of the beneficiaries pages that their layouts bind to: which lists and controls
 * are shown or enabled, the loading flag and the account's external id. Writers set a field and
 * then notify its binding id.
 */
class ViewBeneficiariesBindings : BaseObservable() {
    @JvmField
    var loading: Boolean = false

    @JvmField
    var saveEnabled: Boolean = false

    @JvmField
    var dependentsVisible: Boolean = false

    @JvmField
    var editMode: Boolean = false

    @JvmField
    var deleteEnabled: Boolean = false

    @JvmField
    var primaryVisible: Boolean = false

    @JvmField
    var contingentVisible: Boolean = false

    /** External id of the account whose beneficiaries are shown. */
    @JvmField
    var externalAcctId: String? = null

    /** Header of the account whose beneficiaries are shown. */
    @JvmField
    var accountName: String? = null

    /** False once both lists hold the most beneficiaries allowed. */
    @JvmField
    var addButtonEnabled: Boolean = true

    /** True while each existing group of beneficiaries totals 100 percent. */
    @JvmField
    var allocationValid: Boolean = false

    @JvmField
    var hasPrimaryBeneficiaries: Boolean = false

    @JvmField
    var hasContingentBeneficiaries: Boolean = false

    @JvmField
    var hasDependents: Boolean = false

    /**
     * Add screen: true while a new beneficiary is entered, false while one is edited; the list
     * screen sets it as [loading] when it opens the add screen (true to add, false to edit).
     */
    var isDependentEntry: Boolean
        get() = loading
        set(value) {
            loading = value
        }

    /**
     * Add screen: the new beneficiary is a primary one (else contingent); the list screen sets it
     * as [editMode] when it opens the add screen for the type chosen.
     */
    var isPrimary: Boolean
        get() = editMode
        set(value) {
            editMode = value
        }

    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var isEditable: Boolean = true

    // Add screen: which inputs take text (off while a picked dependent's profile fills them).
    @JvmField
    var isFirstNameEnabled: Boolean = true

    @JvmField
    var isLastNameEnabled: Boolean = true

    @JvmField
    var isSsnEnabled: Boolean = true

    @JvmField
    var isBirthDateEnabled: Boolean = true

    @JvmField
    var isRelationshipEnabled: Boolean = true

    @JvmField
    var isAddressEnabled: Boolean = true
}
