// Stand-in: Google Play's in-app update service, which a Robolectric host lacks. The app's
// AppUpdateManagerFactory.create gets the app-update library's own FakeAppUpdateManager, which
// answers "no update" unless a test calls setUpdateAvailable on it.
package com.zenrador.fismobile.fragment.settings;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public class PlayUpdateStandIn {

    /** The fake the app got last (tests may change what it answers). */
    static FakeAppUpdateManager fake;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        fake = new FakeAppUpdateManager(context);
        return fake;
    }
}
