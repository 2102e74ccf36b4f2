package core;

/**
 * Final with a protected constructor, so only code in package core can create one.
 */
public final class LoadAccountsCoroutine extends StateBase {
  protected LoadAccountsCoroutine() {
    super(null);
  }
}
