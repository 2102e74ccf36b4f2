/*
 * Kotlin string predicate that accepts exactly nine digits whose weighted checksum is a multiple
 * of 10, and rejects everything else, including the empty string.
 */
package app.common;

import android.text.TextUtils;
import app.accountactivity.calc.AppHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutingNumberValidator extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final RoutingNumberValidator instance = new RoutingNumberValidator();

    public RoutingNumberValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(String rn) {
        boolean z;
        boolean z2 = false;
        Intrinsics.checkNotNullParameter(rn, "rn");
        // Both tests must hold before the checksum runs; a string of ten digits, or one containing
        // a dash, fails here.
        if (TextUtils.isDigitsOnly(rn) && rn.length() == 9) {
            try {
                // Routing number checksum: digits weighted 3, 7, 1 must sum to a multiple of 10.
                int parseInt = Integer.parseInt(String.valueOf(rn.charAt(0))) * 3;
                int parseInt2 = Integer.parseInt(String.valueOf(rn.charAt(1))) * 7;
                // For 123456780 the weighted sum is 3+14+3+12+35+6+21+56+0 = 150, which passes;
                // changing the last digit to 9 gives 159, which fails.
                z = (parseInt2 + parseInt +
                 Integer.parseInt(String.valueOf(rn.charAt(2))) * 1 +
                 Integer.parseInt(String.valueOf(rn.charAt(3))) * 3 +
                 Integer.parseInt(String.valueOf(rn.charAt(4))) * 7 +
                 Integer.parseInt(String.valueOf(rn.charAt(5))) * 1 +
                 Integer.parseInt(String.valueOf(rn.charAt(6))) * 3 +
                 Integer.parseInt(String.valueOf(rn.charAt(7))) * 7 +
                 Integer.parseInt(String.valueOf(rn.charAt(8))) * 1) % 10 == 0;
            } catch (Exception unused) {
                AppHelpers.ensureNotBlank(Validators.class, "routing number parsing error");
                // A parse failure yields false rather than propagating.
                z = false;
            }
            if (z) {
                z2 = true;
            }
        }
        return z2;
    }
}
