/*
 * Holds a ParticipantHsaProvider and a Unit LiveState named hsaStatus; the constructor only stores
 * the provider.
 */
package app.profile;

import app.provider.ParticipantHsaProvider;
import app.viewmodel.KoinViewModel;
import app.viewmodel.LiveState;
import kotlin.Unit;

public final class HsaStatusViewModel extends KoinViewModel {
  public final ParticipantHsaProvider hsaProvider;

  public final LiveState<Unit> hsaStatus = createLiveData();

  public HsaStatusViewModel(ParticipantHsaProvider participantHsaProvider) {
    this.hsaProvider = participantHsaProvider;
  }
}
