package app.accountactivity.calc

import android.app.Application
import android.net.Uri
import com.zenrador.fismobile.SmartHsaApplication

/**
 * The logging helpers of [AppLogging.kt] under the one name the screens and services call them
 * by (`AppHelpers.ensureNotBlank(this, "...")`), static for Java callers. Errors and messages a
 * screen "shows" this way go to the log, tagged with the reporting object's class.
 */
object AppHelpers {
    /** Logs [message] as an error of [source]; blank or missing messages are not logged. */
    @JvmStatic
    fun ensureNotBlank(source: Any, message: String?) = app.accountactivity.calc.ensureNotBlank(source, message)

    /** Logs [message] as debug output of [source]; blank or missing messages are not logged. */
    @JvmStatic
    fun ensureValid(source: Any, message: String?) = app.accountactivity.calc.ensureValid(source, message)

    /** Logs [message] as an error of [source]. */
    @JvmStatic
    fun logError(source: Any, message: String?) = app.accountactivity.calc.ensureNotBlank(source, message)

    /** Logs [message] as information of [source]; a blank message is not logged. */
    @JvmStatic
    fun log(source: Any, message: String?) {
        if (!message.isNullOrBlank()) source.log(message)
    }

    /** Logs the text of [message] as an error of [source]; a null message is not logged. */
    @JvmStatic
    fun reportError(source: Any, message: Any?) = app.accountactivity.calc.reportError(source, message)

    /** Logs the error text built for a failed request of [source]. */
    @JvmStatic
    fun showError(source: Any, message: Any?) = app.accountactivity.calc.reportError(source, message)

    /** Same as [showError], for a failure the user caused. */
    @JvmStatic
    fun showUserError(source: Any, message: Any?) = app.accountactivity.calc.reportError(source, message)

    /** Same as [showError]. */
    @JvmStatic
    fun showErrorMessage(source: Any, message: Any?) = app.accountactivity.calc.reportError(source, message)

    /** Same as [showError]. */
    @JvmStatic
    fun showMessage(source: Any, message: Any?) = app.accountactivity.calc.reportError(source, message)

    /** A new empty image file in the app's files, as a content uri of its FileProvider. */
    @JvmStatic
    fun createImageUri(application: Application): Uri = application.createImageUri()

    /**
     * The signed-in user's access token of the app's API calls, handed to web pages that sign
     * their own requests; empty while nobody is signed in.
     */
    @JvmStatic
    fun getToken(application: Application): String =
        (application as? SmartHsaApplication)?.authenticationProvider?.accessToken.orEmpty()
}
