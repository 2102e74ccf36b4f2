/*
 * Kotlin string predicate that is true only when the whole string matches Android's
 * Patterns.EMAIL_ADDRESS; the shared instance holds no state.
 */
package app.common;

import android.util.Patterns;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailAddressValidator extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final EmailAddressValidator instance = new EmailAddressValidator();

    public EmailAddressValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        // A null argument throws rather than returning false.
        Intrinsics.checkNotNullParameter(it, "it");
        return Patterns.EMAIL_ADDRESS.matcher(it).matches();
    }
}
