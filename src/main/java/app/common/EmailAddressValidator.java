package app.common;

import android.util.Patterns;

public final class EmailAddressValidator extends ie.l_2 implements he.l_2<String, Boolean> {
    public static final EmailAddressValidator instance = new EmailAddressValidator();

    public EmailAddressValidator() {
        super(1);
    }

    @Override
    public final Boolean l(String it) {
        ie.k_2.f(it, "it");
        return Patterns.EMAIL_ADDRESS.matcher(it).matches();
    }
}
