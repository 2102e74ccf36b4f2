/*
 * Fills a Koin scope DSL with three scoped definitions that are created lazily:
 * PendingActionsHolder from ScopedPendingActionsDefinition, LiveDataHolder from
 * ScopedStatementFactory and ContextStringHolder from ScopedContributionFactory. Each
 * BeanDefinition receives the scope's qualifier, kind Scoped, and options with createdAtStart and
 * override turned off. It is added to the scope's definition set only when no equal entry is
 * already there. The three are added in that order, so a clash on a later one leaves the earlier
 * ones in the set when the exception escapes.
 */
package com.zenrador.fismobile;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.dsl.ScopeSet;
import org.koin.core.error.DefinitionOverrideException;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import state.LiveDataHolder;
import app.viewmodel.ContextStringHolder;
import app.viewmodel.PendingActionsHolder;

public final class ScopedDefinitionsModule extends Lambda implements Function1 {
    public static final ScopedDefinitionsModule INSTANCE = new ScopedDefinitionsModule();

    public ScopedDefinitionsModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ScopeSet scopeDsl = (ScopeSet) obj;
            Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
            ScopedPendingActionsDefinition scopedPendingActionsFactory = ScopedPendingActionsDefinition.INSTANCE;
            Kind kind = Kind.Scoped;
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PendingActionsHolder.class);
            // One qualifier, read once from the scope DSL, is passed as the second constructor
            // argument for all three definitions.
            Qualifier qualifier = scopeDsl.getQualifier();
            BeanDefinition beanDefinition = new BeanDefinition(null, qualifier, orCreateKotlinClass);
            beanDefinition.definition = scopedPendingActionsFactory;
            beanDefinition.setKind(kind);
            Options beanOptions = beanDefinition.getOptions();
            // With createdAtStart false, each instance is built on first request instead of when
            // Koin starts. With override false, a duplicate is not meant to replace an existing
            // entry; the contains check below enforces that.
            beanOptions.setCreatedAtStart(false);
            beanOptions.setOverride(false);
            HashSet hashSet = scopeDsl.getDefinitions();
            // The check comes before add. A definition already present throws
            // DefinitionOverrideException instead of being silently kept once by the set.
            if (hashSet.contains(beanDefinition)) {
                throw new DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + qualifier + " as it already exists");
            }
            hashSet.add(beanDefinition);
            // The same steps repeat for LiveDataHolder, whose instances come from
            // ScopedStatementFactory.
            ScopedStatementFactory scopedStatementFactory = ScopedStatementFactory.INSTANCE;
            KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(LiveDataHolder.class);
            BeanDefinition beanDefinition2 = new BeanDefinition(null, qualifier, orCreateKotlinClass2);
            beanDefinition2.definition = scopedStatementFactory;
            beanDefinition2.kind = kind;
            Options beanOptions2 = beanDefinition2.getOptions();
            beanOptions2.setCreatedAtStart(false);
            beanOptions2.setOverride(false);
            if (hashSet.contains(beanDefinition2)) {
                throw new DefinitionOverrideException("Can't add definition " + beanDefinition2 + " for scope " + qualifier + " as it already exists");
            }
            hashSet.add(beanDefinition2);
            // Third and last: ContextStringHolder, produced by ScopedContributionFactory.
            ScopedContributionFactory scopedContributionFactory = ScopedContributionFactory.INSTANCE;
            KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(ContextStringHolder.class);
            BeanDefinition beanDefinition3 = new BeanDefinition(null, qualifier, orCreateKotlinClass3);
            beanDefinition3.definition = scopedContributionFactory;
            beanDefinition3.kind = kind;
            Options beanOptions3 = beanDefinition3.getOptions();
            beanOptions3.setCreatedAtStart(false);
            beanOptions3.setOverride(false);
            // Here the test is inverted. When the definition is absent it is added and Unit is
            // returned; otherwise control falls to the throw below.
            if (!hashSet.contains(beanDefinition3)) {
                hashSet.add(beanDefinition3);
                return Unit.INSTANCE;
            }
            throw new DefinitionOverrideException("Can't add definition " + beanDefinition3 + " for scope " + qualifier + " as it already exists");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable itself is thrown. The
        // RuntimeException return type is never actually produced; it only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
