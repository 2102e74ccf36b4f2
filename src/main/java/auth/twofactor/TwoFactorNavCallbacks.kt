package auth.twofactor

import androidx.navigation.NavOptions

/**
 * Navigation options used when a two-factor screen opens one of its dialogs (such as "unable to
 * proceed"): [DEFAULT] opens it single-top, so repeated taps never stack a second copy.
 */
object TwoFactorNavCallbacks {
    @JvmField
    val DEFAULT: NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .build()
}
