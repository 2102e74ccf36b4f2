/*
 * Supplies a TransactionsViewModel whose single dependency, a TransactionRepository, is resolved
 * from the Koin scope by class with no qualifier. Call-time parameters are null-checked only.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.TransactionRepository;
import org.koin.core.scope.Scope;
import transactions.TransactionsViewModel;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A missing TransactionRepository definition surfaces here as Koin's lookup exception.
        return new TransactionsViewModel((TransactionRepository) scope.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null));
    }
}
