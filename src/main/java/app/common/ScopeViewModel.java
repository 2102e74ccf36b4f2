package app.common;

import androidx.lifecycle.ViewModel;

import log.Level;

import gi.Scope;

import ie.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.common.z1_2;

import wd.Unit;

import yh.Koin;
import yh.KoinApplication;
import yh.KoinComponent;

/**
 * This ViewModel owns a Koin scope, and d() tears that scope down once.
 */
public final class ScopeViewModel extends ViewModel implements KoinComponent {
    public boolean closed;
    public final Scope scope;

    public ScopeViewModel(Scope scope) {
        super();

        Intrinsics.f(scope, "scope");

        this.scope = scope;
    }

    @Override
    public final Koin b() {
        // Throws if Koin has not been started, so this cannot be used before startup.
        KoinApplication koinApplication = com.google.gson.internal.m_2.g;

        if (koinApplication != null) {
            return koinApplication.a;
        }
        throw new IllegalStateException(
                "KoinApplication has not been started".toString()
        );
    }

    @Override
    public final void d() {
        // The closed flag stops a second teardown. It is set only after the whole block completes,
        // outside the lock.
        if (!this.closed) {
            Scope scope = this.scope;

            // Holds the scope's lock so the teardown does not interleave with other code that
            // synchronizes on the same scope.
            synchronized (scope) {
                if (KoinApplication.b.c(Level.DEBUG)) {
                    KoinApplication.b.b(
                            "closing scope:'" + scope.d + "'"
                    );
                }

                Iterator it = scope.c.iterator();
                while (it.hasNext()) {
                    ((gi.b_2) it.next()).a();
                }
                // Each entry of scope.c is called and then the list is emptied, so a repeat pass
                // finds nothing to call.
                scope.c.clear();

                gi.c_2 scopeDefinition = scope.b;

                if (scopeDefinition != null) {
                    Iterator it2 = scopeDefinition.a.iterator();

                    while (it2.hasNext()) {
                        bi.a_2 instance = ((ai.b_2) it2.next()).b;
                        if (instance != null) {
                            instance.d(new k0.c_2(null, scope, 5));
                        }
                    }
                }

                scope.a.a();

                Koin koin = scope.f;
                String str = scope.d;
                koin.getClass();
                Intrinsics.g(str, "scopeId");

                ld.f_2 registry = koin.a;
                registry.getClass();

                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) registry.i;
                // The scope id is removed from the registry map last, after its instances have
                // been processed.
                concurrentHashMap.remove(str);

                Unit unit = Unit.a;
            }
            this.closed = true;
        }
    }

    @Override
    public final void finalize() {
        // finalize does no teardown itself; it only posts a runnable to the main handler.
        z1_2.mainHandler.post(new androidx.activity.h_2(22, this));
    }
}
