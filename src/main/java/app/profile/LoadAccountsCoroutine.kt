package app.profile

/**
 * Loads the message settings of the signed-in user (notification methods and registered mobile
 * numbers) for [EditMobileNumberViewModel.notifications]. The second constructor argument is the
 * unused continuation slot of the original block.
 */
class LoadAccountsCoroutine(
    private val viewModel: EditMobileNumberViewModel,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): EditMobileNumberViewModel.NotificationSettings =
        viewModel.loadNotificationSettings(viewModel.service.requireUserInfo())
}
