/*
 * Callback for a failed cards request: it builds a message from the fragment's app runtime, the
 * ApiException and a "Request error: " prefix, then passes that message with the fragment to
 * AppHelpers.ensureNotBlank.
 */
package app.cards;

import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.fragment.cards.CardsFragment;

import app.accountactivity.calc.AppHelpers;
import app.callbacks.AppRuntime;
import app.click.ErrorMessageBuilder;
import app.common.NavigationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
  @Override
  public final Object invoke(Object value) {
    ApiException error = (ApiException)value;
    CardsFragment fragment = this.fragment;
    AppRuntime runtime = NavigationUtils.getAppRuntime(fragment);
    String errorMsg = ErrorMessageBuilder.build(runtime, error,
            null, "Request error: ", error);
    AppHelpers.ensureNotBlank(fragment, errorMsg);
    // Unit is the result Kotlin expects from a function with no return value.
    return Unit.INSTANCE;
  }

  public final CardsFragment fragment;

  public ErrorHandler(CardsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
