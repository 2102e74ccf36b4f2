package app.profile.nav

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Button handler of the account validation success dialog: leaves the validation screen, and the
 * screen below it too when the screen was opened to return to the profile.
 */
class ProfileNavigationCallback(private val host: Fragment) : (Int) -> Unit {
    override fun invoke(which: Int) {
        val navController = host.findNavController()
        navController.navigateUp()
        val args = host.arguments?.let { AccountValidationFragmentArgs.fromBundle(it) }
        if (args?.returnToProfile == true) {
            navController.navigateUp()
        }
    }
}
