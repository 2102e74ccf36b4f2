/*
 * View model that sends the participant's location-tracking choice through the participant
 * repository and exposes the request's progress as live state.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.provider.ParticipantRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ParticipantViewModel extends KoinViewModel {
    public final ParticipantRepository participantProvider;

    /**
     * Carries no payload; it only tracks the request's progress.
     */
    public final LiveState<Unit> participants;

    public ParticipantViewModel(@NotNull ParticipantRepository participantProvider) {
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;

        // This resolves the shared service immediately, so it throws if Koin has not been started.
        participants = createLiveData();
    }

    /**
     * Sends the user's location tracking answer; {@link #participants} reports the request (its
     * loading, completion and failure).
     */
    public final void updateTrackingLocation(boolean enabled) {
        // The request runs in the view model's scope, so it is cancelled once the view model is
        // cleared.
        participants.launch(ViewModelKt.getViewModelScope(this),
                new UpdateTrackingLocationBlock(participantProvider, enabled));
    }
}
