/*
 * Creates a LoginService from six dependencies, each resolved by type from the Koin scope given to
 * invoke, with no qualifier and no parameters. The object is stateless and shared through its
 * static instance, and each invoke returns a new LoginService.
 */
package com.zenrador.fismobile;

import app.common.ApiAuthenticationProvider;
import app.provider.HandshakeServiceHolder;
import app.provider.EmployeeProvider;
import app.provider.LoginProvider;
import app.repository.continuation.SessionRepository;
import app.service.LoginService;
import app.service.ParametersProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SixDependencySingletonDefinition extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the lambda holds no fields.
     */
    public static final SixDependencySingletonDefinition instance = new SixDependencySingletonDefinition();

    public SixDependencySingletonDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The null checks run before any lookup, so a null scope or parameter holder fails without
        // resolving anything.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Constructor order: ParametersProvider, ApiAuthenticationProvider,
        // HandshakeServiceHolder, LoginProvider, SessionRepository, EmployeeProvider. Arguments
        // are evaluated left to right, so an exception from one scope.get call skips the rest.
        return new LoginService((ParametersProvider) scope.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (ApiAuthenticationProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiAuthenticationProvider.class), null, null), (HandshakeServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(HandshakeServiceHolder.class), null, null), (LoginProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (EmployeeProvider) scope.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
    }
}
