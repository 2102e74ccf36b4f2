package app.pager

/**
 * A fixed page of a two-page pager; [position] is its index in the pager.
 */
sealed class PagerPage(val position: Int)
