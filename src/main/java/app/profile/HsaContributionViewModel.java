/*
 * Holds the input state for an HSA contribution screen: an optional account, the services passed
 * in, and an AmountsHolder with contribution, employer and total fields, each checked by a
 * NonZeroNumberValidator. Two live states carry a validation message and an overall validity flag.
 * The constructor only stores and creates these.
 */
package app.profile;

import java.util.ArrayList;

import app.common.NonZeroNumberValidator;
import app.common.ValidatedField;

public final class HsaContributionViewModel extends app.viewmodel.KoinViewModel {
    /**
     * Nullable, so the view model can be built without an account, and code that reads it must
     * handle null.
     */
    @org.jetbrains.annotations.Nullable()
    public final com.zenrador.fismobile.repository.model.profile.HsaContributionAccount hsaAccount;
    @org.jetbrains.annotations.NotNull()
    public final state.LiveDataHolder analyticsService;
    @org.jetbrains.annotations.NotNull()
    public final app.provider.EmployeeProvider employeeService;
    @org.jetbrains.annotations.NotNull()
    public final app.provider.ParticipantHsaProvider participantHsaProvider;
    @org.jetbrains.annotations.NotNull()
    public final app.profile.HsaContributionViewModel.AmountsHolder amounts;
    @org.jetbrains.annotations.NotNull()
    public final app.viewmodel.LiveState<java.lang.String> validationMessage;
    @org.jetbrains.annotations.NotNull()
    public final app.viewmodel.LiveState<java.lang.Boolean> isValid;
    
    public HsaContributionViewModel(@org.jetbrains.annotations.Nullable()
    com.zenrador.fismobile.repository.model.profile.HsaContributionAccount hsaAccount, @org.jetbrains.annotations.NotNull()
    state.LiveDataHolder analyticsService, @org.jetbrains.annotations.NotNull()
    app.provider.EmployeeProvider employeeService, @org.jetbrains.annotations.NotNull()
    app.provider.ParticipantHsaProvider participantHsaProvider) {
        super();
        this.hsaAccount = hsaAccount;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.participantHsaProvider = participantHsaProvider;
        amounts = new AmountsHolder();
        // Both live states are created through newLiveState from the base class, and this class
        // posts nothing to them.
        validationMessage = newLiveState();
        isValid = newLiveState();
    }
    
    /**
     * Observable holder for the three amounts; each ValidatedField gets its own list and its own
     * validator instance, so the fields share no validator objects.
     */
    public static final class AmountsHolder extends androidx.databinding.BaseObservable {
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.Double> contribution;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.Double> employer;
        @org.jetbrains.annotations.NotNull()
        public final app.common.ValidatedField<java.lang.Double> total;
        
        public AmountsHolder() {
            super();
            ArrayList contributionValidators = new ArrayList<>();
            contributionValidators.add(new NonZeroNumberValidator());
            contribution = new ValidatedField<>(contributionValidators, null);
            ArrayList employerValidators = new ArrayList<>();
            employerValidators.add(new NonZeroNumberValidator());
            employer = new ValidatedField<>(employerValidators, null);
            ArrayList totalValidators = new ArrayList<>();
            totalValidators.add(new NonZeroNumberValidator());
            total = new ValidatedField<>(totalValidators, null);
        }
    }
}
