package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentAccountPreferencesBinding
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * PREFERENCES page of the account menu. It stacks the account's preference editors (auto-payment
 * and auto-reimbursement, each shown only when the account has it enabled); opening one editor
 * hides the others until it is closed.
 */
class AccountPreferencesFragment : Fragment() {

    private val account: Account by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        requireArguments().get(ACCOUNT_KEY) as Account
    }

    /** Shared by the editors; they read and update the account through it. */
    val viewModel: AccountPreferencesViewModel by viewModel { parametersOf(account) }

    private var binding: FragmentAccountPreferencesBinding? = null

    /** Editor container ids, in display order. */
    private val containers = mutableMapOf<String, Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAccountPreferencesBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences, container, false)
        this.binding = binding
        val root = binding.root as LinearLayout
        if (account.isAutoPayEnabled) addContainer(root, TAG_AUTO_PAYMENT)
        if (account.isAutoReimbursementEnabled) addContainer(root, TAG_AUTO_REIMBURSEMENT)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = childFragmentManager.beginTransaction()
        containers.forEach { (tag, containerId) ->
            // Editors restored with the fragment are reattached by the fragment manager.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                val editor: Fragment = if (tag == TAG_AUTO_PAYMENT) AutoPaymentFragment() else AutoReimbursementFragment()
                transaction.add(containerId, editor, tag)
            }
        }
        transaction.commitNow()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Opens [child]'s editor: every other editor is hidden until the child is closed. */
    fun onFragmentSelected(child: Fragment) {
        containers.forEach { (tag, containerId) ->
            binding?.root?.findViewById<View>(containerId)?.visibility =
                if (tag == child.tag) View.VISIBLE else View.GONE
        }
    }

    /** Closes [child]'s editor and shows all editors again. */
    fun closeChild(child: Fragment) {
        containers.values.forEach { containerId ->
            binding?.root?.findViewById<View>(containerId)?.visibility = View.VISIBLE
        }
        child.view?.clearFocus()
    }

    /**
     * After [child] changed the account, its view is rebuilt so it reloads the account, and all
     * editors are shown again.
     */
    fun refresh(child: Fragment) {
        closeChild(child)
        // The saves' results are handled: cleared so the rebuilt editor does not get them again
        // (a result stays for late observers) and refresh once more, without end.
        viewModel.deleteResult.reset()
        viewModel.saveResult.reset()
        if (child.isAdded) {
            childFragmentManager.beginTransaction().detach(child).commitNow()
            childFragmentManager.beginTransaction().attach(child).commitNow()
        }
    }

    private fun addContainer(root: LinearLayout, tag: String) {
        // A fixed id per editor: an editor the fragment manager restores with a new view finds its container.
        val containerId = if (tag == TAG_AUTO_PAYMENT) R.id.auto_payment_container else R.id.auto_reimbursement_container
        val container = FrameLayout(root.context).apply { id = containerId }
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        containers[tag] = container.id
    }

    private companion object {
        const val ACCOUNT_KEY = "ACCOUNT_KEY"
        const val TAG_AUTO_PAYMENT = "auto_payment"
        const val TAG_AUTO_REIMBURSEMENT = "auto_reimbursement"
    }
}
