package app.pager

/** The second of the two fixed pager pages. */
class SecondPage : PagerPage(1)
