/*
 * Wipes biometric login data. It acts as a one-argument Kotlin function that ignores its argument,
 * deletes the keystore entry under BiometricSetup's key alias, and then removes the stored
 * settings of every saved username. A keystore failure is only passed to ensureNotBlank and does
 * not stop the settings from being removed.
 */
package app.common;

import app.accountactivity.calc.AppHelpers;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearKeystoreAction extends Lambda implements Function1 {

    public static final ClearKeystoreAction instance = new ClearKeystoreAction();

    public ClearKeystoreAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BiometricSetup biometricSetup = BiometricSetup.INSTANCE;
        try {
            BiometricSetup.keyStore.deleteEntry(BiometricSetup.keyAlias);
        } catch (Exception e) {
            AppHelpers.ensureNotBlank(biometricSetup, "keystore error");
        }
        Iterator<String> it = CredentialStore.getSavedUsernameList().iterator();
        while (it.hasNext()) {
            CredentialStore.removeUserSettings(it.next());
        }
        return Unit.INSTANCE;
    }
}
