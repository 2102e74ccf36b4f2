package com.zenrador.fismobile.fragment.login

import app.profile.TwoFaUserInfoResult

/** The registration token the user-info lookup returned, or null when it carried none. */
val TwoFaUserInfoResult.registrationToken: String?
    get() = userInfo?.registrationToken
