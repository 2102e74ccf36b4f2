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
}
