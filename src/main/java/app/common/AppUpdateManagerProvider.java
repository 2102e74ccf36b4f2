/*
 * Supplies a Play Core AppUpdateManager built from the owning InAppUpdateManager's activity, as a
 * no-argument Kotlin function.
 */
package app.common;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppUpdateManagerProvider extends Lambda<AppUpdateManager> implements Function0<AppUpdateManager> {
    public final InAppUpdateManager owner;

    public AppUpdateManagerProvider(InAppUpdateManager inAppUpdateManager) {
        super(0);
        this.owner = inAppUpdateManager;
    }

    @Override
    public final AppUpdateManager invoke() {
        Context context = this.owner.activity;
        // Each invoke builds a new manager, so a caller that needs one shared instance must keep
        // the result.
        AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        // Throws rather than return null.
        Intrinsics.checkNotNullExpressionValue(manager, "create(parentActivity)");
        return manager;
    }
}
