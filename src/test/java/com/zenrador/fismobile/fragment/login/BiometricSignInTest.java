/*
 * Signs a user in once with remember-me and accepts the offer of biometric sign-in. It then
 * launches the login activity again and completes the biometric prompt by hand. No prompt is shown
 * here, so call uses reflection to read the prompt's callback and crypto object from the library's
 * BiometricViewModel. The test builds an AuthenticationResult through its hidden constructor,
 * passes it to the callback, and passes once ActivityMain is started. stopBackend also removes the
 * saved username, because it outlives the test.
 */
package com.zenrador.fismobile.fragment.login;

import static com.zenrador.fismobile.fragment.login.LoginScreens.click;
import static com.zenrador.fismobile.fragment.login.LoginScreens.started;
import static com.zenrador.fismobile.fragment.login.LoginScreens.type;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertNotNull;

import android.Manifest;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.lifecycle.ViewModelProvider;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A remembered user who turned biometric sign-in on signs in through the biometric prompt. */
@RunWith(RobolectricTestRunner.class)
public class BiometricSignInTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The app's stores outlive a Robolectric test: the next tests start with no saved user.
        app.common.CredentialStore.removeSavedUsername("jsmith");
    }

    @Test
    public void theBiometricPromptSignsARememberedUserIn() throws Exception {
        // The permission is granted before either launch, so both runs of the sign-in screen see
        // it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        ActivityLogin first = LoginScreens.launch();
        click(first, R.id.login_text);
        type(first, R.id.username_input, "jsmith");
        type(first, R.id.password_input, "Passw0rd!");
        // Remember-me saves the username, which the second launch needs before it can open the
        // prompt for that user.
        click(first, R.id.remember_user_check);
        click(first, R.id.sign_in_button);
        // The offer of biometric sign-in (CredentialLoginFragment): "Yes".
        waitFor(() -> LoginScreens.viewReading(first.getWindow().getDecorView(), first.getString(R.string.yes))).performClick();
        // The first run must reach the main activity, so sign-in and the opt-in are complete
        // before the relaunch.
        started(first, ActivityMain.class);

        // Next start: the sign-in screen opens the prompt for the saved user; the finger is accepted.
        ActivityLogin login = LoginScreens.launch();
        click(login, R.id.login_text);
        // A ViewModelProvider for the login activity returns the same BiometricViewModel that the
        // activity's prompt uses.
        BiometricViewModel prompt = new ViewModelProvider(login).get(BiometricViewModel.class);
        // The callback is set once the prompt starts, so it is polled until it is non-null.
        BiometricPrompt.AuthenticationCallback callback = waitFor(() -> call(prompt, "getClientCallback"));
        // The crypto object is passed on as read, null or not.
        BiometricPrompt.CryptoObject crypto = call(prompt, "getCryptoObject");
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        // The result reports the success as biometric, as an accepted finger would.
        callback.onAuthenticationSucceeded(result.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));

        // started already fails through waitFor after 10 s; assertNotNull states the test's goal.
        assertNotNull(started(login, ActivityMain.class));
    }

    /** The prompt's state, which the library keeps package-private. */
    @SuppressWarnings("unchecked")
    private static <T> T call(BiometricViewModel prompt, String getter) {
        try {
            // getDeclaredMethod finds the package-private getter, and setAccessible lets it be
            // invoked from this package.
            Method method = BiometricViewModel.class.getDeclaredMethod(getter);
            method.setAccessible(true);
            return (T) method.invoke(prompt);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed getter becomes a test failure that carries the reflective
            // cause.
            throw new AssertionError(e);
        }
    }
}
