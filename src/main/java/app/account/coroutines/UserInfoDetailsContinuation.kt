/*
 * Reads the user info details from the view model's preferences.
 */
package app.account.coroutines

suspend fun AccountViewModel.userInfoDetails() = preferences.getUserInfoDetails()
