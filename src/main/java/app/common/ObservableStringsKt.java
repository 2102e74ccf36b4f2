/*
 * String helpers for data-binding fields, with a shared Gson instance.
 */
package app.common;

import androidx.databinding.ObservableField;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ObservableStringsKt {
    public static final Gson gson = new Gson();

    public static final String getTrimmedOrEmpty(ObservableField<String> field) {
        String str;
        Intrinsics.checkNotNullParameter(field, "<this>");
        String str2 = field.get();
        if (str2 == null) {
            str = null;
        } else {
            str = StringsKt.trim(str2).toString();
        }
        // A null value gives an empty string; otherwise surrounding whitespace is removed, so "
        // ab " becomes "ab".
        return str == null ? "" : str;
    }
}
