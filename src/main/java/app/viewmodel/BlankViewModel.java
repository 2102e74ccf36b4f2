/*
 * An empty view model with no state or behaviour of its own.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BlankViewModel extends ViewModel {}
