package navigation

/**
 * Parameters of a tracked side-menu navigation: the screen the menu was opened from ([utmSource])
 * and the kind of entry picked.
 */
data class ActionObserver(val utmSource: String?, val kind: ActionKind)
