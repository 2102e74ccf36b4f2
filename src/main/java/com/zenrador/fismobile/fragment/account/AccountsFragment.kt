/*
 * Shows a tabbed accounts screen: a ViewPager of filter pages with custom text tabs, a floating
 * action menu with two options, and an overlay whose focus is toggled with that menu. onCreateView
 * creates the binding, every other method reaches views through it with null-safe calls, and
 * onDestroyView clears it. onViewCreated builds the tabs, attaches listeners and observes four
 * view-model requests. The accounts result uses the user's partner ids and the fsa/hsa flags to
 * show or hide the overlay and to set HomeFragment's static fab flags, which updateFabVisibility
 * later reads and rewrites to open, collapse or place the options. Selecting a tab writes the
 * filter type into accountsViewModel and restyles every tab.
 */
package com.zenrador.fismobile.fragment.account

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import app.account.AccountsClickListener
import app.account.AccountsFilterPagerAdapter
import app.account.ErrorMessageFormatter
import app.account.FragmentTouchListener
import app.account.ValueAnimatorUpdater
import analytics.ObserverAction
import analytics.TabEventParams
import callbacks.ClickDispatcher
import app.common.EmptyTabListener
import common.getAppRuntime
import common.getEventLogger
import common.getMainActivity
import common.hideView
import common.showView
import app.databinding.AccountsContentBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.click.ErrorMessageBuilder
import labels.label
import app.common.NavigationUtils
import app.accountactivity.calc.ensureNotBlank
import app.account.coroutines.AccountViewModel
import app.profile.AccountsViewModel
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import com.flexsave.fismobile.R
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * onCreateView is overridden, so the view comes from AccountsContentBinding rather than from the
 * layout id passed to the constructor.
 */
class AccountsFragment : Fragment(R.layout.fragment_accounts) {

    /**
     * Created on first access with this fragment as owner, so it lives with the fragment, unlike
     * accountsViewModel, which is shared through the navigation graph.
     */
    private val sharedViewModel: AccountViewModel by lazy {
        getViewModel(AccountViewModel::class, null, null)
    }
    // Scoped to the back stack entry of the accounts navigation graph
    private val accountsViewModel: AccountsViewModel by lazy {
        // The lambda runs on first access, which first happens when a tab is selected, so
        // accounts_graph must already be on the back stack then or getBackStackEntry throws.
        getSharedViewModel(AccountsViewModel::class, null, {
            NavigationUtils.findNavController(this).getBackStackEntry(R.id.accounts_graph)
        }, null)
    }
    /**
     * Non-null only between onCreateView and onDestroyView; exposed as a plain public field so
     * listener classes that receive this fragment can reach the views.
     */
    @JvmField
    var binding: AccountsContentBinding? = null

    companion object {
        /**
         * Tab that gets the selected style before any listener is attached; on first creation
         * onViewCreated then selects tab 1.
         */
        private const val INITIAL_TAB_INDEX = 0
    }

    /**
     * Only onTabSelected is overridden; the other callbacks come from EmptyTabListener. The tab
     * position is used as an index into AccountsFilterType.values(), so the tab order must match
     * the enum's declaration order, as it does because onViewCreated labels tabs from the same
     * array.
     */
    class TabSelectedListener(emptyTabListener: View, accountsFragment: AccountsFragment) : EmptyTabListener() {
        private val view = emptyTabListener
        private val fragment = accountsFragment
        override fun onTabSelected(tab: TabLayout.Tab) {
            view.getEventLogger().getLogger().log(ObserverAction.ACCOUNTS_TAB_SELECTED, TabEventParams(tab.text.toString()))
            // Example: selecting position 1 stores the second declared filter type; a position
            // past the end of values() throws.
            fragment.accountsViewModel.filterType = AccountsFilterType.values()[tab.position]
            fragment.updateTabTextStyles(tab.position)
        }

    }

    /**
     * Observer for userInfoEvent: a null value leaves HomeFragment.shortUserInfo unchanged, a
     * non-null one is replaced by a new ShortUserInfo built from its eight fields, which the
     * accountsRequest callback later reads.
     */
    object UserInfoSetter: (ShortUserInfo?) -> Unit {
        override fun invoke(info: ShortUserInfo?) {
            info?.let {shortUserInfo ->
                HomeFragment.shortUserInfo = ShortUserInfo(
                    shortUserInfo.employeeId, shortUserInfo.employerId,
                    shortUserInfo.innoPartnerIds,
                    shortUserInfo.participantAccessRights,
                    shortUserInfo.tpaId, shortUserInfo.userId, shortUserInfo.smartAccountId, shortUserInfo.investmentSolutionStates
                )
            }
        }

    }

    /**
     * Clears both flags so the overlay can take focus neither from keys nor from touch;
     * enableFocus sets them back.
     */
    fun disableFocus() {
        binding?.overlay?.isFocusable = false
        binding?.overlay?.isFocusableInTouchMode = false
    }

    fun enableFocus() {
        binding?.overlay?.isFocusable = true
        binding?.overlay?.isFocusableInTouchMode = true
    }

    /**
     * Branches on HomeFragment's static flags. With fabShown set, an expanded menu whose two
     * options are both visible is collapsed with the close animation, while a collapsed one is
     * opened with both options placed at bottom and end; either way the icons are then reset. With
     * fabShown clear, only one option is toggled: fabOption2 when fabCompact is set, fabOption1
     * otherwise.
     */
    fun updateFabVisibility() {
        val fabMenu = binding?.fabMenu

        if (HomeFragment.fabShown) {
            if (HomeFragment.fabExpanded) {
                // If either option is already hidden, nothing collapses and only fabShown and the
                // icons are touched below.
                if (fabMenu?.fabOption1?.visibility == View.VISIBLE &&
                    fabMenu?.fabOption2?.visibility == View.VISIBLE
                ) {

                    if (HomeFragment.fabShown) {
                        val animation =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.boobles_icon_fab_close)

                        fabMenu?.fabOption2?.startAnimation(animation)
                        fabMenu?.fabOption1?.startAnimation(animation)

                        fabMenu?.fabOption1?.hideView()
                        fabMenu?.fabOption2?.hideView()
                    } else {
                        if (HomeFragment.fabCompact) {
                            fabMenu?.fabOption2?.hideView()
                        } else {
                            fabMenu?.fabOption1?.hideView()
                        }
                    }
                    disableFocus()
                    HomeFragment.fabExpanded = false
                }
            } else {
                val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.boobles_icon_fab_open)

                fabMenu?.fabOption2?.startAnimation(animation)
                fabMenu?.fabOption1?.startAnimation(animation)
                fabMenu?.fabOption1?.showView()
                fabMenu?.fabOption2?.showView()

                // Fresh LayoutParams replace any earlier ones, so the 50 px top/left margins set
                // by the single-option path are dropped here.
                var fabOption1Params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                fabOption1Params.gravity = Gravity.BOTTOM

                fabMenu?.fabOption1?.layoutParams = fabOption1Params

                var fabOption2Params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                fabOption2Params.gravity = Gravity.END

                fabMenu?.fabOption2?.layoutParams = fabOption2Params
                HomeFragment.fabExpanded = true
            }
            // fabShown is set after either branch, so it does not depend on which branch ran.
            HomeFragment.fabShown = true
            updateFabIcons()
        } else {
            // Single-option path: a VISIBLE option is hidden and control falls through to
            // disableFocus; an INVISIBLE one is shown at the top only when fabHidden is set, and
            // the method returns so focus stays enabled; any other visibility, including a null
            // binding, returns without change.
            if (HomeFragment.fabCompact) {
                when (fabMenu?.fabOption2?.visibility) {
                    View.VISIBLE -> {
                        fabMenu?.fabOption2?.hideView()
                    }
                    View.INVISIBLE -> {
                        if (HomeFragment.fabHidden) {
                            fabMenu?.fabOption1?.hideView()
                            fabMenu?.fabOption2?.showView()
                            var fabOption2Params = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                            fabOption2Params.gravity = Gravity.TOP
                            // LayoutParams margins are raw pixels, so the visual offset varies
                            // with screen density.
                            fabOption2Params.topMargin = 50
                            fabOption2Params.leftMargin = 50
                            fabMenu?.fabOption2?.layoutParams = fabOption2Params
                            enableFocus()
                        }
                        return
                    }
                    else -> return
                }
            } else {
                when (fabMenu?.fabOption1?.visibility) {
                    View.VISIBLE -> {
                        fabMenu?.fabOption1?.hideView()
                    }
                    View.INVISIBLE -> {
                        if (HomeFragment.fabHidden) {
                            fabMenu?.fabOption1?.showView()
                            var fabOption1Params = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                            fabOption1Params.gravity = Gravity.TOP
                            fabOption1Params.topMargin = 50
                            fabOption1Params.leftMargin = 50
                            fabMenu?.fabOption1?.layoutParams = fabOption1Params
                            fabMenu?.fabOption2?.hideView()
                            enableFocus()
                        }
                        return
                    }
                    else -> return
                }
            }
            // Reached only after a VISIBLE single option has been hidden.
            disableFocus()
        }
    }

    /**
     * Requires every tab's customView to be a TextView, as onViewCreated sets; a tab without one
     * makes the cast throw. The selected tab gets the selected size and color, all others the
     * unselected ones.
     */
    fun updateTabTextStyles(selectedTab: Int) {
        val tabLayout = binding?.tabLayout ?: return
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.let {
                val tabView = it.customView as TextView
                // Animate size change
                val fromSize = tabView.textSize
                val toSize = resources.getDimension(
                    if (i == selectedTab) R.dimen.text_size_selected else R.dimen.text_size_unselected
                )
                if (fromSize != toSize) {
                    val animator = ValueAnimator.ofFloat(fromSize, toSize)
                    animator.duration = 100 // milliseconds
                    animator.addUpdateListener(ValueAnimatorUpdater(0, tabView))
                    animator.start()
                }
                // Update color
                val colorId = if (i == selectedTab) {
                    R.color.tab_text_selected_color
                } else {
                    R.color.tab_text_color
                }
                // Color changes at once, while the size animates over 100 ms.
                tabView.setTextColor(ContextCompat.getColor(requireContext(), colorId))
            }
        }
    }

    /**
     * Always sets the same two drawables; called at the end of the fabShown path.
     */
    fun updateFabIcons() {
        binding?.fabMenu?.fabMainIcon?.setImageResource(R.drawable.ic_boobles_plus)
        binding?.fabMenu?.fabCloseIcon?.setImageResource(R.drawable.ic_close)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so onViewCreated can use it.
        return AccountsContentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }
    /**
     * After this, the tab and fab methods find no views, but updateFabVisibility still rewrites
     * HomeFragment's flags, e.g. fabShown true and fabExpanded false end up with fabExpanded true.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The suppression covers the overlay's touch listener set below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        // childFragmentManager keeps the page fragments nested under this fragment.
        val pagerAdapter = AccountsFilterPagerAdapter(context, childFragmentManager)
        binding?.viewPager?.adapter = pagerAdapter
        // setupWithViewPager creates one tab per adapter page and replaces existing tabs, so
        // custom views can only be attached after this call.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        binding?.tabLayout?.let { tabLayout ->
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.let {
                    // The adapter's source is cast to Context for the inflater; any other type
                    // makes the cast throw.
                    val tabView = LayoutInflater.from(pagerAdapter.source as android.content.Context).inflate(
                        R.layout.view_accounts_tab,
                        null
                    ) as TextView
                    // Labels come from enum index i, so the adapter must not have more pages than
                    // there are filter types.
                    tabView.text = AccountsFilterType.values()[i].label
                    tab.customView = tabView
                }
            }
        }

        // Runs before the listener is attached, so this styling neither logs nor sets a filter
        // type.
        updateTabTextStyles(INITIAL_TAB_INDEX)

        binding?.tabLayout?.addOnTabSelectedListener(TabSelectedListener(view, this))

        // On non-tablets the TabLayout's first child is cast to LinearLayout and each tab gets
        // weight 1, so the tabs share the width equally.
        if( !resources.getBoolean(R.bool.is_tablet) ) {
            (binding?.tabLayout?.getChildAt(0) as LinearLayout).apply {
                gravity = Gravity.CENTER
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 1f
                    child.layoutParams = layoutParams
                }
                requestLayout()
            }
        }

        // Only on first creation: selecting tab 1 fires TabSelectedListener, which logs, sets
        // filterType to values()[1] and restyles the tabs; after a recreation the restored state
        // is left as it is.
        if (savedInstanceState == null) {
            binding?.tabLayout?.getTabAt(1)?.select()
        }

        binding?.fabMenu?.fabSettings?.setOnClickListener(AccountsClickListener(this, 0))
        binding?.fabMenu?.fabCloseIcon?.setOnClickListener(ClickDispatcher(6, this))
        binding?.fabMenu?.fabMainIcon?.setOnClickListener(AccountsClickListener(this, 1))
        binding?.overlay?.setOnTouchListener(FragmentTouchListener(this, 0))

        sharedViewModel.fsaStoreRequest.observe(viewLifecycleOwner, {
            sharedViewModel.fsaStoreUrl?.let { url ->
                getMainActivity(this).showShopDialog(
                    "https://$url",
                    arrayOf(
                        getString(R.string.No),
                        getString(R.string.Yes)
                    )
                )
            }
        }, getAppRuntime(this)::showSpinner, getAppRuntime(this)::hideSpinner, { exception ->
            ensureNotBlank(
                this,
                ErrorMessageBuilder.build(getAppRuntime(this), exception, null, "Error during loading fsa store: ", exception)
            )
        })

        // Same flow as the fsa store above, driven by hsaStoreRequest and hsaStoreUrl.
        sharedViewModel.hsaStoreRequest.observe(viewLifecycleOwner, {
            sharedViewModel.hsaStoreUrl?.let { url ->
                getMainActivity(this).showShopDialog(
                    "https://$url",
                    arrayOf(
                        getString(R.string.No),
                        getString(R.string.Yes)
                    )
                )
            }
        }, getAppRuntime(this)::showSpinner, getAppRuntime(this)::hideSpinner, { exception ->
            ensureNotBlank(
                this,
                ErrorMessageBuilder.build(getAppRuntime(this), exception, null, "Error during loading fsa store: ", exception)
            )
        })

        // Does nothing while HomeFragment.shortUserInfo is null, so the overlay and fab flags
        // depend on userInfoEvent having delivered first. No fab view is changed here; only flags
        // and the overlay are set.
        sharedViewModel.accountsRequest.observe(viewLifecycleOwner, {
            HomeFragment.shortUserInfo?.let { userInfo ->
                val innoPartnerIds = userInfo.innoPartnerIds
                if (innoPartnerIds.isNotEmpty() && (sharedViewModel.fsaEnabled || sharedViewModel.hsaEnabled)) {
                    val isFsaOrHsaISProgramm = innoPartnerIds.contains("005")
                    val isFsaOrHsaIsPreTaxProgramm = innoPartnerIds.contains("006")
                    // Cleared when the only enabled account is not covered by the partner program
                    var overlayAvailable = true

                    // Example decisions: ids with "006" but not "005" and fsa enabled give a
                    // compact single option (fabOption2); with only hsa enabled the overlay is
                    // hidden. "005" without "006" and hsa enabled give fabOption1 alone, and fsa
                    // only hides the overlay. Both ids with both accounts enabled give the
                    // collapsed two-option menu.
                    if (isFsaOrHsaIsPreTaxProgramm && !isFsaOrHsaISProgramm) {
                        if (sharedViewModel.fsaEnabled) {
                            HomeFragment.fabCompact = true
                            HomeFragment.fabShown = false
                        } else {
                            overlayAvailable = false
                        }
                    } else if (isFsaOrHsaISProgramm && !isFsaOrHsaIsPreTaxProgramm) {
                        if (sharedViewModel.hsaEnabled) {
                            HomeFragment.fabCompact = false
                            HomeFragment.fabShown = false
                        } else {
                            overlayAvailable = false
                        }
                    } else if (isFsaOrHsaISProgramm) {
                        if (sharedViewModel.fsaEnabled && !sharedViewModel.hsaEnabled) {
                            HomeFragment.fabCompact = true
                            HomeFragment.fabShown = false
                        } else if (sharedViewModel.hsaEnabled && !sharedViewModel.fsaEnabled) {
                            HomeFragment.fabCompact = false
                            HomeFragment.fabShown = false
                        } else if (sharedViewModel.fsaEnabled && sharedViewModel.hsaEnabled) {
                            HomeFragment.fabShown = true
                            HomeFragment.fabExpanded = false
                        }
                    }
                    // When neither id is present, overlayAvailable stays true and no branch here
                    // runs, so the overlay keeps its current state.
                    if (!overlayAvailable) {
                        binding?.overlay?.hideView()
                        disableFocus()
                    } else if (isFsaOrHsaIsPreTaxProgramm || isFsaOrHsaISProgramm) {
                        binding?.overlay?.showView()
                        enableFocus()
                    }
                } else {
                    // Reached when the id list is empty or neither account is enabled.
                    binding?.overlay?.hideView()
                    disableFocus()
                }
            }
        },
            getAppRuntime(this)::showSpinner,
            getAppRuntime(this)::hideSpinner,
            { exception ->
            getAppRuntime(this).handleError(exception, AccountsErrorAction(this))
                    // Runs after the runtime's error handler, for the same exception.
                    ensureNotBlank(this, "Error while loading accounts: $exception")
        })

        // Passes only an onError callback besides the observer, unlike the requests above, which
        // also pass spinner callbacks.
        sharedViewModel.userInfoEvent.observe(
            viewLifecycleOwner, UserInfoSetter, onError = { e ->
                ensureNotBlank(this, ErrorMessageFormatter.format("Error in login: ", e))
            }
        )
    }
}
