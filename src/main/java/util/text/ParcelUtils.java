/*
 * Parcel and map helpers. readAndAdd reads one object with the given creator from the parcel's
 * current position, appends it to the list, and returns index plus offset so a caller's loop
 * counter can advance. unmodifiableCopy copies the map first, so later changes to the source do
 * not show in the result.
 */
package util.text;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParcelUtils {

    public static <T> int readAndAdd(Parcelable.Creator<T> creator, Parcel parcel, ArrayList<T> out, int index, int offset) {
        out.add(creator.createFromParcel(parcel));
        return index + offset;
    }

    public static <K, V> Map<K, V> unmodifiableCopy(HashMap<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

}
