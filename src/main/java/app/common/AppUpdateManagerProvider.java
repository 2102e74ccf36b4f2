package app.common;

import android.content.Context;

public final class AppUpdateManagerProvider extends ie.l_2 implements he.a_2<na.b_2> {
    public final InAppUpdateManager owner;

    public AppUpdateManagerProvider(InAppUpdateManager inAppUpdateManager) {
        super(0);
        this.owner = inAppUpdateManager;
    }

    @Override
    public final na.b_2 n() {
        // The activity context is used only on the first build; later calls reuse the cached
        // component.
        Context context = this.owner.activity;
        w7.k_2 component;
        // Lazily builds the shared update component, preferring the application context.
        synchronized (na.d_2.class) {
            if (na.d_2.a == null) {
                hc.c_2 builder = new hc.c_2((hc.b_2) null);
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null.
                hc.c_2 contextModule = new hc.c_2(applicationContext != null ? applicationContext : context);
                builder.g = contextModule;
                na.d_2.a = new w7.k_2(contextModule);
            }
            component = na.d_2.a;
        }
        na.b_2 manager = (na.b_2) ((oa.c_2) component.m).zza_2();
        ie.k_2.e(manager, "create(parentActivity)");
        return manager;
    }
}
