/*
 * Builds an IntervalTrackerViewModel for Koin from a scope and the parameters given at call time.
 * The Account is the caller's first parameter, and the AccountRepository is resolved from the
 * scope by class with no qualifier. The lambda keeps no state, so the single INSTANCE serves every
 * request.
 */
package com.zenrador.fismobile;

import app.repository.continuation.AccountRepository;
import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.account.coroutines.IntervalTrackerViewModel;

public final class AccountViewModelFactory extends Lambda implements Function2 {
    public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    public AccountViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // The value at index 0 is cast straight to Account. A caller that passes another type gets
        // a ClassCastException here, and passing no parameters at all fails inside get.
        return new IntervalTrackerViewModel((Account) parametersHolder.get(0), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
