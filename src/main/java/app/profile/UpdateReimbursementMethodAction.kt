package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateReimbursementMethodAction(private val viewModel: EditProfileViewModel) : suspend (UserInfo, CoroutineScope) -> Any? {
  /** Java form: the last argument is the unused continuation slot of the original block. */
  constructor(viewModel: EditProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

  /**
   * reimbursementMethod must be set first; null throws NullPointerException here.
   */
  suspend operator fun invoke(userInfo: UserInfo) =
    viewModel.employeeService.updateReimbursementMethod(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, viewModel.form.reimbursementMethod!!, true)

  /** The request form: saves for the signed-in [userInfo]; the scope is not used. */
  override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Any? = invoke(userInfo)
}
