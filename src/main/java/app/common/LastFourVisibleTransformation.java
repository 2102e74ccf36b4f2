/*
 * Password display transformation that shows every character as an asterisk except the last four,
 * which appear as typed; one shared instance is exposed under two field names.
 */
package app.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class LastFourVisibleTransformation extends PasswordTransformationMethod {
    public static final LastFourVisibleTransformation instance = new LastFourVisibleTransformation();
    /** The same shared instance, under the name the password focus listeners use. */
    public static final LastFourVisibleTransformation INSTANCE = instance;

    /**
     * A live view over the source text: length and characters are read on every call, so edits to
     * the source show at once.
     */
    public static final class PartialMaskedCharSequence implements CharSequence {
        public final CharSequence source;

        public PartialMaskedCharSequence(CharSequence charSequence) {
            this.source = charSequence;
        }

        @Override
        public final char charAt(int index) {
            // Positions from length minus 4 onward pass through; for a 10-character text, indices
            // 0 to 5 read '*' and 6 to 9 show the real characters, and a text of four characters
            // or fewer shows in full.
            return index >= this.source.length() - 4 ? this.source.charAt(index) : '*';
        }

        @Override
        public final int length() {
            return this.source.length();
        }

        @Override
        public final CharSequence subSequence(int startIndex, int endIndex) {
            return this.source.subSequence(startIndex, endIndex);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        return new PartialMaskedCharSequence(charSequence);
    }
}
