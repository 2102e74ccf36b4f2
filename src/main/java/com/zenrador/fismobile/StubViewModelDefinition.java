package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameter.InjectionParameters;
import app.viewmodel.StubViewModel;

/**
 * Returns a new StubViewModel per call. It ignores both the scope and the injection parameters, so
 * it needs no bindings.
 */
public final class StubViewModelDefinition extends Lambda implements Function2 {
    public static final StubViewModelDefinition INSTANCE = new StubViewModelDefinition();

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Object blankViewModel;
        InjectionParameters parameters = (InjectionParameters) it;
        blankViewModel = new StubViewModel();
        return blankViewModel;
    }

    public StubViewModelDefinition() {
        super(2);
    }

}
