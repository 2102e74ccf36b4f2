package app.pager

import androidx.fragment.app.Fragment

/**
 * A fixed page of a two-page pager (the pages AccountsFilterPagerAdapter shows in its second
 * mode); [position] is its index in the pager.
 */
sealed class PagerPage(val position: Int) : Fragment()
