package app.ui

/** Called when a message dialog is finished, with the index of the button the user pressed. */
typealias FinishDialog = (Int) -> Unit
