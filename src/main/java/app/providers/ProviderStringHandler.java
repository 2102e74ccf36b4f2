/*
 * A one-argument callback that hands the captured fragment and each received string to the
 * fragment's static handleString. A null string is passed on without any check.
 */
package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProviderStringHandler extends Lambda implements Function1 {
  public final ProviderDetailsFragment $fragment;

  public ProviderStringHandler(ProviderDetailsFragment providerDetailsFragment) {
    super(1);
    $fragment = providerDetailsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    ProviderDetailsFragment.handleString($fragment, (String) obj);
    return Unit.INSTANCE;
  }
}
