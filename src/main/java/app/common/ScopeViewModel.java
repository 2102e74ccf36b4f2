package app.common;

import androidx.lifecycle.ViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;


import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * This ViewModel owns a Koin scope, and onCleared() tears that scope down once.
 */
public final class ScopeViewModel extends ViewModel implements KoinComponent {
    public boolean closed;
    public final Scope scope;

    public ScopeViewModel(Scope scope) {
        super();

        Intrinsics.checkNotNullParameter(scope, "scope");

        this.scope = scope;
    }

    @Override
    public final Koin getKoin() {
        // Throws if Koin has not been started, so this cannot be used before startup.
        return GlobalContext.get().getKoin();
    }

    @Override
    public final void onCleared() {
        // The closed flag stops a second teardown. It is set only after the whole block completes,
        // outside the lock.
        if (!this.closed) {
            Scope scope = this.scope;

            // Scope.close() holds the scope's lock so the teardown does not interleave with code that
            // synchronizes on the same scope.
            scope.close();
            this.closed = true;
        }
    }

    @Override
    public final void finalize() {
        // finalize does no teardown itself; it only posts a runnable to the main handler.
        FragmentKt.mainHandler.post(() -> onCleared());
    }
}
