package app.account;

import android.os.Bundle;

public final class BundleArgumentUtils {
    public static boolean hasBundleArgument(Bundle bundle, String str, Class cls, String str2) {
        ie.k_2.f(bundle, str);
        // The class loader is set before any read so that custom Parcelable values can be
        // unmarshalled.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }
}
