/*
 * A no-argument callback that, each time it is invoked, navigates from the captured provider
 * details fragment to the insurance carrier graph destination, with null as the arguments, and
 * returns Unit.
 */
package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.NavigationUtils;

import kotlin.Unit;

public final class InsuranceCarrierGraphNavigation extends Lambda implements Function0 {
  public final ProviderDetailsFragment this$0;

  public InsuranceCarrierGraphNavigation(ProviderDetailsFragment providerDetailsFragment) {
    super(0);
    this.this$0 = providerDetailsFragment;
  }

  @Override
  public final Object invoke() {
    NavigationUtils.navigate(this.this$0, com.flexsave.fismobile.R.id.insurance_carrier_graph, null, 6);
    return Unit.INSTANCE;
  }
}
