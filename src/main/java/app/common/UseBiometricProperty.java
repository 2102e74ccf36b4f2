package app.common;

import com.zenrador.fismobile.repository.model.UserSettings;

public final class UseBiometricProperty extends ie.t_2 {
    public static final UseBiometricProperty INSTANCE = new UseBiometricProperty();

    public UseBiometricProperty() {
    }

    @Override
    public Object get(Object obj) {
        return ((UserSettings) obj).getUseBiometric();
    }
}
