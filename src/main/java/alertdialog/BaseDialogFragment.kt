/*
 * Gives every dialog subclass a frameless full-screen style, then, when it starts, sets a captured
 * bitmap of the host activity's content view as the dialog window's background and stretches the
 * window to fill the screen. Both steps are final, so subclasses cannot skip them.
 */
package alertdialog

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import bitmap.captureBitmap
import com.flexsave.fismobile.R
import util.getHostActivity

abstract class BaseDialogFragment : DialogFragment() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before the dialog is created, or it would not take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    final override fun onStart() {
        super.onStart()

        // Grab the window of the dialog
        val window = dialog?.window
        val activity = this.activity

        // With no window or no activity, the dialog keeps its default background and size.
        if (window != null && activity != null) {
            val parentBounds = getHostActivity(this).windowManager.currentWindowMetrics.bounds
            val resources = this.resources;
            // Capture a screenshot of the activity
            val bitmap = captureBitmap(
                activity,
                parentBounds,
                (activity.findViewById<View>(android.R.id.content)))

            // The frameless dialog's window then shows the captured activity content behind the
            // dialog's own views.
            window.setBackgroundDrawable(BitmapDrawable(resources, bitmap));
            // Stretch the dialog window over the whole screen
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
