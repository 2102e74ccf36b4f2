package core;

/**
 * Final with a public constructor; the Koin definition creates it.
 */
public final class LoadAccountsCoroutine extends StateBase {
  public LoadAccountsCoroutine() {
    super(null);
  }
}
