/*
 * Static money helpers: formatCurrency renders a possibly null amount with the shared currency
 * format, and maskNumber hides all but the tail of a string. The class also serves as a
 * Configurator singleton.
 */
package app.common;

import app.formatters.CurrencyFormatters;
import app.registry.ComponentRegistry;
import app.setup.Configuration;
import app.setup.Configurator;
import app.shared.SharedComponent;
import java.text.DecimalFormatSymbols;

public final class MoneyFormatter implements Configurator
{
    public static final MoneyFormatter INSTANCE;
    static {
        INSTANCE = new MoneyFormatter ();
    }

    public static final String formatCurrency(Double value){
        DecimalFormatSymbols symbols = CurrencyFormatters.symbols;
        // A null amount is formatted as zero instead of failing.
        String value_str = CurrencyFormatters.currencyFormat.format (
            value != null ? value : 0.00D
        );
        return value_str;
    }
    // Masks all but the last four characters.
    public static final String maskNumber(final String str) {
        String s;
        // Strings of three or fewer characters come back unchanged: "123" stays "123", "1234"
        // becomes "****1234", and "1234567890" becomes "****7890".
        if (str.length() > 3) {
            final String substring = str.substring(str.length() - 4);
            s = "****".concat(substring);
        } else {
            s = str;
        }
        return s;
    }
    @Override
    public void configure(Configuration this_1){
        SharedComponent this_instance = ComponentRegistry.component;
    }
}
