package labelactions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Button whose label came with a return destination; [kind] 4: the insurance success screen goes
 * back to the destination that opened the flow ([label]'s second value).
 */
class LabelClickListener(
    private val kind: Int,
    private val label: Pair<Int, Int>,
    private val root: View,
    private val fragment: Fragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val navController = NavHostFragment.findNavController(fragment)
                if (!navController.popBackStack(label.second, false)) {
                    navController.navigate(label.second)
                }
            }
        }
    }
}
