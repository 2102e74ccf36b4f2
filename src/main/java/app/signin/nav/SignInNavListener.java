/*
 * Click handler for the sign-in screen's main actions, chosen by the type given at construction.
 * Type 0 signs in. Type 1 posts a forgot-username event to the runtime, resets the view model and
 * opens the forgot-username screen. Types 2 and 3 open contact-us and privacy. Any other type
 * tries biometric login. That attempt goes ahead only when the device reports it can authenticate
 * and BiometricSetup.ensureAvailable does not throw; otherwise the click does nothing.
 */
package app.signin.nav;

import android.view.View;

import androidx.biometric.BiometricManager;

import app.common.BiometricSetup;
import app.common.NavigationUtils;
import credentials.CredentialsViewModel;
import livedata.LiveDataKt;
import analytics.ObserverAction;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class SignInNavListener implements View.OnClickListener {

    /**
     * Selects the action: 0 sign in, 1 forgot username, 2 contact, 3 privacy, anything else
     * biometric.
     */
    public final int type;

    public final SignInFragment fragment;

    public SignInNavListener(SignInFragment signInFragment, int i) {
        type = i;
        fragment = signInFragment;
    }

    @Override // View.OnClickListener
    public final void onClick(View v) {
        int i = type;
        SignInFragment signInFragment = fragment;
        switch (i) {
            case 0:
                int signInTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                signInFragment.onSignIn();
                return;
            case 1:
                int usernameTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                // The event is posted before the reset and the navigation, so observers see it
                // even though the view model is cleared right after.
                LiveDataKt.post(NavigationUtils.getRuntime(signInFragment).getEvents(), ObserverAction.FORGOT_USERNAME);
                signInFragment.getViewModel().reset();
                NavigationUtils.navigate(signInFragment, R.id.forgot_username_fragment, null, 6);
                return;
            case 2:
                int contactTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationUtils.navigate(signInFragment, R.id.contact_us_login_fragment, null, 6);
                return;
            case 3:
                int privacyTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationUtils.navigate(signInFragment, R.id.privacy_and_security_fragment, null, 6);
                return;
            default:
                int biometricTag = SignInFragment.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                // The login activity is the context BiometricManager is built from.
                ActivityLogin activity = NavigationUtils.getLoginActivity(signInFragment);
                Intrinsics.checkNotNullParameter(activity, "context");
                BiometricManager manager = BiometricManager.from(activity);
                boolean available = false;
                // Any status other than BIOMETRIC_SUCCESS ends the click without feedback.
                if (manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                    // An exception from ensureAvailable is swallowed and leaves available false,
                    // so biometric login is skipped silently.
                    try {
                        BiometricSetup.ensureAvailable();
                        available = true;
                    } catch (Exception e) {
                    }
                    if (available) {
                        // The mode is set before startBiometricLogin, so it is already in the view
                        // model when the login starts.
                        signInFragment.getViewModel().signInMode = CredentialsViewModel.SignInMode.BIOMETRIC_LOGIN;
                        signInFragment.startBiometricLogin();
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
