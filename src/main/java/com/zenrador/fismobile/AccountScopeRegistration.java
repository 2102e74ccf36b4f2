/*
 * Registers three scoped bean definitions on the Koin ScopeSet passed to invoke, in a fixed order:
 * a PendingActionsHolder built by ScopedInstanceDefinition, a SessionDataHolder built by
 * ScopedPairDefinition, and a ContextStringHolder built by ScopedBinderDefinition. Each definition
 * is built the same way, checked against the scope's definition set, then added to it. Nothing is
 * instantiated here. The stored lambdas run later, when the scope resolves each type. Any
 * throwable raised during registration leaves through the catch block unchanged.
 */
package com.zenrador.fismobile;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import app.session.SessionDataHolder;
import app.viewmodel.ContextStringHolder;
import app.viewmodel.PendingActionsHolder;
import kotlin.jvm.functions.Function1;
import org.koin.dsl.ScopeSet;
import org.koin.core.error.DefinitionOverrideException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import java.util.HashSet;

public final class AccountScopeRegistration extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final AccountScopeRegistration instance = new AccountScopeRegistration();

    public AccountScopeRegistration() {
        // Arity 1 matches the single ScopeSet argument that invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ScopeSet scopeDSL = (ScopeSet) obj;
            Intrinsics.checkNotNullParameter(scopeDSL, "$this$scope");
            ScopedInstanceDefinition scopedInstanceDefinition = ScopedInstanceDefinition.instance;
            Kind kind = Kind.Scoped;
            // The first constructor argument is null and the second is the scope's qualifier,
            // which ties the definition to this scope. The third argument is the type that callers
            // ask the scope for.
            BeanDefinition beanDefinition = new BeanDefinition(null, scopeDSL.getQualifier(), Reflection.getOrCreateKotlinClass(PendingActionsHolder.class));
            beanDefinition.definition = scopedInstanceDefinition;
            beanDefinition.setKind(kind);
            Options options = beanDefinition.getOptions();
            // The instance is not created at start, and the definition does not override. An equal
            // existing definition makes the registration throw below instead of replacing it.
            options.setCreatedAtStart(false);
            options.setOverride(false);
            HashSet hashSet = scopeDSL.getDefinitions();
            // The check runs before add because HashSet.add would otherwise drop a duplicate
            // silently. The message names the definition and the scope qualifier.
            if (hashSet.contains(beanDefinition)) {
                StringBuilder sb = new StringBuilder("Can't add definition ");
                sb.append(beanDefinition);
                sb.append(" for scope ");
                sb.append(scopeDSL.getQualifier());
                sb.append(" as it already exists");
                throw new DefinitionOverrideException(sb.toString());
            }
            // Nothing is removed if a later step fails. A ScopeSet that throws on the second
            // definition still holds the first.
            hashSet.add(beanDefinition);
            ScopedPairDefinition scopedPairDefinition = ScopedPairDefinition.instance;
            BeanDefinition beanDefinition2 = new BeanDefinition(null, scopeDSL.getQualifier(), Reflection.getOrCreateKotlinClass(SessionDataHolder.class));
            beanDefinition2.definition = scopedPairDefinition;
            // This assigns the kind field directly, with the same Kind.Scoped value that setKind
            // applied to the first definition.
            beanDefinition2.kind = kind;
            Options options2 = beanDefinition2.getOptions();
            options2.setCreatedAtStart(false);
            options2.setOverride(false);
            if (hashSet.contains(beanDefinition2)) {
                StringBuilder sb2 = new StringBuilder("Can't add definition ");
                sb2.append(beanDefinition2);
                sb2.append(" for scope ");
                sb2.append(scopeDSL.getQualifier());
                sb2.append(" as it already exists");
                throw new DefinitionOverrideException(sb2.toString());
            }
            hashSet.add(beanDefinition2);
            ScopedBinderDefinition scopedBinderDefinition = ScopedBinderDefinition.instance;
            BeanDefinition beanDefinition3 = new BeanDefinition(null, scopeDSL.getQualifier(), Reflection.getOrCreateKotlinClass(ContextStringHolder.class));
            beanDefinition3.definition = scopedBinderDefinition;
            beanDefinition3.kind = kind;
            Options options3 = beanDefinition3.getOptions();
            options3.setCreatedAtStart(false);
            options3.setOverride(false);
            if (hashSet.contains(beanDefinition3)) {
                StringBuilder sb3 = new StringBuilder("Can't add definition ");
                sb3.append(beanDefinition3);
                sb3.append(" for scope ");
                sb3.append(scopeDSL.getQualifier());
                sb3.append(" as it already exists");
                throw new DefinitionOverrideException(sb3.toString());
            }
            hashSet.add(beanDefinition3);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The catch does not wrap: a DefinitionOverrideException reaches the caller as itself.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
