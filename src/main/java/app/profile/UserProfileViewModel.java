/*
 * Builds a profile summary once, in the constructor, from the given user through
 * DirectDepositForms.fromUser; the user itself is not kept, so later changes to it are not
 * reflected.
 */
package app.profile;

import forms.DirectDepositStateModel;

public final class UserProfileViewModel extends androidx.lifecycle.ViewModel {
    @org.jetbrains.annotations.NotNull()
    public final DirectDepositStateModel profileSummary;
    
    public UserProfileViewModel(@org.jetbrains.annotations.NotNull()
    com.zenrador.fismobile.repository.model.profile.ProfileUser user) {
        super();
        profileSummary = DirectDepositForms.fromUser(user);
    }
}
