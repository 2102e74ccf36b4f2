package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import ie.l_2;

import app.common.NavigationUtils;

import wd.r_2;

/**
 * No-argument action that navigates from the captured fragment to the all-insurances destination.
 * It always returns the same result.
 */
public final class AllInsurancesNavigation extends l_2 implements he.a_2 {
  public final ProviderDetailsFragment $fragment;

  public AllInsurancesNavigation(ProviderDetailsFragment providerDetailsFragment) {
    super(0);
    $fragment = providerDetailsFragment;
  }

  @Override
  public final Object n() {
    NavigationUtils.navigate($fragment, com.flexsave.fismobile.R.id.all_insurances_fragment, null, 6);
    return r_2.a;
  }
}
