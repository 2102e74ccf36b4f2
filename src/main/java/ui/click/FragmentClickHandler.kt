package ui.click

/**
 * The settings screens' name for [ClickHandler]: kind 12, the delete-account screen's button,
 * tracks the event and asks before deleting the stored credentials.
 */
typealias FragmentClickHandler = ClickHandler
