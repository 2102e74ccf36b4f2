/*
 * ViewModel factory that ignores which class is requested and always returns a new ScopeViewModel
 * over the one Koin scope it was given, cast to the requested type. Every model it creates shares
 * that same scope.
 */
package app.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeViewModelFactory implements ViewModelProvider.Factory {
    public final Scope scope;

    public ScopeViewModelFactory(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new ScopeViewModel(this.scope);
    }
}
