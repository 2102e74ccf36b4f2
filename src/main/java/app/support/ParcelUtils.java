/*
 * writeIntPair writes two ints to a Parcel; putPairs maps str to i, then str2, str3 and str4 to
 * the values following each.
 */
package app.support;

import android.os.Parcel;

import java.util.HashMap;

public final class ParcelUtils {
    public static void writeIntPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        // Unboxing num throws NullPointerException when it is null, after i was already written.
        parcel.writeInt(num);
    }

    public static void putPairs(int i, HashMap hashMap, String str, int i2, String str2, int i5, String str3, int i6, String str4) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i5));
        hashMap.put(str4, Integer.valueOf(i6));
    }
}
