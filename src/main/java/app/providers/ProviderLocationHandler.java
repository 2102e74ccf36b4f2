package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

import ie.k_2;
import ie.l_2;

import wd.r_2;

/**
 * One-argument callback that hands the received Location to the fragment's location handling. The
 * argument must be a Location.
 */
public final class ProviderLocationHandler extends l_2 implements he.l_2 {
  public final ProviderDetailsFragment $fragment;

  public ProviderLocationHandler(ProviderDetailsFragment providerDetailsFragment) {
    super(1);
    $fragment = providerDetailsFragment;
  }

  @Override
  public final Object l(Object obj) {
    k_2.f((Location) obj, "it");
    ProviderDetailsFragment.handleLocation($fragment, (Location) obj);
    return r_2.a;
  }
}
