package alertdialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.flexsave.fismobile.R
import app.databinding.FragmentAlertDialogBinding
import app.common.bindText
import app.common.getColorCompat
import util.inflateView

class AlertDialogFragment : BaseDialogFragment() {

    private var binding: FragmentAlertDialogBinding? = null

    /**
     * Kept only in this field, not in arguments, so an instance recreated by the system has no
     * listener and taps just dismiss.
     */
    private var actionListener: ((Int) -> Unit)? = null

    companion object {
        /** Style argument of the shrunk Java callers that leave the dialog's style unset. */
        const val UNSET = 0

        /** The action index a choice dialog starts from (the first action). */
        const val DEFAULT_CHOICE = 0

        fun newInstance(
            description: String?,
            title: String?,
            actions: Array<String>,
            lastActionBold: Boolean = true,
            cancelable: Boolean = true,
            orientation: DialogOrientation? = DialogOrientation.HORIZONTAL,
            listener: ((Int) -> Unit)? = null
        ): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            fragment.actionListener = listener
            fragment.arguments = bundleOf(
                "title" to title,
                "description" to description,
                "actions" to actions,
                "LAST_ACTION_BOLD" to lastActionBold,
                "DIALOG_ORIENTATION" to orientation
            )
            fragment.isCancelable = cancelable
            return fragment
        }

        /**
         * As the first newInstance, with the listener given as a compiled Function1 lambda class
         * taking the chosen action's index (e.g. app.common.SelectionAction). Its type is not a
         * function type, so calls passing a Kotlin lambda still go to the first newInstance.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmName("newInstanceWithAction")
        fun newInstance(description: String?, title: String?, actions: Array<String>, actionListener: kotlin.jvm.internal.Lambda<*>) =
            newInstance(description, title, actions, listener = { index: Int -> (actionListener as (Int) -> Any?)(index) })

        /**
         * As the first newInstance, under the names some screens pass by name ([message] is the
         * description). The labels come first so positional calls keep going to the first
         * newInstance.
         */
        @JvmName("newInstanceWithLabels")
        fun newInstance(buttonLabels: Array<String>, title: String?, message: String?, callback: (Int) -> Unit) =
            newInstance(message, title, buttonLabels, listener = callback)

        /** As [newInstance] with buttonLabels, for screens that name the labels `buttons`. */
        @JvmName("newInstanceWithButtons")
        fun newInstance(buttons: Array<out String>, message: String?, title: String?, callback: (Int) -> Unit) =
            newInstance(message, title, arrayOf(*buttons), listener = callback)

        /** As the first newInstance, for screens that name the action listener `click`. */
        @JvmName("newInstanceWithClick")
        fun newInstance(description: String?, title: String?, actions: Array<String>, click: (Int) -> Unit) =
            newInstance(description, title, actions, listener = click)

        /** As the first newInstance, for screens whose action callback also takes a (here null) payload. */
        @JvmName("newInstanceWithPositives")
        fun newInstance(description: String?, title: String?, positives: Array<String>, action: (which: Int, Any?) -> Unit) =
            newInstance(description, title, positives, listener = { which: Int -> action(which, null) })

        /**
         * Java form of the first newInstance: each set bit of [defaultsMask] leaves its argument at
         * the default (8 lastActionBold, 16 cancelable, 32 orientation, 64 listener).
         */
        fun newInstance(
            description: String?,
            title: String?,
            actions: Array<String>,
            lastActionBold: Boolean,
            cancelable: Boolean,
            orientation: DialogOrientation?,
            listener: ((Int) -> Unit)?,
            defaultsMask: Int
        ) = newInstance(
            description,
            title,
            actions,
            if (defaultsMask and 8 != 0) true else lastActionBold,
            if (defaultsMask and 16 != 0) true else cancelable,
            if (defaultsMask and 32 != 0) DialogOrientation.HORIZONTAL else orientation,
            if (defaultsMask and 64 != 0) null else listener
        )

        /**
         * Actions-only dialog: title and description are absent from the arguments, so both bind
         * null, and the last action is never bold.
         */
        fun newInstance(
            actions: Array<String>?,
            orientation:DialogOrientation?,
            listener: ((Int) -> Unit)? = null
        ): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            fragment.actionListener = listener
            fragment.arguments = bundleOf(
                "actions" to actions,
                "LAST_ACTION_BOLD" to false,
                "DIALOG_ORIENTATION" to orientation
            )
            fragment.isCancelable = true
            return fragment
        }

        /** The actions-only dialog under the name the option pickers call it by. */
        fun newOptionsInstance(
            actions: Array<String>?,
            orientation: DialogOrientation?,
            listener: ((Int) -> Unit)?
        ) = newInstance(actions, orientation, listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAlertDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared here so the binding does not outlive the fragment's view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments ?: return

        binding?.title?.bindText(args.getString("title"))
        // Blank descriptions count as absent; others are parsed as HTML, keeping CSS colours.
        binding?.description?.bindText(args.getString("description")?.takeIf { it.isNotBlank() }?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS) })
        binding?.warnings?.bindText(args.getString("ATTEMPTS_TEXT"))

        binding?.actions?.apply {
            val actions = args.getStringArray("actions")
            actions?.forEachIndexed { index, label ->
                val button = inflateView<Button>(R.layout.fragment_alert_dialog_action_item, layoutInflater).apply {
                    text = label
                    // A missing or non-enum value, including the null orientation the second
                    // factory allows, falls back to HORIZONTAL.
                    when(when(val orientationObj = arguments?.getSerializable("DIALOG_ORIENTATION")){
                        is DialogOrientation -> orientationObj
                        else -> DialogOrientation.HORIZONTAL
                    }){
                        DialogOrientation.HORIZONTAL -> {
                            // Zero width with equal weight splits the row evenly between buttons;
                            // the cast assumes LinearLayout params on the inflated item.
                            val params = layoutParams as LinearLayout.LayoutParams
                            params.width = 0
                            params.weight = 1f
                        }
                        DialogOrientation.VERTICAL -> {
                            // The action colour depends on which of title and description are shown
                            if (binding?.title?.isVisible == false && binding?.description?.isVisible == false) {
                                binding?.spacer?.visibility = View.GONE
                                setTextColor(getColorCompat(R.color.blue))
                                // Exact, case-sensitive match on the label; only an action titled
                                // "Cancel" turns red.
                                if(text.equals("Cancel")) setTextColor(getColorCompat(R.color.red))
                            } else if (binding?.title?.isVisible == false && binding?.description?.isVisible == true
                                && binding?.description?.text.toString() == "Would you like to preview the file?") {
                                setTextColor(getColorCompat(R.color.blue))
                            } else {
                                binding?.spacer?.visibility = View.VISIBLE
                                setTextColor(getColorCompat(R.color.black))
                            }
                            // Runs once per button but sets the same values each time.
                            binding?.actions?.apply{
                                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    setMargins(0,0,0,0)
                                }
                                orientation = LinearLayout.VERTICAL
                                dividerDrawable = ContextCompat.getDrawable(context,R.drawable.vertical_divider)
                            }
                            isAllCaps = false
                        }
                    }
                    // index is the action's position in the array; the listener runs before the
                    // dialog is dismissed.
                    setOnClickListener {
                        actionListener?.invoke(index)
                        dismiss()
                    }
                }
                addView(button)
            }


            // Defaults to true when the key is missing; only the last added button is made bold.
            if (args.getBoolean("LAST_ACTION_BOLD", true)) {
                children.lastOrNull()?.let { (it as Button).setTypeface(null, Typeface.BOLD) }
            }
        }
    }

    enum class DialogOrientation {
        VERTICAL,
        HORIZONTAL
    }
}
