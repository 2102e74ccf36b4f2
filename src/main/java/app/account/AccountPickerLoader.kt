@file:JvmName("AccountPickerLoader")

package app.account

import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Loads the signed-in participant's valid accounts into [state], in the view model's scope (the
 * accounts a screen such as the card request offers to pick from).
 */
fun AccountViewModel.loadPickerAccounts(state: LiveState<List<Account>>) {
    state.load(uiScope) { userInfo, _ -> accountsRepository.getAccounts(userInfo).filter { it.isValid } }
}
