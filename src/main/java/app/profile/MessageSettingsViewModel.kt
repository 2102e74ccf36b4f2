package app.profile

/** The message-settings state as the save action names it. */
typealias MessageSettingsViewModel = EditMobileNumberViewModel
