package app.common;

import app.accountactivity.calc.AppHelpers;
import app.credentials.BiometricLoginTask;
import app.credentials.CredentialsViewModel;
import app.ui.UiUtils;
import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.google.gson.Gson;

import javax.crypto.Cipher;

/**
 * Decrypts the saved password for the current username using the cipher from the authentication
 * result, and starts login when the password is usable.
 */
public final class BiometricAuthCallback extends androidx.biometric.n_2 {
    public final CredentialsViewModel viewModel;

    public BiometricAuthCallback(CredentialsViewModel credentialsViewModel) {
        this.viewModel = credentialsViewModel;
    }

    @Override
    public final void y(androidx.biometric.o_2 authenticationResult) {
        CredentialsViewModel credentialsViewModel = this.viewModel;
        androidx.databinding.q_2 usernameField = credentialsViewModel.username;
        CredentialsViewModel.PasswordField passwordField = credentialsViewModel.password;
        String username = (String) usernameField.get();
        // With no username, or no saved settings, this returns without touching the password
        // field.
        if (username == null) {
            return;
        }
        UserSettings loadUserSettings = CredentialStore.loadUserSettings(username, true);
        if (loadUserSettings != null) {
            try {
                BiometricSetup biometricSetup = BiometricSetup.INSTANCE;
                androidx.biometric.p_2 cryptoObject = authenticationResult.a;
                Cipher cipher = cryptoObject != null ? cryptoObject.b : null;
                ie.k_2.c(cipher);
                String aesKey = biometricSetup.decryptAesKey(loadUserSettings.getAesKey(), cipher);
                if (aesKey == null) {
                    aesKey = "";
                }
                String decrypt = KeystoreCipher.INSTANCE.decrypt(loadUserSettings.getCredentials(), aesKey);
                // password ends up null when decryption yields nothing, and empty when the JSON
                // has no credentials or no password.
                String password;
                if (decrypt != null) {
                    InternalCredentials credentials = (InternalCredentials) new Gson().b(decrypt);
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
                // Login launches only for a non-null password that vg.j_2.q0 rejects. Otherwise
                // the field still receives the value, including null.
                if (password != null && !vg.j_2.q0(password)) {
                    passwordField.set(password);
                    kotlinx.coroutines.a0_2 scope = UiUtils.getViewModelScope(credentialsViewModel);
                    BiometricLoginTask loginTask = new BiometricLoginTask(credentialsViewModel, null);
                    credentialsViewModel.loginRequest.launch(scope, loginTask);
                } else {
                    passwordField.set(password);
                }
            } catch (Exception e) {
                AppHelpers.ensureNotBlank(loadUserSettings, "Biometric decoding error");
                passwordField.set("");
            }
        }
    }
}
