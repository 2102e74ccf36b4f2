/*
 * A no-argument callback that, each time it is invoked, navigates from the captured provider
 * details fragment to the all-insurances destination, with null as the arguments, and returns
 * Unit.
 */
package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.NavigationUtils;

import kotlin.Unit;

public final class AllInsurancesNavigation extends Lambda implements Function0 {
  public final ProviderDetailsFragment $fragment;

  public AllInsurancesNavigation(ProviderDetailsFragment providerDetailsFragment) {
    super(0);
    $fragment = providerDetailsFragment;
  }

  @Override
  public final Object invoke() {
    NavigationUtils.navigate($fragment, com.flexsave.fismobile.R.id.all_insurances_fragment, null, 6);
    return Unit.INSTANCE;
  }
}
