/*
 * Null-checks a bundle, sets its class loader to the given class's loader so custom parcelables
 * can be read, and then reports whether the key is present.
 */
package app.account;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class BundleArgumentUtils {
    public static boolean hasBundleArgument(Bundle bundle, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(bundle, str);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }
}
