package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import core.CoreAction;

/**
 * Holds a queue of pending actions.
 */
public final class PendingActionsHolder {
    /** The main storage of pending actions. */
    public final MutableLiveData<List<Function1<CoreAction, Object>>> pendingActions =
            new MutableLiveData<>(new LinkedList<>());
}
