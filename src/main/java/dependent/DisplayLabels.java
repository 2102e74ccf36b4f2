/*
 * Static helpers that turn profile values into display text from Android resources: a yes/no word
 * for a boolean, a gender label through the resource id EnumLabels gives, and a state name looked
 * up by its code. The gender and state helpers return an empty string instead of null when there
 * is nothing to show.
 */
package dependent;

import android.content.Context;

import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import labels.EnumLabels;

import kotlin.text.StringsKt;

public final class DisplayLabels {
    public static final String yesNoLabel(Context context, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        String expression;
        // The expression text only names the chosen call in the null-check message; it does not
        // affect the returned word.
        if (value) {
            string = context.getString(R.string.yes);
            expression = "context.getString(R.string.yes)";
        } else {
            string = context.getString(R.string.no);
            expression = "context.getString(R.string.no)";
        }
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }

    public static final String genderLabel(Context context, GenderEnum genderEnum) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = genderEnum != null ? context.getString(EnumLabels.stringRes(genderEnum)) : null;
        return string == null ? "" : string;
    }

    public static final String stateName(Context context, String stateCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        String[] stringArray = context.getResources().getStringArray(R.array.states);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(R.array.states)");
        // Parses every entry of the states array into a Pair of (code, name), keeping array order;
        // the list is rebuilt on each call.
        ArrayList arrayList = new ArrayList(stringArray.length);
        int length = stringArray.length;
        int index = 0;
        while (index < length) {
            String entry = stringArray[index];
            Intrinsics.checkNotNullExpressionValue(entry, "it");
            // Each entry is "code|name"
            List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
            arrayList.add(new Pair((String) parts.get(0), (String) parts.get(1)));
            index++;
        }
        Iterator iterator = arrayList.iterator();
        Object match;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Pair state = (Pair) next;
                // A blank code never matches any entry, and the first entry whose code equals
                // stateCode wins; for an entry "CA|California" and code "CA" the result is
                // "California", while "" or an unknown code gives an empty string.
                if (!StringsKt.isBlank(stateCode) && Intrinsics.areEqual(state.getFirst(), stateCode)) {
                    match = next;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        Pair matchedState = (Pair) match;
        String name = matchedState != null ? (String) matchedState.getSecond() : null;
        return name == null ? "" : name;
    }
}
