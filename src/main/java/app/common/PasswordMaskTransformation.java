/*
 * Display transformation that shows a field's text as produced by UiUtils.maskEmail instead of its
 * raw characters, offered as one shared instance.
 */
package app.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.ui.UiUtils;

public final class PasswordMaskTransformation extends PasswordTransformationMethod {
    public static final PasswordMaskTransformation instance = new PasswordMaskTransformation();

    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence source;
        public final String masked;

        public MaskedCharSequence(CharSequence charSequence) {
            this.source = charSequence;
            // The masked string is computed once, from the text as it is when the transformation
            // is created; String.valueOf turns a null result into the text "null".
            this.masked = String.valueOf(UiUtils.maskEmail(charSequence.toString()));
        }

        @Override
        public final char charAt(int index) {
            return this.masked.charAt(index);
        }

        @Override
        public final int length() {
            // The length comes from the source while the characters come from the masked string,
            // so charAt depends on maskEmail keeping the length; for example, an 11-character
            // address must mask to exactly 11 characters.
            return this.source.length();
        }

        @Override
        public final CharSequence subSequence(int startIndex, int endIndex) {
            return this.masked.subSequence(startIndex, endIndex);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        return new MaskedCharSequence(charSequence);
    }
}
