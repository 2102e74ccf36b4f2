package util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.flexsave.fismobile.R

/*
 * Navigation and activity results from a fragment.
 */

/** Opens the security questions challenge. */
fun Fragment.navigateToChallengeQuestions() {
    NavHostFragment.findNavController(this).navigate(R.id.challenge_fragment)
}

/** Opens the security questions challenge of the sign-in flow. */
fun Fragment.openChallengeQuestions() = navigateToChallengeQuestions()

/** Navigates along [directions] (an action and its arguments). */
fun Fragment.navigateWith(directions: NavDirections) {
    NavHostFragment.findNavController(this).navigate(directions)
}

/**
 * Registers [callback] for the result of [contract]; must run before the fragment is created, as
 * every activity-result registration.
 */
fun <I, O> Fragment.registerForResult(
    contract: ActivityResultContract<I, O>,
    callback: (O) -> Unit,
): ActivityResultLauncher<I> = registerForActivityResult(contract) { callback(it) }

@JvmName("registerForResultOf")
fun <I, O> registerForResult(
    fragment: Fragment,
    contract: ActivityResultContract<I, O>,
    callback: (O) -> Unit,
): ActivityResultLauncher<I> = fragment.registerForResult(contract, callback)
