package core;

import androidx.lifecycle.ViewModel;

/**
 * Base of a view model that holds one state object, given at construction (null when the state
 * is filled in later).
 */
public abstract class StateBase extends ViewModel {
    /** The state this view model was created with, or null. */
    protected Object state;

    protected StateBase(Object initialState) {
        this.state = initialState;
    }
}
