package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

import ie.k_2;
import ie.l_2;

import wd.r_2;

/**
 * One-argument callback passing the received Location to the fragment's location handling. Null or
 * non-Location arguments are not accepted.
 */
public final class ProviderLocationAction extends l_2 implements he.l_2 {
  public final ProviderDetailsFragment this$0;

  public ProviderLocationAction(ProviderDetailsFragment providerDetailsFragment) {
    super(1);
    this.this$0 = providerDetailsFragment;
  }

  @Override
  public final Object l(Object obj) {
    Location location = (Location) obj;
    k_2.f(location, "it");
    ProviderDetailsFragment.handleLocation(this.this$0, location);
    return r_2.a;
  }
}
