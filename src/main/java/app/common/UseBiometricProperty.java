/*
 * Singleton Kotlin property reference that reads useBiometric from a UserSettings.
 */
package app.common;

import com.zenrador.fismobile.repository.model.UserSettings;
import kotlin.jvm.internal.PropertyReference1;

public final class UseBiometricProperty extends PropertyReference1 {
    public static final UseBiometricProperty INSTANCE = new UseBiometricProperty();

    public UseBiometricProperty() {
    }

    @Override
    public Object get(Object obj) {
        // Any argument that is not a UserSettings throws ClassCastException.
        return ((UserSettings) obj).getUseBiometric();
    }
}
