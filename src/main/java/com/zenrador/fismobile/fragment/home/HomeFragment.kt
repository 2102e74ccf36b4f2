package com.zenrador.fismobile.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import adapters.AccountPagerAdapter
import android.widget.TextView
import app.account.coroutines.AccountViewModel
import app.databinding.FragmentHomeBinding
import app.home.listeners.HomeClickListener
import app.home.listeners.HomeNavClickListener
import app.profile.ProfileViewModel
import app.norvelio.NorveLioViewModel
import app.ui.events.ObserverHandler
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import kotlinx.coroutines.launch
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Home dashboard (R.id.home_fragment): greeting, account carousel, alert and opportunity counts
 * and the repayment banner. Its buttons are wired by HomeClickListener and HomeNavClickListener;
 * the store FAB state is kept in the static flags shared with the accounts screen.
 */
class HomeFragment : Fragment() {

    companion object {
        /** The store FAB menu is open. */
        @JvmField
        var fabExpanded = false

        /** The store FAB menu was dismissed by the user. */
        @JvmField
        var fabHidden = true

        /** The store FAB is offered at all. */
        @JvmField
        var fabShown = false

        /** Only one store is offered, so the FAB shows a single option. */
        @JvmField
        var fabCompact = false

        /** The signed-in user's identifiers, kept for the account screens. */
        @JvmField
        var shortUserInfo: ShortUserInfo? = null
    }

    @JvmField
    var binding: FragmentHomeBinding? = null

    val viewModel: NotificationCenterViewModel by sharedViewModel()

    private val repaymentViewModel: NorveLioViewModel by sharedViewModel()

    /** The participant's accounts shown in the carousel. */
    private val accountViewModel: AccountViewModel by sharedViewModel()

    /** The employee profile whose first name the greeting shows. */
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /** The account carousel, once the view exists. */
    val pager: ViewPager?
        get() = binding?.root?.let { findPager(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The alerts section is refreshed whenever the repayment balance alert changes.
        getBalanceAlertLiveData().observe(viewLifecycleOwner, ObserverHandler(2, this, null))
        // The repayment banner shows while an amount is owed; it opens online repayment.
        view.findViewById<View>(R.id.home_repayment_button)?.setOnClickListener(HomeClickListener(this, 6))
        getBalanceAlertLiveData().observe(viewLifecycleOwner) { alert ->
            view.findViewById<View>(R.id.repayment_include)?.visibility = if (alert?.hasBalanceDue() == true) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.home_repayment_text)?.text =
                alert?.let { getString(R.string.home_repayment_due, app.common.MoneyFormatter.formatCurrency(it.balanceDue)) }
        }
        (activity as? com.zenrador.fismobile.activity.ActivityMain)?.loadRepaymentData()
        // The bell's count: unread messages and open opportunities, reloaded each time home shows.
        viewModel.notificationCount.observe(viewLifecycleOwner, app.home.listeners.HomeLiveDataObserver(this, 0))
        viewModel.refresh()
        refreshAccountsView()
        bindGreetingAndAccounts(view)
        // Back on home asks whether to log out; the dialog hands the answer to HomeNavigateUpLambda.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as? com.zenrador.fismobile.activity.ActivityMain)?.showDialog(
                    alertdialog.AlertDialogFragment.newInstance(getString(R.string.home_logout_question), null,
                        arrayOf(getString(R.string.home_logout)), HomeNavigateUpLambda(this@HomeFragment) as kotlin.jvm.internal.Lambda<*>),
                    true
                )
            }
        })
    }

    /**
     * The header (menu, greeting with the profile's first name, notifications) and the account
     * carousel: one card per account with its balance; a card opens its account's details.
     */
    private fun bindGreetingAndAccounts(view: View) {
        view.findViewById<View>(R.id.home_menu_button)?.setOnClickListener(HomeClickListener(this, 0))
        view.findViewById<View>(R.id.home_notifications_button)?.setOnClickListener(HomeClickListener(this, 2))
        view.findViewById<View>(R.id.home_view_accounts)?.setOnClickListener(HomeNavClickListener(this, 1))
        // The sort icons report the accounts sort to ActivityMain; the arrow shows the next account.
        binding?.accountsInclude?.firstIcon?.setOnClickListener(HomeClickListener(this, 1))
        binding?.accountsInclude?.secondIcon?.setOnClickListener(HomeClickListener(this, 1))
        view.findViewById<View>(R.id.home_next_account)?.setOnClickListener(HomeClickListener(this, 3))
        bindOpportunities(view)
        val greeting = view.findViewById<TextView>(R.id.home_greeting)
        profileViewModel.profileState.observe(viewLifecycleOwner, onSuccess = { user ->
            greeting?.text = getString(R.string.home_greeting, user?.firstName.orEmpty())
        })
        profileViewModel.loadProfile()
        val pager = view.findViewById<ViewPager>(R.id.home_accounts_pager) ?: return
        val adapter = AccountPagerAdapter(emptyList()) { HomeNavClickListener(this, 4).onClick(pager) }
        pager.adapter = adapter
        accountViewModel.accounts.observe(viewLifecycleOwner, onSuccess = { accounts ->
            adapter.accounts = accounts.orEmpty()
            adapter.notifyDataSetChanged()
            // Every card is kept built, so each account's balance stays at hand when swiping.
            pager.offscreenPageLimit = maxOf(1, adapter.accounts.size)
        })
        accountViewModel.loadAccounts()
    }

    /** The opportunities card: the count of open opportunities; it opens the notification center. */
    private fun bindOpportunities(view: View) {
        view.findViewById<View>(R.id.opportunities_include)?.setOnClickListener(HomeClickListener(this, 4))
        val count = view.findViewById<TextView>(R.id.home_opportunities_count)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.opportunityEvents.collect { summary ->
                count?.text = getString(R.string.home_opportunities_count, summary?.count ?: 0)
            }
        }
        viewModel.load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The repayment balance alert behind the home banner. */
    fun getBalanceAlertLiveData(): LiveData<BalanceAlert> = repaymentViewModel.balanceAlert

    /** Opens or closes the store FAB menu. */
    fun toggleFabMenu() {
        fabExpanded = !fabExpanded
        if (fabExpanded) fabHidden = false
        refreshAccountsView()
    }

    /** Leaving for the accounts screen closes the store FAB menu. */
    fun handleAccountsClick() {
        fabExpanded = false
        fabHidden = true
        refreshAccountsView()
    }

    /** Shows the store options of the accounts section according to the FAB flags. */
    fun refreshAccountsView() {
        val include = binding?.accountsInclude ?: return
        val visible = fabShown && fabExpanded && !fabHidden
        include.firstIndicator?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        include.secondIndicator?.visibility = if (visible && !fabCompact) View.VISIBLE else View.INVISIBLE
    }

    private fun findPager(view: View): ViewPager? {
        if (view is ViewPager) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findPager(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
