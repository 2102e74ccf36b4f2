/*
 * Koin scope-declaration lambda that appends scoped bean definitions to a ScopeSet. Each
 * definition is backed by one of the stateless factory objects in this package. They are checked
 * and added in a fixed order: PendingActionsHolder, then LiveDataKt, then ContextStringHolder.
 * Each step sits inside the success branch of the one before. Whatever is thrown inside leaves
 * through rethrow unchanged, so callers see the original exception type.
 */
package com.zenrador.fismobile;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.dsl.ScopeSet;
import org.koin.core.error.DefinitionOverrideException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import livedata.LiveDataKt;
import org.koin.core.qualifier.Qualifier;
import app.viewmodel.ContextStringHolder;
import app.viewmodel.PendingActionsHolder;

/**
 * Registers three scoped definitions on the given ScopeSet: PendingActionsHolder, LiveDataKt
 * and ContextStringHolder, all under the scope's own qualifier.
 */
public final class ScopeModuleDefinition extends Lambda implements Function1 {
    public static final ScopeModuleDefinition INSTANCE = new ScopeModuleDefinition();

    @Override
    public final Object invoke(Object $this$scope) {
        try {
            final ScopeSet scope = (ScopeSet) $this$scope;
            // PendingActionsHolder instances come from ScopedEmptyDefinition;
            // ScopedPendingActionsDefinition builds the same type but is not used here.
            final ScopedEmptyDefinition definition = ScopedEmptyDefinition.INSTANCE;
            // Kind.Scoped makes Koin keep one instance per open scope, created through the factory
            // the first time it is requested there.
            final Kind kind = Kind.Scoped;
            KClass clazz = Reflection.getOrCreateKotlinClass(PendingActionsHolder.class);
            Qualifier qualifier = scope.getQualifier();
            // No definition qualifier is given, so the scope qualifier and the class are what
            // identify this definition.
            BeanDefinition beanDefinition = new BeanDefinition(null, qualifier, clazz);
            beanDefinition.definition = definition;
            beanDefinition.setKind(kind);
            // Not created at start, so instances are built only on first lookup. Override false
            // means a clash is an error, not a replacement.
            beanDefinition.getOptions().setCreatedAtStart(false);
            beanDefinition.getOptions().setOverride(false);
            // Each definition is added only if no equal one is already in scope.definitions. A
            // duplicate throws DefinitionOverrideException: later definitions are skipped, and those
            // already added stay in the list.
            if (!scope.getDefinitions().contains(beanDefinition)) {
                scope.getDefinitions().add(beanDefinition);
                ScopedLiveDataDefinition definition2 = ScopedLiveDataDefinition.INSTANCE;
                // The LiveDataKt factory pulls ParametersProvider and SecureStorage from the scope
                // when an instance is created, not at registration.
                clazz = Reflection.getOrCreateKotlinClass(LiveDataKt.class);
                qualifier = scope.getQualifier();
                BeanDefinition beanDefinition2 = new BeanDefinition(null, qualifier, clazz);
                beanDefinition2.definition = definition2;
                // Set through the field here, while the first definition used setKind; both store
                // Kind.Scoped.
                beanDefinition2.kind = kind;
                beanDefinition2.getOptions().setCreatedAtStart(false);
                beanDefinition2.getOptions().setOverride(false);
                if (!scope.getDefinitions().contains(beanDefinition2)) {
                    scope.getDefinitions().add(beanDefinition2);
                    ScopedContextStringDefinition definition3 = ScopedContextStringDefinition.INSTANCE;
                    clazz = Reflection.getOrCreateKotlinClass(ContextStringHolder.class);
                    // The qualifier is read again for each definition; it also feeds the error
                    // message if this one clashes.
                    qualifier = scope.getQualifier();
                    BeanDefinition beanDefinition3 = new BeanDefinition(null, qualifier, clazz);
                    beanDefinition3.definition = definition3;
                    beanDefinition3.kind = kind;
                    beanDefinition3.getOptions().setCreatedAtStart(false);
                    beanDefinition3.getOptions().setOverride(false);
                    if (!scope.getDefinitions().contains(beanDefinition3)) {
                        scope.getDefinitions().add(beanDefinition3);
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Can't add definition ");
                        stringBuilder.append(beanDefinition3);
                        stringBuilder.append(" for scope ");
                        stringBuilder.append(qualifier);
                        stringBuilder.append(" as it already exists");
                        throw new DefinitionOverrideException(stringBuilder.toString());
                    }
                } else {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("Can't add definition ");
                    stringBuilder2.append(beanDefinition2);
                    stringBuilder2.append(" for scope ");
                    stringBuilder2.append(qualifier);
                    stringBuilder2.append(" as it already exists");
                    throw new DefinitionOverrideException(stringBuilder2.toString());
                }
            } else {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("Can't add definition ");
                stringBuilder3.append(beanDefinition);
                stringBuilder3.append(" for scope ");
                stringBuilder3.append(qualifier);
                stringBuilder3.append(" as it already exists");
                throw new DefinitionOverrideException(stringBuilder3.toString());
            }
            // Reached only when all three definitions were added; Unit is the Function1 result.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException so this line compiles as a throw. It
            // never returns, and the caught object propagates as is.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at runtime, so no ClassCastException occurs and
        // the original throwable is what escapes.
        throw (T) thrown;
    }

    public ScopeModuleDefinition() {
        // Arity 1: Koin calls it with the ScopeSet alone.
        super(1);
    }
}
