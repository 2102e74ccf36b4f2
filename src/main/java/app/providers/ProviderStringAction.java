package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import ie.l_2;

import wd.r_2;

/**
 * Hands the argument, cast to String, to the fragment's string handling. Any other type throws
 * ClassCastException.
 */
public final class ProviderStringAction extends l_2 implements he.l_2 {
  public final ProviderDetailsFragment this$0;

  public ProviderStringAction(ProviderDetailsFragment providerDetailsFragment) {
    super(1);
    this.this$0 = providerDetailsFragment;
  }

  @Override
  public final Object l(Object obj) {
    ProviderDetailsFragment.handleString(this.this$0, (String) obj);
    return r_2.a;
  }
}
