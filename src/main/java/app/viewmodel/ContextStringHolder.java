/*
 * Pairs an Android context with a stream of string events. A null context is rejected at
 * construction.
 */
package app.viewmodel;

import android.content.Context;

import app.common.ConsumableLiveData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContextStringHolder {
    public final Context context;
    public final ConsumableLiveData<String> stringEvents;

    public ContextStringHolder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Starts empty; each holder gets its own event stream.
        this.stringEvents = new ConsumableLiveData<>();
    }
}
