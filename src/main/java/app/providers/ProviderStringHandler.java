package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import ie.l_2;

import wd.r_2;

/**
 * Forwards the argument, cast to String, to the fragment's string handling. A non-String throws
 * ClassCastException.
 */
public final class ProviderStringHandler extends l_2 implements he.l_2 {
  public final ProviderDetailsFragment $fragment;

  public ProviderStringHandler(ProviderDetailsFragment providerDetailsFragment) {
    super(1);
    $fragment = providerDetailsFragment;
  }

  @Override
  public final Object l(Object obj) {
    ProviderDetailsFragment.handleString($fragment, (String) obj);
    return r_2.a;
  }
}
