/*
 * A one-argument callback that passes the captured fragment and the received string to the
 * fragment's static handleString. Unlike the location callbacks, it does not reject null first.
 */
package app.providers;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProviderStringAction extends Lambda implements Function1 {
  public final ProviderDetailsFragment this$0;

  public ProviderStringAction(ProviderDetailsFragment providerDetailsFragment) {
    super(1);
    this.this$0 = providerDetailsFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    ProviderDetailsFragment.handleString(this.this$0, (String) obj);
    return Unit.INSTANCE;
  }
}
