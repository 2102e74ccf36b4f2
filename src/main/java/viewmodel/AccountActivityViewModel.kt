package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activitystate.AccountActivityState
import app.filter.CheckboxItem
import app.filter.FilterGroup
import app.filter.FilterItem
import app.filter.FilterSource
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The account activity list of a screen: the loaded items ([claims]), the filters built from them
 * and the screen [state]. Subclasses say which activity is loaded.
 */
abstract class AccountActivityViewModel : KoinViewModel() {

    /** The loaded activity items. */
    val claims: LiveState<List<AccountActivityItem>> = createLiveData()

    /** The filters and the action in progress; observed by the screen. */
    val state = MutableLiveData(AccountActivityState(emptyList()))

    /** The activity of [user] this screen lists. */
    protected abstract suspend fun loadActivity(user: UserInfo): List<AccountActivityItem>

    /**
     * Loads the activity again (the screen asks on every resume, so changes made on other screens
     * show); [force] is the caller's wish to reload, which every call gets. The filters are
     * rebuilt from the new items, keeping the values the user chose.
     */
    fun refresh(@Suppress("UNUSED_PARAMETER") force: Boolean) {
        claims.load(viewModelScope) { user, _ ->
            loadActivity(user).also { items -> publishGroups(buildGroups(items)) }
        }
    }

    /** The current filter groups. */
    fun filters(): List<FilterGroup> = state.value?.groups ?: emptyList()

    /** Applies the filter [groups] the user chose. */
    fun setFilters(groups: List<FilterGroup>) {
        publishGroups(groups)
    }

    /** Keeps [items] as the items to mark as paid and tells the screen. */
    fun markAsPaid(items: List<AccountActivityItem>) {
        val current = state.value ?: AccountActivityState(emptyList())
        current.selectedItems = items
        state.value = current
        current.notifyChange()
    }

    private fun publishGroups(groups: List<FilterGroup>) {
        val next = AccountActivityState(groups, state.value?.action)
        next.selectedItems = state.value?.selectedItems ?: emptyList()
        state.postValue(next)
    }

    /** Status and payment type groups of [items]; entries keep the values chosen before. */
    private fun buildGroups(items: List<AccountActivityItem>): List<FilterGroup> {
        val previous = filters().flatMap { it.items }.associateBy { it.title }
        fun entries(values: List<String>, field: (AccountActivityItem) -> String?): List<FilterItem> =
            values.map { title ->
                CheckboxItem<AccountActivityItem>(title, FieldSource(title, field)).also { it.value = previous[title]?.value }
            }
        val statuses = items.mapNotNull { it.statusDescription }.distinct().sorted()
        val types = items.mapNotNull { it.typeDesc }.distinct().sorted()
        return listOf(
            FilterGroup(R.string.filter_dialog_status, entries(statuses) { it.statusDescription }),
            FilterGroup(R.string.filter_dialog_payment_type, entries(types) { it.typeDesc })
        )
    }

    /** A chosen entry lets through the items whose [field] equals the entry's [expected] text. */
    private class FieldSource(
        private val expected: String,
        private val field: (AccountActivityItem) -> String?
    ) : FilterSource<AccountActivityItem, Boolean> {
        override fun matches(item: AccountActivityItem, value: Boolean?): Boolean =
            value == null || value == false || field(item) == expected
    }
}
