package com.zenrador.fismobile;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import app.session.SessionDataHolder;
import app.viewmodel.ContextStringHolder;
import app.viewmodel.PendingActionsHolder;
import kotlin.jvm.functions.Function1;
import org.koin.dsl.ScopeDSL;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import java.util.HashSet;

/**
 * Registers three scoped definitions in one scope: PendingActionsHolder, SessionDataHolder and
 * ContextStringHolder. They are built by ScopedInstanceDefinition, ScopedPairDefinition and
 * ScopedBinderDefinition.
 */
public final class AccountScopeRegistration extends Lambda implements Function1 {
    public static final AccountScopeRegistration instance = new AccountScopeRegistration();

    public AccountScopeRegistration() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any throwable, including the duplicate-definition error, is rethrown through sneakyThrow
        // with its original type.
        try {
            ScopeDSL scopeDSL = (ScopeDSL) obj;
            Intrinsics.checkNotNullParameter(scopeDSL, "$this$scope");
            ScopedInstanceDefinition scopedInstanceDefinition = ScopedInstanceDefinition.instance;
            // One Kind.Scoped value is shared by all three definitions.
            Kind kind = Kind.Scoped;
            BeanDefinition beanDefinition = new BeanDefinition(scopeDSL.b, Reflection.getOrCreateKotlinClass(PendingActionsHolder.class));
            beanDefinition.c = scopedInstanceDefinition;
            beanDefinition.c(kind);
            Options options = beanDefinition.d;
            options.a = false;
            options.b = false;
            HashSet hashSet = scopeDSL.a;
            // The check runs before add because HashSet.add would otherwise drop a duplicate
            // silently. The message names the definition and scopeDSL.b.
            if (hashSet.contains(beanDefinition)) {
                StringBuilder sb = new StringBuilder("Can't add definition ");
                sb.append(beanDefinition);
                sb.append(" for scope ");
                sb.append(scopeDSL.b);
                sb.append(" as it already exists");
                throw new rc.m_2(sb.toString(), 2);
            }
            // Additions are kept even if a later definition turns out to be a duplicate, so a
            // failed run leaves a partly filled set.
            hashSet.add(beanDefinition);
            ScopedPairDefinition scopedPairDefinition = ScopedPairDefinition.instance;
            BeanDefinition beanDefinition2 = new BeanDefinition(scopeDSL.b, Reflection.getOrCreateKotlinClass(SessionDataHolder.class));
            beanDefinition2.c = scopedPairDefinition;
            beanDefinition2.f = kind;
            Options options2 = beanDefinition2.d;
            options2.a = false;
            options2.b = false;
            if (hashSet.contains(beanDefinition2)) {
                StringBuilder sb2 = new StringBuilder("Can't add definition ");
                sb2.append(beanDefinition2);
                sb2.append(" for scope ");
                sb2.append(scopeDSL.b);
                sb2.append(" as it already exists");
                throw new rc.m_2(sb2.toString(), 2);
            }
            hashSet.add(beanDefinition2);
            ScopedBinderDefinition scopedBinderDefinition = ScopedBinderDefinition.instance;
            BeanDefinition beanDefinition3 = new BeanDefinition(scopeDSL.b, Reflection.getOrCreateKotlinClass(ContextStringHolder.class));
            beanDefinition3.c = scopedBinderDefinition;
            beanDefinition3.f = kind;
            Options options3 = beanDefinition3.d;
            options3.a = false;
            options3.b = false;
            if (hashSet.contains(beanDefinition3)) {
                StringBuilder sb3 = new StringBuilder("Can't add definition ");
                sb3.append(beanDefinition3);
                sb3.append(" for scope ");
                sb3.append(scopeDSL.b);
                sb3.append(" as it already exists");
                throw new rc.m_2(sb3.toString(), 2);
            }
            hashSet.add(beanDefinition3);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns. This throw only tells the compiler that invoke ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
