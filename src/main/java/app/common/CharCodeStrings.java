package app.common;

import app.table.TableHolder;

public final class CharCodeStrings {
    public static String primaryText;

    public static String secondaryText;

    // Takes every fourth code as a char, up to the count kept in the last element divided by ten.
    public static final String fromCharCodes(int[] table) {
        final int len = table.length;
        // Example: last element 30 gives 3, so the codes at indices 0, 4 and 8 are taken.
        final int half = table[len - 1] / 10;
        final StringBuilder sb = new StringBuilder();
        int written = 0;
        for (int i = 0; i < len; i++) {
            if (i % 4 == 0 && written < half) {
                sb.append((char)table[i]);
                written++;
                if (written > half) break;
            }
        }
        String result = sb.toString();
        return result;
    }

    static {
        // Both strings are built once, when the class is first loaded.
        CharCodeStrings.primaryText = fromCharCodes(TableHolder.tableD);
        CharCodeStrings.secondaryText = fromCharCodes(TableHolder.tableE);
    }
}
