package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Scope helpers for view models.
 */

/** The scope of this view model's UI work; cancelled when the view model is cleared. */
val ViewModel.uiScope: CoroutineScope
    get() = viewModelScope
