package common

import ui.BaseListAdapter

/**
 * Changes applied to a list adapter with its update().
 */
object ListUpdate {
    /** Replaces the source items of [adapter] with [items]. */
    class SetSourceItems<T>(private val adapter: BaseListAdapter<T, *>, private val items: List<T>) : () -> Unit {
        override fun invoke() {
            adapter.sourceItems = items
        }
    }
}
