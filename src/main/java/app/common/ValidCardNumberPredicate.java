/*
 * Accepts a 16-digit string whose prefix falls in the ranges tested below and whose digits pass
 * the Luhn checksum; every other string gives false. ValidationRules uses the shared INSTANCE for
 * mastercardRule.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidCardNumberPredicate extends Lambda implements Function1 {
    public static final ValidCardNumberPredicate INSTANCE;

    public ValidCardNumberPredicate() { super (1);}
    static{
        INSTANCE = new ValidCardNumberPredicate();
    }
    @Override
    public final Object invoke(final Object o) {
        final String rawValue = (String) o;
        boolean result;
        final String mastercardIbinrange = rawValue.substring(0, 2);
        final int master_num = Integer.parseInt(mastercardIbinrange);
        String mastercardBinrange = rawValue.substring(0, 4);
        final int mastercard_num = Integer.parseInt(mastercardBinrange);
        // Prefix test: the first two digits from 51 to 55, or the first four from 2221 to 2720.
        // "54…" and "2720…" pass; "56…" and "2721…" fail.
        if (rawValue.length() == 16 && ((51 <= master_num && master_num < 56) || (2221 <= mastercard_num && mastercard_num < 2721))) {
            final ArrayList values = new ArrayList(rawValue.length());
            for (int i = 0; i < rawValue.length(); i++) {
                // Character.getNumericValue turns each digit character into its value from 0 to 9.
                values.add(Integer.valueOf(Character.getNumericValue(rawValue.charAt(i))));
            }

            final List digits = CollectionsKt.toMutableList(values);

            // Luhn check: double every second digit from the right
            for (int i=digits.size() -2; i>=0; i-=2){
                int doubled = ((Number) digits.get(i)).intValue() * 2;
                if (doubled > 9) {
                    // Adds the two digits of the product: 7 doubles to 14, which becomes 4 + 1 =
                    // 5.
                    doubled = doubled % 10 + 1;
                }
                digits.set(i, doubled);
            }
            // With 16 digits the loop doubled positions 14, 12, …, 0, including the first digit;
            // the number passes when the total is a multiple of 10.
            result = (CollectionsKt.sumOfInt(digits) % 10) == 0;
        }
        else {
            result = false;
        }
        return result;
    }
}
