package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import ie.l_2;

import app.common.NavigationUtils;

import wd.r_2;

/**
 * No-argument action that navigates from the captured fragment to the insurance carrier graph
 * destination. It always returns the same result.
 */
public final class InsuranceCarrierGraphNavigation extends l_2 implements he.a_2 {
  public final ProviderDetailsFragment this$0;

  public InsuranceCarrierGraphNavigation(ProviderDetailsFragment providerDetailsFragment) {
    super(0);
    this.this$0 = providerDetailsFragment;
  }

  @Override
  public final Object n() {
    NavigationUtils.navigate(this.this$0, com.flexsave.fismobile.R.id.insurance_carrier_graph, null, 6);
    return r_2.a;
  }
}
