package ie

import alertdialog.AlertDialogFragment
import android.content.Context
import androidx.fragment.app.DialogFragment
import com.flexsave.fismobile.R
import errors.ApiErrors

/**
 * Checks that sort a failed request into the cases the sign-in, 2FA and profile screens handle,
 * plus the account-validation dialog those screens show.
 */
object ErrorChecks {

    /**
     * Position in [states] (R.array.states, entries "code|name") of the entry whose code is
     * [state], e.g. "MA" for "MA|Massachusetts"; -1 when none is.
     */
    @JvmStatic
    fun indexOfStateCode(state: String, states: Array<String>): Int = states.indexOfFirst { it.substringBefore("|") == state }

    /** The confirmation code entered was wrong. */
    @JvmStatic
    fun isConfirmationIncorrect(error: Throwable): Boolean = ApiErrors.isConfirmationIncorrect(error)

    /** The session expired. */
    @JvmStatic
    fun J(error: Throwable): Boolean = ApiErrors.isSessionExpired(error)

    /** The user name / password were rejected. */
    @JvmStatic
    fun isLoginFailed(error: Throwable): Boolean = ApiErrors.isLoginFailed(error)

    /** The multi-factor flow has to start over. */
    @JvmStatic
    fun isRestartRequired(error: Throwable): Boolean = ApiErrors.isRestartRequired(error)

    /** The session is no longer active. */
    @JvmStatic
    fun isSessionInactive(error: Throwable): Boolean = ApiErrors.isSessionInactive(error)

    /** Trying again can't succeed. */
    @JvmStatic
    fun isPermanentFailure(error: Throwable): Boolean = ApiErrors.isPermanentFailure(error)

    /** The server sent a message to show as it is. */
    @JvmStatic
    fun isServerMessage(error: Throwable): Boolean = ApiErrors.isServerMessage(error)

    /** The account is locked, disabled or suspended. */
    @JvmStatic
    fun isLockedOut(error: Throwable): Boolean = ApiErrors.isLockedOut(error)

    /**
     * Dialog telling the user that the new bank account will be validated; [onDismiss] runs when
     * it is closed.
     */
    @JvmStatic
    fun accountValidationDialog(context: Context, onDismiss: () -> Unit): DialogFragment =
        AlertDialogFragment.newInstance(
            context.getString(R.string.profile_account_validation_success_message),
            context.getString(R.string.profile_account_validation_success),
            arrayOf(context.getString(R.string.ok)),
            listener = { onDismiss() },
        )
}
