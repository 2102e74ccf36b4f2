/*
 * Loads repayment history by handing the same user straight to fetchAccountActivity.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun NorveLioViewModel.loadRepaymentHistory(userInfo: UserInfo) = fetchAccountActivity(userInfo)
