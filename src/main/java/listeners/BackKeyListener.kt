package listeners

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Key listener of a form: the back key leaves the screen, as the toolbar's back does.
 */
class BackKeyListener(private val fragment: Fragment) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        NavHostFragment.findNavController(fragment).navigateUp()
        return true
    }
}
