package clicks

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment

/**
 * Skip button of an onboarding step; [kind] 9: the reimbursement-method step is skipped and the
 * flow moves on.
 */
class SkipClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            9 -> {
                val fragment = target as ReimbursementMethodFragment
                fragment.onboardingViewModel.setSkipFlag()
                fragment.onboardingViewModel.goToNextStep(NavHostFragment.findNavController(fragment))
            }
        }
    }
}
