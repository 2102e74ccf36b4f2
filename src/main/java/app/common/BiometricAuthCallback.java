/*
 * Finishes a biometric login. When the prompt succeeds, it loads the stored settings for the view
 * model's username and unwraps the stored AES key with the cipher the prompt unlocked. It then
 * decrypts the saved credentials JSON with that key and writes the password into the view model's
 * password field. A non-blank password also launches the view model's login request in the view
 * model's scope, using a BiometricLoginTask. Any exception along the way writes an empty password
 * instead.
 */
package app.common;

import app.accountactivity.calc.AppHelpers;
import app.credentials.BiometricLoginTask;
import credentials.CredentialsViewModel;
import app.ui.UiUtils;
import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.google.gson.Gson;

import javax.crypto.Cipher;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final CredentialsViewModel viewModel;

    public BiometricAuthCallback(CredentialsViewModel credentialsViewModel) {
        this.viewModel = credentialsViewModel;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        CredentialsViewModel credentialsViewModel = this.viewModel;
        ObservableField usernameField = credentialsViewModel.username;
        CredentialsViewModel.PasswordField passwordField = credentialsViewModel.password;
        String username = (String) usernameField.get();
        // Without a username no settings can be looked up, so the fields stay as they are.
        if (username == null) {
            return;
        }
        // A null result means nothing is saved for this user, and the method then leaves both
        // fields untouched.
        UserSettings loadUserSettings = CredentialStore.loadUserSettings(username, true);
        if (loadUserSettings != null) {
            try {
                BiometricSetup biometricSetup = BiometricSetup.INSTANCE;
                BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
                Cipher cipher = cryptoObject != null ? cryptoObject.getCipher() : null;
                // A prompt started without a CryptoObject leaves the cipher null, so this throws;
                // the catch below then resets the password to empty.
                Intrinsics.checkNotNull(cipher);
                String aesKey = biometricSetup.decryptAesKey(loadUserSettings.getAesKey(), cipher);
                if (aesKey == null) {
                    aesKey = "";
                }
                String decrypt = KeystoreCipher.INSTANCE.decrypt(loadUserSettings.getCredentials(), aesKey);
                String password;
                // The field receives one of three values: null when decryption yields nothing, an
                // empty string when the JSON parses to nothing or has no password, and the stored
                // password otherwise.
                if (decrypt != null) {
                    InternalCredentials credentials = (InternalCredentials) new Gson().fromJson(decrypt, InternalCredentials.class);
                    if (credentials != null) {
                        password = credentials.getPassword();
                        if (password == null) {
                            password = "";
                        }
                    } else {
                        password = "";
                    }
                } else {
                    password = null;
                }
                // Login launches only for a non-null password that StringsKt.isBlank rejects. Otherwise
                // the field still receives the value, including null.
                if (password != null && !StringsKt.isBlank(password)) {
                    passwordField.set(password);
                    CoroutineScope scope = UiUtils.getViewModelScope(credentialsViewModel);
                    BiometricLoginTask loginTask = new BiometricLoginTask(credentialsViewModel, null);
                    credentialsViewModel.loginRequest.launch(scope, loginTask);
                } else {
                    passwordField.set(password);
                }
            } catch (Exception e) {
                // The failure goes only to ensureNotBlank with a message, and the password field
                // is then reset to an empty string.
                AppHelpers.ensureNotBlank(loadUserSettings, "Biometric decoding error");
                passwordField.set("");
            }
        }
    }
}
