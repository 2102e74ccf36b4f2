/*
 * A one-argument callback that hands each location it receives, together with the captured
 * fragment, to the fragment's static handleLocation and returns Unit.
 */
package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProviderLocationAction extends Lambda implements Function1 {
  public final ProviderDetailsFragment this$0;

  public ProviderLocationAction(ProviderDetailsFragment providerDetailsFragment) {
    super(1);
    this.this$0 = providerDetailsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Location location = (Location) obj;
    // A null location throws here, so handleLocation never sees null.
    Intrinsics.checkNotNullParameter(location, "it");
    ProviderDetailsFragment.handleLocation(this.this$0, location);
    return Unit.INSTANCE;
  }
}
