package permissions

import app.flags.FlagEnum

/**
 * The feature permissions of a participant. Each one is a bit of the participant's access rights
 * (UserInfo.participantAccessRights); the participant has the permission when its bit is set.
 */
enum class FeaturePermission(override val flag: Long) : FlagEnum {
    ParticipantTransaction(1L shl 0),
    UpdateDirectDepositInfo(1L shl 1),
    ViewDirectDepositInfo(1L shl 2),
    DirectDepositBankAccountValidation(1L shl 3),
    AddDependent(1L shl 4),
    AccessDependentInfo(1L shl 5),
    RequireDependentDOBSSN(1L shl 6),
    RequestNewCard(1L shl 7),
    UpdateDemoInfo(1L shl 8),
    NorveLio(1L shl 9)
}
