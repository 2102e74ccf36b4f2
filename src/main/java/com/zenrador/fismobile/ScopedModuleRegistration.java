/*
 * Adds three scoped bean definitions to the ScopeSet it is invoked on, in a fixed order:
 * PendingActionsHolder, SessionDataHolder, ContextStringHolder. It shares ScopedPairDefinition
 * with AccountScopeRegistration for the SessionDataHolder entry. Its PendingActionsHolder and
 * ContextStringHolder factories come from ScopedSessionDefinition and ScopedStoreDefinition. Each
 * entry goes through the same build, check and add steps. The lambdas stored on the definitions
 * run only when the scope later resolves those types.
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

/**
 * Registers the scoped definitions of a scope: a {@link PendingActionsHolder},
 * a {@link SessionDataHolder} and a {@link ContextStringHolder}.
 * Fails if one of them is already defined for the scope.
 */
public final class ScopedModuleRegistration extends Lambda implements Function1 {
    /**
     * The lambda is stateless, so one shared instance serves every scope it is applied to.
     */
    public static final ScopedModuleRegistration instance = new ScopedModuleRegistration();

    public ScopedModuleRegistration() {
        // Arity 1: invoke takes the ScopeSet as its only argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ScopeSet scopeDSL = (ScopeSet) obj;
            // A null ScopeSet fails here, before any definition is built.
            Intrinsics.checkNotNullParameter(scopeDSL, "$this$scope");
            ScopedSessionDefinition scopedSessionDefinition = ScopedSessionDefinition.instance;
            Kind kind = Kind.Scoped;
            // All three definitions are created against the same scope qualifier and the same
            // Kind.Scoped.
            BeanDefinition beanDefinition = new BeanDefinition(null, scopeDSL.getQualifier(), Reflection.getOrCreateKotlinClass(PendingActionsHolder.class));
            beanDefinition.definition = scopedSessionDefinition;
            beanDefinition.setKind(kind);
            Options options = beanDefinition.getOptions();
            // Setting createdAtStart to false leaves the instance to be built on first request.
            // Setting override to false matches the duplicate check below, which throws instead of
            // replacing.
            options.setCreatedAtStart(false);
            options.setOverride(false);
            HashSet hashSet = scopeDSL.getDefinitions();
            // The check runs before add, so a repeat registration fails with a message naming the
            // definition and the qualifier. Without it, the set would silently ignore the repeat.
            if (hashSet.contains(beanDefinition)) {
                StringBuilder sb = new StringBuilder("Can't add definition ");
                sb.append(beanDefinition);
                sb.append(" for scope ");
                sb.append(scopeDSL.getQualifier());
                sb.append(" as it already exists");
                throw new DefinitionOverrideException(sb.toString());
            }
            // A later failure does not undo this add. If the second or third definition is a
            // duplicate, the first stays in the set when the exception propagates.
            hashSet.add(beanDefinition);
            ScopedPairDefinition scopedPairDefinition = ScopedPairDefinition.instance;
            BeanDefinition beanDefinition2 = new BeanDefinition(null, scopeDSL.getQualifier(), Reflection.getOrCreateKotlinClass(SessionDataHolder.class));
            beanDefinition2.definition = scopedPairDefinition;
            // This sets the kind through the field rather than through setKind. The value is the
            // same Kind.Scoped.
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
            // The same build, check and add steps repeat for ContextStringHolder. A duplicate here
            // leaves the first two definitions registered.
            ScopedStoreDefinition scopedStoreDefinition = ScopedStoreDefinition.instance;
            BeanDefinition beanDefinition3 = new BeanDefinition(null, scopeDSL.getQualifier(), Reflection.getOrCreateKotlinClass(ContextStringHolder.class));
            beanDefinition3.definition = scopedStoreDefinition;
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
            // This is reached only when all three definitions were added.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // The throwable is rethrown as is, so callers see the original
            // DefinitionOverrideException or other error.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The RuntimeException return
        // type lets the caller write throw sneakyThrow(...) without a throws clause.
        throw (T) thrown;
    }
}
