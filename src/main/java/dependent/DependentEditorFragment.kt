package dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.callbacks.ClickDispatcher
import common.observeResult
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Last step of adding or editing a dependent: pick the accounts the dependent gets and whether a
 * card is issued, then save (the save runs in [viewModel]).
 */
abstract class DependentEditorFragment : Fragment() {

    /** The editor holding the dependent's form and running the save. */
    abstract val viewModel: DependentEditorViewModel

    /** The accounts the dependent can be added to. */
    abstract val accountsViewModel: AccountsViewModel

    /** The views of this screen: the card section and its toggle. */
    class Views(val root: LinearLayout, val accountsList: LinearLayout, val container: LinearLayout, val toggle: SwitchCompat)

    /** The accounts the user ticked. */
    class AccountSelection {
        val items: MutableList<Account> = mutableListOf()
    }

    var binding: Views? = null

    var navigation: AccountSelection? = AccountSelection()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = inflater.inflate(R.layout.fragment_add_dependent_accounts, container, false) as LinearLayout
        val accountsList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val toggle = SwitchCompat(context)
        val cardSection = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toggle)
            visibility = View.GONE
        }
        val save = Button(context).apply {
            setText(R.string.submit)
            setOnClickListener(ClickDispatcher(13, this@DependentEditorFragment))
        }
        root.addView(accountsList)
        root.addView(cardSection)
        root.addView(save)
        binding = Views(root, accountsList, cardSection, toggle)
        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountsViewModel.accounts.observeResult(viewLifecycleOwner, { accounts: List<Account> -> showAccounts(accounts) })
    }

    /** One check box per account; ticking one adds it to [navigation]. A card can be issued once an account is ticked. */
    private fun showAccounts(accounts: List<Account>) {
        val views = binding ?: return
        val selection = navigation ?: AccountSelection().also { navigation = it }
        views.accountsList.removeAllViews()
        views.container.visibility = if (selection.items.isEmpty()) View.GONE else View.VISIBLE
        accounts.forEach { account ->
            views.accountsList.addView(CheckBox(requireContext()).apply {
                text = account.accountName
                isChecked = account in selection.items
                setOnCheckedChangeListener { _, checked ->
                    if (checked) selection.items.add(account) else selection.items.remove(account)
                    views.container.visibility = if (selection.items.isEmpty()) View.GONE else View.VISIBLE
                }
            })
        }
    }
}
