/*
 * Persists one value of a fixed type under a single SharedPreferences key. set serializes the
 * value to JSON with the shared converter, runs it through g_2's codec encode and saves it through
 * CredentialStore. get reverses that chain, and clear removes the key. It implements ValueStore,
 * so callers read and write without knowing the storage format.
 */
package app.common;

import android.content.SharedPreferences;

import ch.g_2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import m2.ValueStore;

public final class SharedPrefsProperty<T> implements ValueStore<T> {
    public final String key;
    public final Type type;
    public final SharedPreferences prefs;

    /**
     * The key is not checked for null. type is the class that JSON parsing targets.
     */
    public SharedPrefsProperty(SharedPreferences sharedPreferences, String str, Class type) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");

        this.prefs = sharedPreferences;
        this.key = str;
        this.type = type;
    }

    @Override
    public final void clear(boolean z) {
        SharedPreferences.Editor editor = this.prefs.edit();

        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove(this.key);
        // True commits synchronously, blocking until the write is done. False queues the write
        // asynchronously with apply.
        if (z) {
            editor.commit();
        } else {
            editor.apply();
        }
        editor.apply();
    }

    @Override
    public final T get() {
        // Reads the stored string, decodes it and parses it as JSON
        String str = this.prefs.getString(this.key, null);

        // A missing key returns null, and so does a value the codec cannot decode, so callers
        // cannot tell an absent value from an unreadable one.
        if (str != null) {
            String decoded = g_2.codec.decode(str);
            if (decoded != null) {
                return (T) JsonKt.converter.fromJson(decoded, this.type);
            }
            return null;
        }
        return null;
    }

    @Override
    public final void set(T t) {
        // Null is rejected here; use clear to remove a value.
        Intrinsics.checkNotNullParameter(t, "value");

        // Serializes the value as JSON, encodes it and stores it
        String json = JsonKt.converter.toJson(t);

        SharedPreferences sharedPreferences = this.prefs;
        String str = this.key;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullExpressionValue(json, "json");

        String encoded = g_2.codec.encode(json);
        // If encoding yields null the store is left as it was, so the previous value remains.
        if (encoded != null) {
            CredentialStore.savePreferenceString(sharedPreferences, str, encoded);
        }
    }
}
