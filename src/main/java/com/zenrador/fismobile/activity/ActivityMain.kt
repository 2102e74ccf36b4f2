package com.zenrador.fismobile.activity

import alertdialog.AlertDialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.AppRuntime
import app.databinding.ActivityMainBinding
import app.norvelio.NorveLioViewModel
import com.flexsave.fismobile.R
import common.rateUsPrefs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import permissions.FeaturePermission
import sidemenu.SideMenuAdapter
import sidemenu.SideMenuController

/**
 * The main screen host after sign-in: the navigation host of the app's screens (starting at home),
 * the side menu in the drawer, the store and rate-the-app dialogs, and the header shown above the
 * screens.
 */
class ActivityMain : AppRuntime<ActivityMainBinding>(R.layout.activity_main) {

    /** A request to open one of the stores, posted on the event stream for the screens that hold the store links. */
    data class StoreRequest(val storeId: Int, val utm: String)

    private val sideMenu: MenuBuilder by lazy {
        MenuBuilder(this).also { menuInflater.inflate(R.menu.side_menu, it) }
    }

    private var sideMenuAdapter: SideMenuAdapter? = null

    /** Whether the header above the screens shows, and whether it shows its shadow. */
    var headerVisible: Boolean = true
        private set
    var headerElevated: Boolean = true
        private set

    // The host fragment's controller exists from onCreate on; its view (which findNavController
    // reads) comes later, and onCreate already adds a destination listener.
    override fun createNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.main_content_container) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSideMenu()
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { analytics.screens.add(it.toString()) }
        }
        if (savedInstanceState == null) startOnboardingIfNotDone()
    }

    /**
     * A participant who has not finished first-time onboarding gets ActivityOnboarding over home
     * (every onboarding step); the participant record's onboardingCompleted tells (a record that
     * can't be read starts none). One who has, whose TPA offers location tracking and who has not
     * chosen it yet, gets the find-location step.
     */
    private fun startOnboardingIfNotDone() {
        lifecycleScope.launchWhenCreated {
            val koin = org.koin.core.context.GlobalContext.get().koin
            val participant = runCatching {
                koin.get<app.provider.ParticipantRepository>().getParticipant()
            }.getOrNull()
            if (participant?.onboardingCompleted == false) {
                startActivity(Intent(this@ActivityMain, ActivityOnboarding::class.java))
            } else if (participant != null && participant.locationTrackingEnabled == null &&
                koin.get<app.service.ParametersProvider>().parameters.locationTrackingEnabled) {
                navigate(R.id.find_location_fragment)
            }
        }
    }

    private val drawer: DrawerLayout?
        get() = binding?.drawerLayout

    /** The screen's binding, read by the web pages' full-screen mode for the navigation bar's height. */
    val mainBinding: ActivityMainBinding?
        get() = binding

    private fun setupSideMenu() {
        val list = findViewById<RecyclerView>(R.id.side_menu_list) ?: return
        val adapter = SideMenuAdapter(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        sideMenuAdapter = adapter
        SideMenuController.adapter = adapter
        updateStoreMenuVisibility(SideMenuController.isShopExpanded)
    }

    /** Opens the side menu, or closes it when it is open. */
    fun toggleDrawer() {
        val drawer = drawer ?: return
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            drawer.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Goes to the screen of side menu item [itemId] once the drawer has closed (at once when it is
     * closed already). Items that are not screens of the navigation graph only close the drawer.
     */
    fun navigateAfterDrawerClose(itemId: Int) {
        val go = {
            if (navController.graph.findNode(itemId) != null && navController.currentDestination?.id != itemId) {
                navController.navigate(itemId)
            }
        }
        val drawer = drawer
        if (drawer == null || !drawer.isDrawerOpen(GravityCompat.START)) {
            go()
            return
        }
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                drawer.removeDrawerListener(this)
                go()
            }
        })
        drawer.closeDrawer(GravityCompat.START)
    }

    /**
     * Shows the side menu items; the store items under the shop item only while the shop is
     * [expanded].
     */
    fun updateStoreMenuVisibility(expanded: Boolean) {
        SideMenuController.isArrowUp = expanded
        val items = ArrayList<MenuItem>()
        for (index in 0 until sideMenu.size()) {
            val item = sideMenu.getItem(index)
            if (!item.isVisible) continue
            if (!expanded && (item.itemId == R.id.fsa_store || item.itemId == R.id.hsa_store)) continue
            items.add(item)
        }
        sideMenuAdapter?.let {
            it.items = items
            it.notifyDataSetChanged()
        }
    }

    /** Opens the accounts screen; [utm] names the screen the user came from. */
    fun onAccountsSelected(utm: String) {
        navigate(R.id.accounts_graph, bundleOf(UTM_KEY to utm))
    }

    /** Opens the accounts screen sorted for the user's choice; [utm] names the screen the user came from. */
    fun onAccountsSortSelected(utm: String) {
        navigate(R.id.accounts_graph, bundleOf(UTM_KEY to utm, SORT_KEY to true))
    }

    /** Lets the user choose between the FSA and the HSA store; [utm] names the screen the user came from. */
    fun promptStoreSelection(utm: String) {
        val stores = listOfNotNull(sideMenu.findItem(R.id.fsa_store), sideMenu.findItem(R.id.hsa_store))
        if (stores.isEmpty()) return
        showDialog(
            AlertDialogFragment.newInstance(
                stores.map { it.title.toString() }.toTypedArray(),
                AlertDialogFragment.DialogOrientation.VERTICAL
            ) { index -> openStore(stores[index].itemId, utm) },
            true
        )
    }

    /** Opens the participant's store (the HSA store); [utm] names the screen the user came from. */
    fun openStoreOrLoadTpa(utm: String) {
        openStore(R.id.hsa_store, utm)
    }

    /** Asks for the link of store [storeId]; the screen holding the store links answers with [showShopDialog]. */
    private fun openStore(storeId: Int, utm: String) {
        events.post(StoreRequest(storeId, utm), utm)
        if (storeId == R.id.fsa_store) storeLinks.openFsaStore(utm) else storeLinks.openHsaStore(utm)
    }

    /**
     * The store links (AccountViewModel's fsaStoreRequest / hsaStoreRequest), observed once: each
     * link asked for is offered through [showShopDialog].
     */
    private val storeLinks: app.account.coroutines.AccountViewModel by lazy {
        getViewModel(app.account.coroutines.AccountViewModel::class, null, null).also { links ->
            val offer = { url: String ->
                showShopDialog("https://$url", arrayOf(getString(R.string.No), getString(R.string.Yes)))
            }
            links.fsaStoreRequest.observe(this, onSuccess = { offer(it) })
            links.hsaStoreRequest.observe(this, onSuccess = { offer(it) })
        }
    }

    /**
     * Asks whether to leave the app for the store at [url]; [options] are the No and Yes labels.
     * Yes opens the store in the browser.
     */
    fun showShopDialog(url: String, options: Array<String>) {
        showDialog(
            AlertDialogFragment.newInstance(options, AlertDialogFragment.DialogOrientation.HORIZONTAL) { index ->
                if (index == options.lastIndex) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            },
            true
        )
    }

    /**
     * Asks [message] with [options] (No, Yes) to rate the app. Yes opens the app's store page; the
     * answer is kept so the question is not repeated.
     */
    fun showOptionsDialog(message: String, options: Array<String>) {
        showDialog(
            AlertDialogFragment.newInstance(message, null, options) { index ->
                rateUsPrefs.edit().putInt(RATE_ANSWER_KEY, index).apply()
                if (index == options.lastIndex) packageLauncher.launchPackage(packageName)
            },
            true
        )
    }

    /** Loads the repayment balance the bill pay screens show, when the participant may repay. */
    fun loadRepaymentData() {
        val viewModel = getViewModel(NorveLioViewModel::class, null, null)
        if (!viewModel.participant.hasPermission(FeaturePermission.NorveLio)) return
        viewModel.balanceAlert.load(viewModel.viewModelScope) { user, _ ->
            viewModel.repaymentProvider.getBalanceAlert(user.tpaId, user.employerId, user.employeeId)
                .also { viewModel.balanceDue = it.balanceDue }
        }
    }

    /** Shows or hides the header above the screens ([visible]) and its shadow ([elevated]). */
    fun updateHeaderVisibility(visible: Boolean, elevated: Boolean) {
        headerVisible = visible
        headerElevated = elevated
        supportActionBar?.let { bar ->
            if (visible) bar.show() else bar.hide()
            bar.elevation = if (elevated) resources.getDimension(R.dimen.margin) / 4 else 0f
        }
    }

    override fun onBackPressed() {
        val drawer = drawer
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
            // The first screen (home) is not popped: back there goes to its own handling.
            super.onBackPressed()
        }
    }

    companion object {
        const val UTM_KEY = "utm"
        const val SORT_KEY = "sort"
        const val RATE_ANSWER_KEY = "RATE_US_ANSWER"
    }
}
