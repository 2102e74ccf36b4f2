package app.profile

import app.provider.EmployeeProvider
import app.provider.NotificationRepository

/**
 * The message settings (delivery method per notification, mobile numbers) registered under its
 * own view-model definition; same state and work as [EditMobileNumberViewModel].
 */
class NotificationViewModel(
    notificationRepository: NotificationRepository,
    employeeProvider: EmployeeProvider
) : EditMobileNumberViewModel(notificationRepository, employeeProvider)
