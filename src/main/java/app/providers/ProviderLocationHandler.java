/*
 * A one-argument callback that passes the captured provider details fragment and each received
 * location to the fragment's static handleLocation, then returns Unit.
 */
package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProviderLocationHandler extends Lambda implements Function1 {
  public final ProviderDetailsFragment $fragment;

  public ProviderLocationHandler(ProviderDetailsFragment providerDetailsFragment) {
    super(1);
    $fragment = providerDetailsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The null check runs first, so a null location throws before handleLocation is called.
    Intrinsics.checkNotNullParameter((Location) obj, "it");
    ProviderDetailsFragment.handleLocation($fragment, (Location) obj);
    return Unit.INSTANCE;
  }
}
