package com.zenrador.fismobile.fragment.account

import androidx.navigation.NavController
import events.ScreenKind
import java.io.Serializable

/** A page of the account menu that was opened, posted as a navigation result. */
data class ScreenEvent(val kind: ScreenKind) : Serializable

/**
 * The results of the destination on top of [controller]'s back stack: what is put here is kept
 * in that entry's SavedStateHandle, where the screens that observe it read it.
 */
class NavigationResults(private val controller: NavController) {
    /** Stores [value] under [key]; nothing happens while the back stack is empty. */
    fun put(key: String, value: Any?) {
        controller.currentBackStackEntry?.savedStateHandle?.set(key, value)
    }
}

/** The results of the current destination. */
fun NavController.results(): NavigationResults = NavigationResults(this)
