/*
 * Creates a DependentConditionsViewModel from three caller-supplied parameters and a
 * ConditionsProvider resolved from the scope. The parameters are read by position, so whoever
 * requests this view model must pass the Dependent, the String and the Boolean in that order.
 */
package com.zenrador.fismobile;

import app.provider.ConditionsProvider;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import org.koin.core.parameter.DefinitionParameters;
import funding.calc.DependentConditionsViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependentParameterViewModelDefinition extends Lambda implements Function2 {
    public static final DependentParameterViewModelDefinition instance = new DependentParameterViewModelDefinition();

    public DependentParameterViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // The casts on component1..component3 require a Dependent, a String and a Boolean in those
        // slots. Any other type throws ClassCastException.
        Dependent dependent = (Dependent) parametersHolder.component1();
        String domainId = (String) parametersHolder.component2();
        // Unboxing the Boolean throws NullPointerException if the third parameter is null, so a
        // value must always be passed there.
        boolean finTaxDepChildCarePlan = (Boolean) parametersHolder.component3();
        // ConditionsProvider is looked up only after the three parameters are read, so a bad
        // parameter fails before any scope lookup.
        return new DependentConditionsViewModel((ConditionsProvider) scope.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null), dependent, domainId, finTaxDepChildCarePlan);
    }
}
