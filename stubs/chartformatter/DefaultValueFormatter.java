package chartformatter;

import java.text.DecimalFormat;

/**
 * Stand-in for the chart library's default formatter (the library is not served by any reachable
 * registry): the value with a fixed number of decimals and grouped thousands, e.g. 1234.5 with one
 * digit gives "1,234.5".
 */
public class DefaultValueFormatter extends ValueFormatter {
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
