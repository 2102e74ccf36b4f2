package app.pager

/** The first of the two fixed pager pages. */
class FirstPage : PagerPage(0)
