package credentials

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.viewmodel.KoinAndroidViewModel

/**
 * The signed-in user's login name, for the settings screens that change what the device keeps
 * for that user (saved username, biometric sign-in, stored credentials).
 */
open class ClearUsernameViewModel(application: Application) : KoinAndroidViewModel(application) {

    /** Login name of the signed-in user; null when nobody is signed in. */
    @JvmField
    val username = MutableLiveData<String?>(service.getUserInfo()?.username)
}
