package app.profile.nav

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.account.ClickHandler
import app.common.Selectable
import app.funding.vendor.CheckedChangeDispatcher
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Lets the user pick which of the accounts passed in its arguments (under "accounts") a setting
 * applies to: one switch per account, and for HSA accounts a tap on the row flips the HSA switch.
 * Every change is published as a fragment result under [RESULT_KEY] with the picked flex keys.
 */
class AccountSettingsFragment : Fragment() {

    companion object {
        /** Width in dp of the switch column. */
        @JvmField
        val width = 64

        /** Request code of the account pick, also carried in the result. */
        @JvmField
        val REQUEST_CODE = 1

        const val ACCOUNTS = "accounts"
        const val RESULT_KEY = "account_settings"
        const val SELECTED_FLEX_KEYS = "selectedFlexKeys"
    }

    /** The screen's views: the account rows and the switch of the HSA account. */
    class Binding(@JvmField val root: LinearLayout, @JvmField val hsaToggle: SwitchCompat)

    @JvmField
    var binding: Binding? = null

    private val selectables = mutableListOf<Selectable<Account>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val switchWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), resources.displayMetrics).toInt()
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val accounts = (requireArguments().getSerializable(ACCOUNTS) as? ArrayList<Account>).orEmpty()
        selectables.clear()
        var hsaToggle: SwitchCompat? = null
        accounts.forEach { account ->
            val selectable = Selectable<Account>(account, true)
            selectables.add(selectable)
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            row.addView(
                TextView(context).apply { text = account.displayHeader },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
            val toggle = SwitchCompat(context).apply {
                isChecked = selectable.selected
                setOnCheckedChangeListener(CheckedChangeDispatcher(2, selectable, this@AccountSettingsFragment))
            }
            row.addView(toggle, LinearLayout.LayoutParams(switchWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
            if (account.isHSA && hsaToggle == null) hsaToggle = toggle
            row.setOnClickListener(ClickHandler(23, selectable, this))
            root.addView(row)
        }
        val binding = Binding(root, hsaToggle ?: SwitchCompat(context))
        this.binding = binding
        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Publishes the accounts currently switched on. */
    fun publishSelection() {
        setFragmentResult(
            RESULT_KEY,
            bundleOf(
                "requestCode" to REQUEST_CODE,
                SELECTED_FLEX_KEYS to selectables.filter { it.selected }.map { it.item.flexKey }.toIntArray()
            )
        )
    }
}
