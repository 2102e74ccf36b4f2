package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

class UpdateReimbursementMethodAction(private val viewModel: EditProfileViewModel) {
  /**
   * reimbursementMethod must be set first; null throws NullPointerException here.
   */
  suspend operator fun invoke(userInfo: UserInfo) =
    viewModel.employeeService.updateReimbursementMethod(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, viewModel.form.reimbursementMethod!!, true)
}
