/*
 * Shows one account as a row of pages, one per account action, in a pager the user cannot swipe,
 * with a header and a menu that can be expanded. The account and the starting action come from
 * navigation arguments. The action list is built once from the account's flags and the profile
 * user's reimbursement methods, then filtered to the pages shown. Selecting a page publishes a
 * screen event through the nav controller's results and updates the title, while selecting the
 * BACK page leaves for the accounts screen. The expanded menu sits over a snapshot of the pager
 * and closes whenever the shared loading state emits.
 */
package com.zenrador.fismobile.fragment.account

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.flexsave.fismobile.R
import accountdetails.AccountDetailsUtils
import app.account.AccountPagerAdapter
import accountmenu.AccountState
import app.databinding.FragmentAccountMenuBinding
import app.account.ClickHandler
import events.EventKeys
import events.ScreenKind
import androidx.navigation.fragment.findNavController
import extensions.hasDestination
import common.hide
import extensions.navigateToDestination
import extensions.navigateWithArgs
import common.show
import extensions.statusText
import imaging.createBitmap
import app.profile.ProfileViewModel
import app.account.coroutines.LoadingStateHolder
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountMenuFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through null-safe
     * calls.
     */
    private var binding: FragmentAccountMenuBinding? = null

    /**
     * Only its state is observed here, and any emission collapses the expanded menu.
     */
    private val menuViewModel: LoadingStateHolder by sharedViewModel()

    private val accountState: AccountState by navArgs()

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Built on first access, not thread-safe; the insertion order is the page order, DETAILS first
     * and BACK last. Example: an HSA account in state DEVENIR with investments available, no card
     * option, no autopay, high yield or advance flags and no plan dates yields DETAILS,
     * CONTRIBUTIONS, INVESTMENTS, TRANSACTIONS, TAX_FORM, HSA_STATEMENTS, BACK.
     */
    private val allActions by lazy(LazyThreadSafetyMode.NONE) {

        val account = accountState.account
        // First read in onViewCreated before loadProfile runs, so the list reflects the profile
        // the shared view model already holds at that moment.
        val profileUser = profileViewModel.profileUser
        val list = mutableListOf(AccountAction.DETAILS)
        if (account.isHSA()) {
            list.add(AccountAction.CONTRIBUTIONS)
            if (account.isInvestmentAvailable())
                // Investment state picks which investment entry is added; any other state adds
                // none.
                when (account.investmentSolutionState) {
                    InvestSolutionState.DEVENIR -> list.add(AccountAction.INVESTMENTS)
                    InvestSolutionState.DRIVE -> list.add(AccountAction.INVESTMENTS_WEB_PORTAL)
                    else -> {}
                }
        }
        list.add(AccountAction.TRANSACTIONS)
        // Added only when card is an allowed reimbursement method but not the selected one.
        if (profileUser.reimbursementMethodList.contains(ReimbursementMethod.CARD) &&
            profileUser.reimbursementMethod != ReimbursementMethod.CARD
        ) {
            list.add(AccountAction.CONNECTED_CASH)
        }
        if (account.isAutoPayEnabled || account.isAutoReimbursementEnabled) {
            list.add(AccountAction.PREFERENCES)
        }
        if (account.getHighYieldEligibility() || account.getHighYieldOptIn()) {
            list.add(AccountAction.HIGH_YIELD)
        }
        if (account.isHSAAdvanceEligible) list.add(AccountAction.HSA_ADVANCE)

        // Needs an HSA or VEBA account with both plan dates set.
        if ((account.isHSA() || account.isVEBA)
            && account.planStartDate != null
            && account.planEndDate != null
        ) {
            list.add(AccountAction.VIEW_BENEFICIARIES)
        }

        if (account.isHSA()) list.add(AccountAction.TAX_FORM)
        if (account.isHSA()) list.add(AccountAction.HSA_STATEMENTS)

        list.add(AccountAction.BACK)

        list
    }

    /**
     * Pager positions, the adapter and the page callback all index into this list, so
     * CONNECTED_CASH and INVESTMENTS_WEB_PORTAL never become pages; a DRIVE account therefore
     * shows no investment page.
     */
    private val visibleActions by lazy(LazyThreadSafetyMode.NONE) {
        allActions.toMutableList().let {
            it.remove(AccountAction.CONNECTED_CASH)
            it.remove(AccountAction.INVESTMENTS_WEB_PORTAL)
            it.toList()
        }
    }

    /**
     * Returns the same lazily built list on every call, which keeps adapter positions and callback
     * positions in step.
     */
    fun getActions() = visibleActions

    private fun hideHeaderViews() {
        binding?.accountTitle?.hide()
        binding?.accountStatus?.hide()
        binding?.menuButton?.hide()
    }

    private fun showHeaderViews() {
        binding?.accountTitle?.let { show(it) }
        binding?.accountStatus?.let { show(it) }
        binding?.menuButton?.let { show(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountMenuBinding.inflate(inflater)
        // Assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Unregistered before the binding is dropped, since the pager is unreachable afterwards.
        binding?.accountMenuPager?.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // indexOf gives -1 when the starting action is filtered out, and ViewPager2 clamps that to
        // the first page.
        val currentIndex = getActions().indexOf(accountState.action)
        // Installs an adapter titled with the action name; the block below replaces it with a new
        // adapter built from the same arguments.
        setupPager(accountState.action, accountState.action.name)

        binding?.run {
            accountMenuPager.let {
                // Removes the callback registered by setupPager, so the setCurrentItem below does
                // not publish an event or navigate for the starting page.
                it.unregisterOnPageChangeCallback(pageChangeListener)
                val pagerAdapter =
                    AccountPagerAdapter(
                        childFragmentManager,
                        lifecycle,
                        accountState.account,
                        getActions(),
                        accountState.action.name
                    )
                it.adapter = pagerAdapter
                // Pages change only through setCurrentItem, never by swiping.
                it.isUserInputEnabled = false
                // At most eleven pages can be visible, so a limit of ten keeps every page created
                // from any position.
                it.offscreenPageLimit = 10
                it.setCurrentItem(currentIndex, false)
                it.registerOnPageChangeCallback(pageChangeListener)

                // getOrNull leaves the title untouched when the pager has no item at its current
                // position.
                getActions().getOrNull(it.currentItem)?.resId?.let {
                    binding?.accountMenuTitle?.text = getString(it)
                }
            }
        }

        binding?.accountTitle?.text = accountState.account.displayHeader

        // Status text is filled only for HSA accounts that AccountDetailsUtils reports as not
        // eligible.
        if (!AccountDetailsUtils.isEligible(accountState.account) && accountState.account.isHSA())
            binding?.accountStatus?.text =
                statusText(ProductPartnerAcctStatus.fromCode(accountState.account.productPartnerAcctStatus))
        else
            binding?.accountStatus?.hide()

        // The header is decided once, by comparing the shown title with the beneficiary string;
        // later page changes do not revisit it.
        if (binding?.accountMenuTitle?.text?.toString().equals(context?.getString(R.string.accounts_view_beneficiary)))
            hideHeaderViews()
        else
            showHeaderViews()


        // The action list is already fixed by now, so the loaded profile does not change the
        // pages.
        profileViewModel.loadProfile()

        binding?.run {
            menuButton.setOnClickListener {
                setExpandedMenu(expandedMenuContanier.visibility != View.VISIBLE)
            }
        }

        // Observed with the view lifecycle, so it stops with the view.
        menuViewModel.state.observe(viewLifecycleOwner) { setExpandedMenu(false) }
    }

    /**
     * Builds a fresh adapter on each call; if the callback is already registered when this runs,
     * setCurrentItem fires onPageSelected for the target page. Unregistering before registering
     * keeps a single registration.
     */
    fun setupPager(action: AccountAction, title: String?) {
        binding?.accountMenuPager?.run {
            val pagerAdapter =
                AccountPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    accountState.account,
                    getActions(),
                    title
                )
            adapter = pagerAdapter
            isUserInputEnabled = false
            offscreenPageLimit = 10
            val index = getActions().indexOf(action)
            setCurrentItem(index, false)
            unregisterOnPageChangeCallback(pageChangeListener)
            registerOnPageChangeCallback(pageChangeListener)

            getActions().getOrNull(this.currentItem)?.resId?.let {
                binding?.accountMenuTitle?.text = getString(it)
            }
        }
    }

    /**
     * Initialised at construction, before any lifecycle method that registers or unregisters it.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {

            // BACK is a trigger page with no content; selecting it leaves this screen instead of
            // showing a page.
            if (!(position == getActions().indexOf(AccountAction.BACK))) {

                // TRANSACTIONS, VIEW_BENEFICIARIES, HIGH_YIELD and CONNECTED_CASH fall to the else
                // branch and publish no event.
                when (getActions()[position]) {
                    AccountAction.CONTRIBUTIONS ->
                        findNavController().results().put(
                            EventKeys.SCREEN_EVENT,
                            ScreenEvent(
                                kind = ScreenKind.ACCOUNT_CONTRIBUTIONS
                            )
                        )

                    AccountAction.DETAILS ->
                        findNavController().results().put(
                            EventKeys.SCREEN_EVENT,
                            ScreenEvent(
                                kind = ScreenKind.ACCOUNT_DETAILS
                            )
                        )

                    AccountAction.HSA_STATEMENTS ->
                        findNavController().results().put(
                            EventKeys.SCREEN_EVENT,
                            ScreenEvent(
                                kind = ScreenKind.ACCOUNT_HSA_STATEMENTS
                            )
                        )

                    AccountAction.INVESTMENTS,
                    AccountAction.INVESTMENTS_WEB_PORTAL -> findNavController().results().put(
                        EventKeys.SCREEN_EVENT,
                        ScreenEvent(
                            kind = ScreenKind.ACCOUNT_INVESTMENTS
                        )
                    )

                    AccountAction.TAX_FORM ->
                        findNavController().results().put(
                            EventKeys.SCREEN_EVENT,
                            ScreenEvent(
                                kind = ScreenKind.ACCOUNT_TAX_FORM
                            )
                        )

                    // PREFERENCES and HSA_ADVANCE publish the same screen kind.
                    AccountAction.PREFERENCES,
                    AccountAction.HSA_ADVANCE ->
                        findNavController().results().put(
                            EventKeys.SCREEN_EVENT,
                            ScreenEvent(
                                kind = ScreenKind.ACCOUNT_HSA_ADVANCE
                            )
                        )
                    else -> {}
                }

                binding?.accountMenuTitle?.text = getString(getActions()[position].resId)
            } else if (hasDestination(R.id.accounts_fragment)) {
                // Returns to the accounts fragment when it is on the back stack.
                navigateToDestination(R.id.accounts_fragment, this@AccountMenuFragment, false)
            } else {
                // Otherwise opens the accounts graph and pops back to home, keeping home itself.
                navigateWithArgs(
                    R.id.accounts_graph,
                    null,
                    options = { it.setPopUpTo(R.id.home_fragment, false, false) }
                )
            }
        }

    }

    /**
     * Opening retakes the snapshot each time, so the background matches the current page; closing
     * only sets GONE and keeps the child fragment.
     */
    fun setExpandedMenu(visible: Boolean) {
        binding?.run {
            if (visible) {
                // Snapshot of the pager serves as the expanded menu's background
                accountMenuPager.let {
                    val bounds = Rect(0, 0, it.width, it.height)
                    val bitmap = createBitmap(requireContext(), bounds, it)
                    expandedMenuContanier.background = BitmapDrawable(resources, bitmap)
                }
            }
            // The expanded menu lists the pages (AccountDetailsMenuFragment), added on first opening.
            if (visible && childFragmentManager.findFragmentById(R.id.expanded_menu_contanier) == null) {
                // commitNow makes the fragment findable at once, so later openings skip adding a
                // second copy.
                childFragmentManager.beginTransaction()
                    .add(R.id.expanded_menu_contanier, AccountDetailsMenuFragment())
                    .commitNow()
            }
            expandedMenuContanier.visibility = if (!visible) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /** Index the menu's pager starts from (its first page). */
        const val START_INDEX = 0
    }
}
