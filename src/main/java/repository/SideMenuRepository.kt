package repository

import session.UserSession

/** What the side menu shows: the header name, the version line and the optional entries. */
class SideMenuRepository(
    private val configService: ConfigService,
    private val userSession: UserSession
) {
    /** The name in the menu header, or null before sign-in. */
    val headerName: String?
        get() = userSession.displayName

    val versionName: String
        get() = configService.appVersion

    /** The care search entries are shown only to a signed-in participant who has them. */
    val isFindCareVisible: Boolean
        get() = userSession.isLoggedIn &&
            (configService.parameters.isFindPharmacyVisible || configService.parameters.isDrugSearchVisible)

    val isZenviLioVisible: Boolean
        get() = userSession.isLoggedIn && configService.parameters.isZenviLioVisible
}
