package accountdetails

import com.zenrador.fismobile.repository.model.account.Account

/**
 * Account checks shared by the account menu and the account settings screens.
 */
object AccountDetailsUtils {

    /** True for a health savings account. */
    @JvmStatic
    fun isHsaAccount(account: Account): Boolean = account.isHSA

    /**
     * True when the account can be used normally: it is valid and not dormant. The account menu
     * shows the partner status line only for HSA accounts for which this is false.
     */
    @JvmStatic
    fun isEligible(account: Account): Boolean = account.isValid && !account.isDormant
}
