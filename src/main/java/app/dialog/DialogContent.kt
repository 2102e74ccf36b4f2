package app.dialog

import android.graphics.Typeface
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import app.common.bindText
import app.databinding.FragmentAlertDialogBinding
import com.flexsave.fismobile.R
import util.inflateView

/**
 * Fills the app's alert dialog layout: the title, the message (HTML allowed; blank counts as
 * absent) and one evenly sized button per action, the last one bold. A tap on a button hands the
 * button's index to [onAction].
 */
internal fun FragmentAlertDialogBinding.fill(
    title: String?,
    message: String?,
    actions: Array<out String>,
    onAction: (Int) -> Unit
) {
    this.title.bindText(title?.takeIf { it.isNotBlank() })
    description.bindText(
        message?.takeIf { it.isNotBlank() }
            ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS) }
    )
    val inflater = android.view.LayoutInflater.from(root.context)
    this.actions.removeAllViews()
    actions.forEachIndexed { index, label ->
        val button = inflateView<Button>(R.layout.fragment_alert_dialog_action_item, inflater)
        button.text = label
        (button.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.width = 0
            it.weight = 1f
        }
        if (index == actions.lastIndex) button.setTypeface(null, Typeface.BOLD)
        button.setOnClickListener { onAction(index) }
        this.actions.addView(button)
    }
}
