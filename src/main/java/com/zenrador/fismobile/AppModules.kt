/*
 * Builds the app's Koin dependency graph as three modules, which all() returns together.
 * definitions() connects each definition class of this package to the type it is cast to. scopes()
 * attaches the activity and screen scopes. extras() builds the remaining view models and helpers
 * directly with get(). Every entry is lazy, so nothing here runs when the modules load; a
 * definition runs only when its type is first requested, and that is also when a failed cast, a
 * missing dependency or a null session shows up. viewModelDefinition and factory build a new
 * object for each request, while single builds one object and keeps it for the life of the Koin
 * instance.
 */
package com.zenrador.fismobile

import app.provider.ProductProvider
import app.repository.continuation.BalanceRepository
import app.repository.continuation.SessionRepository
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import features.FeatureFlags
import provider.ClaimProvider
import search.PrescriptionSearchViewModel
import search.SearchViewModel
import viewmodel.AddEmailViewModel
import viewmodel.EligibleExpenseViewModel
import viewmodel.FormsViewModel
import viewmodel.HistoricalAccountViewModel
import viewmodel.HistoricalTaxFormsViewModel
import viewmodel.HsaAccountFormViewModel
import viewmodel.MarkAsPaidViewModel
import viewmodel.StatementDeliveryViewModel
import viewmodel.StatementViewModel
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.activity.ActivityWebView
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The app's Koin modules: every definition class of this package registered under the type it
 * builds, the activity scopes with their scoped holders, and the view models and helpers that have
 * no definition class.
 */
object AppModules {

    /** All modules of the app, built around [application]. */
    fun all(application: SmartHsaApplication): List<Module> =
        listOf(definitions(application), scopes(), extras(application))

    /** A view model definition: a new instance per request, marked as a view model for Koin. */
    inline fun <reified T : Any> Module.viewModelDefinition(noinline definition: Definition<T>) {
        // T is inferred from the lambda's result, so a definition is registered under whatever
        // type the lambda returns; this is why each line in definitions() ends in an explicit
        // cast. The lambda is noinline because it is stored in the definition instead of being run
        // here. setIsViewModel marks the factory definition as a view model, but each request
        // still gets its own instance.
        factory(definition = definition).setIsViewModel()
    }

    /**
     * The definition classes of this package. Where two classes build the same type, the first
     * one below is used. The scoped holders are also available app-wide from the root scope.
     */
    fun definitions(application: SmartHsaApplication): Module = module {
        // The registered type comes from the cast, not from the definition class's name: here
        // AccountActivityRepositoryDefinition supplies repository.EmployeeRepository. A new
        // definition object is created with application on each request, and if invoke returns
        // anything else, the cast throws ClassCastException when the type is resolved.
        factory { parameters -> AccountActivityRepositoryDefinition(application).invoke(this, parameters) as repository.EmployeeRepository }
        // Definition objects reached through INSTANCE or instance are reused for every request;
        // only the object they return is new each time, because viewModelDefinition registers a
        // factory.
        viewModelDefinition { parameters -> AccountDetailViewModelDefinition.INSTANCE.invoke(this, parameters) as app.account.coroutines.CoveragePeriodViewModel }
        viewModelDefinition { parameters -> AccountInfoViewModelDefinition.INSTANCE.invoke(this, parameters) as webview.AccountInfoViewModel }
        viewModelDefinition { parameters -> AccountListViewModelDefinition.INSTANCE.invoke(this, parameters) as app.account.coroutines.LoadingStateHolder }
        // A single is created on its first request and then cached, so the parameters passed with
        // that first request are the only ones the definition ever receives; any parameters given
        // with later requests for service.CommunicationsService are ignored.
        single { parameters -> AccountServiceDefinition.INSTANCE.invoke(this, parameters) as service.CommunicationsService }
        viewModelDefinition { parameters -> AccountSummaryViewModelDefinition.INSTANCE.invoke(this, parameters) as app.account.coroutines.HsaInvestmentsViewModel }
        viewModelDefinition { parameters -> AccountViewModelDefinition.INSTANCE.invoke(this, parameters) as app.profile.AccountsViewModel }
        viewModelDefinition { parameters -> AccountViewModelDefinition2.instance.invoke(this, parameters) as accountlist.AccountListViewModel }
        viewModelDefinition { parameters -> AccountViewModelDefinition3.instance.invoke(this, parameters) as app.balance.BalanceDetailsViewModel }
        viewModelDefinition { parameters -> AccountsViewModelDefinition.instance.invoke(this, parameters) as app.account.coroutines.AccountViewModel }
        viewModelDefinition { parameters -> AccountViewModelDefinition4.INSTANCE.invoke(this, parameters) as app.account.AccountViewModel }
        viewModelDefinition { parameters -> AccountViewModelFactory.INSTANCE.invoke(this, parameters) as app.account.coroutines.IntervalTrackerViewModel }
        // factory: every injection of app.repository.continuation.AccountRepository gets a new
        // repository, so callers share no state through this entry.
        factory { parameters -> AccountsRepositoryFactory(application).invoke(this, parameters) as app.repository.continuation.AccountRepository }
        viewModelDefinition { parameters -> AlertViewModelDefinition.instance.invoke(this, parameters) as app.cardview.CardViewModel }
        // The card reissue text of the lost / stolen report (cards area).
        viewModelDefinition { cardview.ReissueViewModel(get()) }
        viewModelDefinition { parameters -> AppViewModelDefinition(application).invoke(this, parameters) as claimreceipt.ClaimReceiptViewModel }
        viewModelDefinition { parameters -> ApplicationViewModelDefinition.INSTANCE.invoke(this, parameters) as notificationcenter.NotificationCenterViewModel }
        single { parameters -> AuthenticationProviderDefinition(application).invoke(this, parameters) as app.common.ApiAuthenticationProvider }
        viewModelDefinition { parameters -> BalanceViewModelDefinition.INSTANCE.invoke(this, parameters) as conditions.ChronicConditionsViewModel }
        single { parameters -> BeneficiariesAccountsServiceDefinition(application).invoke(this, parameters) as app.provider.ScheduleRepository }
        viewModelDefinition { parameters -> BeneficiaryViewModelDefinition.instance.invoke(this, parameters) as app.profile.NotificationViewModel }
        viewModelDefinition { parameters -> BenefitViewModelFactory.INSTANCE.invoke(this, parameters) as status.ParticipantStatusViewModel }
        viewModelDefinition { parameters -> BlankViewModelDefinition.INSTANCE.invoke(this, parameters) as app.viewmodel.BlankViewModel }
        single { parameters -> CardRepositoryFactory(application).invoke(this, parameters) as app.provider.CardsProvider }
        viewModelDefinition { parameters -> CareParticipantViewModelDefinition.instance.invoke(this, parameters) as findcare.CareParticipantViewModel }
        single { parameters -> CareRepositoryDefinition(application).invoke(this, parameters) as app.provider.CareRepository }
        viewModelDefinition { parameters -> ClaimViewModelDefinition.INSTANCE.invoke(this, parameters) as claim.ClaimViewModel }
        single { parameters -> ClaimsRepositoryFactory(application).invoke(this, parameters) as app.provider.AccountsRepository }
        viewModelDefinition { parameters -> CompositeViewModelDefinition.INSTANCE.invoke(this, parameters) as dependentdetails.DependentDetailsViewModel }
        single { parameters -> ConditionsRepositoryDefinition(application).invoke(this, parameters) as app.provider.ConditionsProvider }
        viewModelDefinition { parameters -> ContributionViewModelFactory.INSTANCE.invoke(this, parameters) as app.profile.HsaContributionViewModel }
        single { parameters -> ContributionsRepositoryDefinition(application).invoke(this, parameters) as app.provider.ContributionsProvider }
        viewModelDefinition { parameters -> ContributionsViewModelDefinition.INSTANCE.invoke(this, parameters) as app.contributions.ContributionsViewModel }
        viewModelDefinition { parameters -> DataViewModelDefinition.INSTANCE.invoke(this, parameters) as goodbuy.GoodBuySavingCardViewModel }
        viewModelDefinition { parameters -> DependentViewModelFactory.INSTANCE.invoke(this, parameters) as app.profile.ProfileViewModel }
        viewModelDefinition { parameters -> DependentDetailsViewModelFactory.INSTANCE.invoke(this, parameters) as app.profile.DependentEditorViewModel2 }
        viewModelDefinition { parameters -> DependentParameterViewModelDefinition.instance.invoke(this, parameters) as funding.calc.DependentConditionsViewModel }
        single { parameters -> DependentRepositoryFactory(application).invoke(this, parameters) as app.provider.DependentsProvider }
        viewModelDefinition { parameters -> DocumentViewModelDefinition.instance.invoke(this, parameters) as documents.DocumentsViewModel }
        single { parameters -> DrugsRepositoryDefinition(application).invoke(this, parameters) as app.provider.DrugsProvider }
        viewModelDefinition { parameters -> DrugsViewModelDefinition.instance.invoke(this, parameters) as drugs.DrugsListViewModel }
        // Also a factory, so every request builds a new definition object and a new
        // AccountActivityRepository.
        factory { parameters -> EmployeeActivityRepositoryDefinition(application).invoke(this, parameters) as app.repository.continuation.AccountActivityRepository }
        single { parameters -> EmployeeRepositoryDefinition(application).invoke(this, parameters) as app.provider.EmployeeProvider }
        viewModelDefinition { parameters -> SimpleViewModelFactory.INSTANCE.invoke(this, parameters) as app.viewmodel.EmployeeViewModel }
        single { parameters -> ExpenseRepositoryDefinition(application).invoke(this, parameters) as provider.ExpenseProvider }
        viewModelDefinition { parameters -> FactoryViewModelDefinition.instance.invoke(this, parameters) as app.statements.HsaStatementsViewModel }
        single { parameters -> FaqRepositoryDefinition(application).invoke(this, parameters) as app.provider.FaqProvider }
        viewModelDefinition { parameters -> FaqViewModelDefinition.instance.invoke(this, parameters) as app.viewmodel.FaqViewModel }
        single { parameters -> FormsDocumentsRepositoryDefinition(application).invoke(this, parameters) as app.provider.DocumentRepository }
        single { parameters -> FundingCalculatorServiceDefinition(application).invoke(this, parameters) as app.provider.FundingCalculatorProvider }
        single { parameters -> HandshakeRepositoryDefinition(application).invoke(this, parameters) as app.provider.HandshakeServiceHolder }
        viewModelDefinition { parameters -> HealthViewModelDefinition.INSTANCE.invoke(this, parameters) as mobilenumber.AddMobileNumberViewModel }
        single { parameters -> InsuranceServiceDefinition(application).invoke(this, parameters) as app.provider.InsuranceProvider }
        viewModelDefinition { parameters -> InsurancesViewModelDefinition.INSTANCE.invoke(this, parameters) as app.viewmodel.InsurancesViewModel }
        // The definition class is named like a view model definition, but
        // core.LoadAccountsCoroutine is registered as a single, so all callers share one instance
        // for the app's lifetime.
        single { parameters -> LoadAccountsViewModelDefinition.INSTANCE.invoke(this, parameters) as core.LoadAccountsCoroutine }
        single { parameters -> MessageRepositoryFactory(application).invoke(this, parameters) as app.provider.CommunicationsProvider }
        single { parameters -> MultiDependencySingletonDefinition.instance.invoke(this, parameters) as app.service.TwoFaService }
        viewModelDefinition { parameters -> MultiDependencyViewModelDefinition.instance.invoke(this, parameters) as funding.calc.FundingCalcViewModel }
        single { parameters -> NotificationRepositoryDefinition(application).invoke(this, parameters) as app.provider.NotificationRepository }
        viewModelDefinition { parameters -> NotificationViewModelDefinition.INSTANCE.invoke(this, parameters) as app.profile.EditMobileNumberViewModel }
        viewModelDefinition { parameters -> NotificationViewModelDefinition2.instance.invoke(this, parameters) as app.viewmodel.CardsViewModel }
        viewModelDefinition { parameters -> NotificationViewModelFactory.INSTANCE.invoke(this, parameters) as employee.EmployeeInfoViewModel }
        single { parameters -> PairSingletonDefinition.instance.invoke(this, parameters) as app.service.ReceiptUploader }
        viewModelDefinition { parameters -> PairViewModelDefinition.instance.invoke(this, parameters) as viewmodel.BalanceViewModel }
        viewModelDefinition { parameters -> ParameterizedViewModelDefinition.instance.invoke(this, parameters) as app.contact.ContactViewModel }
        viewModelDefinition { parameters -> ParameterizedViewModelFactory.INSTANCE.invoke(this, parameters) as app.signup.SecurityQuestionsViewModel }
        single { parameters -> ParticipantRepositoryDefinition(application).invoke(this, parameters) as app.provider.ParticipantHsaProvider }
        single { parameters -> ParticipantRepositoryDefinition2(application).invoke(this, parameters) as app.provider.ParticipantRepository }
        viewModelDefinition { parameters -> ParticipantViewModelDefinition.INSTANCE.invoke(this, parameters) as app.profile.HsaStatusViewModel }
        // A nested definition object of ParticipantViewModelDefinition, whose outer INSTANCE on
        // the previous line supplies app.profile.HsaStatusViewModel; one holder therefore serves
        // two registered types.
        viewModelDefinition { parameters -> ParticipantViewModelDefinition.ForParticipantViewModel.INSTANCE.invoke(this, parameters) as app.viewmodel.ParticipantViewModel }
        viewModelDefinition { parameters -> ParticipantViewModelDefinition2.instance.invoke(this, parameters) as zenvilio.AddPrescriptionViewModel }
        single { parameters -> PaymentServiceDefinition.INSTANCE.invoke(this, parameters) as service.PaymentStateService }
        viewModelDefinition { parameters -> PaymentViewModelDefinition.INSTANCE.invoke(this, parameters) as app.profile.DependentProfileViewModel }
        viewModelDefinition { parameters -> PaymentViewModelFactory.INSTANCE.invoke(this, parameters) as app.profile.DependentEditorViewModel }
        single { parameters -> PharmacyRepositoryDefinition(application).invoke(this, parameters) as app.provider.PharmacyProvider }
        viewModelDefinition { parameters -> PharmacyViewModelDefinition.instance.invoke(this, parameters) as pharmacies.PharmacyViewModel }
        viewModelDefinition { parameters -> PreferencesViewModelDefinition.instance.invoke(this, parameters) as billpay.BillPayViewModel }
        single { parameters -> PrimaryStoreDefinition.instance.invoke(this, parameters) as app.service.SecureStorage }
        single { parameters -> ProductRepositoryFactory(application).invoke(this, parameters) as app.provider.ProductServiceHolder }
        viewModelDefinition { parameters -> ProfileSummaryViewModelDefinition.INSTANCE.invoke(this, parameters) as app.profile.TwoFaViewModel }
        viewModelDefinition { parameters -> ProfileUserViewModelFactory.INSTANCE.invoke(this, parameters) as app.profile.UserProfileViewModel }
        viewModelDefinition { parameters -> ProfileViewModelDefinition.INSTANCE.invoke(this, parameters) as credentials.CredentialsViewModel }
        viewModelDefinition { parameters -> ProfileViewModelDefinition2.instance.invoke(this, parameters) as app.account.details.AccountDetailsViewModel }
        viewModelDefinition { parameters -> ProfileViewModelDefinition3.instance.invoke(this, parameters) as app.profile.StatementsViewModel }
        viewModelDefinition { parameters -> ProfileViewModelFactory.INSTANCE.invoke(this, parameters) as transactions.TransactionsViewModel }
        viewModelDefinition { parameters -> ReceiptListViewModelDefinition.INSTANCE.invoke(this, parameters) as app.norvelio.NorveLioViewModel }
        single { parameters -> ReceiptRepositoryDefinition(application).invoke(this, parameters) as app.provider.ReceiptProvider }
        viewModelDefinition { parameters -> ReceiptViewModelDefinition.INSTANCE.invoke(this, parameters) as app.transaction.TransactionViewModel }
        // Unlike the INSTANCE on the previous line, the nested ForReceiptViewModel is constructed
        // again with application on every request for receipt.ReceiptViewModel.
        viewModelDefinition { parameters -> ReceiptViewModelDefinition.ForReceiptViewModel(application).invoke(this, parameters) as receipt.ReceiptViewModel }
        single { parameters -> RegistrationRepositoryDefinition(application).invoke(this, parameters) as app.provider.DataProvider }
        viewModelDefinition { parameters -> ReminderViewModelDefinition.mInstance.invoke(this, parameters) as sendgrid.SendGridViewModel }
        single { parameters -> RepaymentRepositoryDefinition(application).invoke(this, parameters) as app.provider.RepaymentProvider }
        viewModelDefinition { parameters -> ScheduleViewModelDefinition.instance.invoke(this, parameters) as app.account.coroutines.ViewBeneficiariesViewModel }
        single { parameters -> ScopedPairDefinition.instance.invoke(this, parameters) as app.session.SessionDataHolder }
        viewModelDefinition { parameters -> ScopedPairViewModelDefinition.instance.invoke(this, parameters) as app.profile.TaxFormsViewModel }
        single { parameters -> ScopedRepositoryDefinition.instance.invoke(this, parameters) as livedata.LiveDataKt }
        single { parameters -> ScopedSessionDefinition.instance.invoke(this, parameters) as app.viewmodel.PendingActionsHolder }
        single { parameters -> ScopedStatementFactory.INSTANCE.invoke(this, parameters) as state.LiveDataHolder }
        single { parameters -> ScopedStoreDefinition.instance.invoke(this, parameters) as app.viewmodel.ContextStringHolder }
        single { parameters -> SendGridServiceDefinition(application).invoke(this, parameters) as app.provider.SendGridServiceHolder }
        single { parameters -> SessionStoreDefinition.declareProvider.invoke(this, parameters) as app.service.ParametersProvider }
        viewModelDefinition { parameters -> SettingsViewModelDefinition.instance.invoke(this, parameters) as app.billpay.BillPayListViewModel }
        viewModelDefinition { parameters -> SignupViewModelDefinition.INSTANCE.invoke(this, parameters) as app.signup.SignupViewModel }
        viewModelDefinition { parameters -> SimpleViewModelDefinition.INSTANCE.invoke(this, parameters) as account.AccountStateViewModel }
        viewModelDefinition { parameters -> AppSettingsViewModelDefinition(application).invoke(this, parameters) as app.settings.AppSettingsViewModel }
        viewModelDefinition { parameters -> SingleArgViewModelDefinition.instance.invoke(this, parameters) as app.transaction.TransactionDetailsViewModel }
        viewModelDefinition { parameters -> SingleDependencyViewModelDefinition.instance.invoke(this, parameters) as app.eligibility.EligibilityViewModel }
        single { parameters -> SingletonDependencyDefinition.instance.invoke(this, parameters) as app.service.Participant }
        single { parameters -> SingletonWrapperDefinition.instance.invoke(this, parameters) as app.service.EnrollService }
        single { parameters -> SixDependencySingletonDefinition.instance.invoke(this, parameters) as app.service.LoginService }
        single { parameters -> SsoRepositoryFactory(application).invoke(this, parameters) as app.provider.ProfileRepository }
        single { parameters -> StatementsRepositoryFactory(application).invoke(this, parameters) as app.provider.HsaStatementsServiceHolder }
        viewModelDefinition { parameters -> StubViewModelDefinition.INSTANCE.invoke(this, parameters) as app.viewmodel.StubViewModel }
        viewModelDefinition { parameters -> SupportViewModelDefinition.instance.invoke(this, parameters) as app.cardview.CardRequestViewModel }
        single { parameters -> TaxFormsRepositoryFactory(application).invoke(this, parameters) as app.provider.HsaTaxFormsServiceHolder }
        viewModelDefinition { parameters -> TransactionViewModelFactory.INSTANCE.invoke(this, parameters) as app.signup.EmployerViewModel }
        // factory: each request builds a new TransactionsRepositoryDefinition and a new
        // repository. The BillPaymentRepository entry below only calls get for this type, so each
        // bill pay lookup also receives its own PaymentRepository, not a shared one.
        factory { parameters -> TransactionsRepositoryDefinition(application).invoke(this, parameters) as repository.PaymentRepository }
        // The bill pay list reads the payment repository as its BillPaymentRepository.
        factory<app.repository.continuation.BillPaymentRepository> { get<repository.PaymentRepository>() }
        // A different class, TransactionsRepositoryDefinition2, supplies
        // app.provider.TransactionRepository as a single, so unlike the PaymentRepository above,
        // one instance is shared.
        single { parameters -> TransactionsRepositoryDefinition2(application).invoke(this, parameters) as app.provider.TransactionRepository }
        single { parameters -> TwoFaAuthServiceDefinition(application).invoke(this, parameters) as app.provider.MfaAuthProvider }
        single { parameters -> TwoFaAuthenticationProviderDefinition(application).invoke(this, parameters) as app.common.AppAuthenticationProvider }
        single { parameters -> UserRepositoryDefinition(application).invoke(this, parameters) as app.provider.LoginProvider }
        viewModelDefinition { parameters -> UserViewModelDefinition.instance.invoke(this, parameters) as login.LoginViewModel }
        viewModelDefinition { parameters -> ViewModelPairDefinition.instance.invoke(this, parameters) as app.product.ProductViewModel }
        viewModelDefinition { parameters -> WebviewViewModelDefinition(application).invoke(this, parameters) as webview.WebviewViewModel }
    }

    /** The scoped holders of each activity, declared under the activity's type. */
    fun scopes(): Module = module {
        // The registration object receives the scope DSL and declares the activity's scoped
        // definitions into it; an instance declared scoped there lives as long as the scope
        // instance that created it.
        scope(TypeQualifier(ActivityMain::class)) { AccountScopeRegistration.instance.invoke(this) }
        scope(TypeQualifier(ActivityLogin::class)) { ScopedModuleRegistration.instance.invoke(this) }
        scope(TypeQualifier(ActivityOnboarding::class)) { ScopedDefinitionsModule.INSTANCE.invoke(this) }
        // Each of the four activities gets a different registration object, so a holder declared
        // only for one activity's scope cannot be resolved from another activity's scope; only
        // entries in the root modules are reachable from all of them.
        scope(TypeQualifier(ActivityWebView::class)) { ScopeModuleDefinition.INSTANCE.invoke(this) }
        // The prescription form reaches the activity's view models through its own (empty) scope.
        scope(TypeQualifier(com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment::class)) { }
        // Screens that take their view models through their own currentScope (definitions come from the root).
        scope(TypeQualifier(com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment::class)) { }
        // An empty block still declares the fragment's type as a scope qualifier, and that
        // qualifier is what the fragment's own scope is created under. The scope holds no
        // definitions, so every lookup from it goes on to the scopes it is linked to.
        scope(TypeQualifier(com.zenrador.fismobile.fragment.profile.AccountValidationFragment::class)) { }
        // The own scopes (currentScope) of the add-number, notification center and message screens, from which they reach the view models.
        scope(TypeQualifier(com.zenrador.fismobile.fragment.messages.MessageSettingsAddMobileNumberFragment::class)) { }
        scope(TypeQualifier(com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment::class)) { }
        scope(TypeQualifier(com.zenrador.fismobile.fragment.notifications.CommunicationDetailsFragment::class)) { }
        // The opportunities and confirm-insurance-provider screens get empty scopes in the same
        // way and declare no definitions of their own.
        scope(TypeQualifier(com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment::class)) { }
        scope(TypeQualifier(com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment::class)) { }
    }

    /** View models and helpers of the app that have no definition class of their own. */
    fun extras(application: SmartHsaApplication): Module = module {
        // Here constructor arguments come from get(), which resolves by the parameter's declared
        // type when the view model is requested, so whichever loaded module provides that type
        // supplies the argument.
        viewModelDefinition { AddEmailViewModel(get()) }
        viewModelDefinition { mobilephone.AddMobilePhoneViewModel(get(), get()) }
        // The add-my-insurance-carrier flow's screens share it through the insurance_carrier_graph entry.
        viewModelDefinition { insurance.InsuranceProviderViewModel(get()) }
        // Takes no dependencies. This onboarding.ProfileViewModel is a separate registration from
        // app.profile.ProfileViewModel in definitions(), so both exist side by side and a caller
        // gets one or the other by its full type.
        viewModelDefinition { onboarding.ProfileViewModel() }
        viewModelDefinition { EligibleExpenseViewModel(get(), get()) }
        viewModelDefinition { FormsViewModel(get()) }
        viewModelDefinition { HistoricalTaxFormsViewModel(get(), get()) }
        viewModelDefinition { statements.HistoricalStatementsViewModel(get()) }
        viewModelDefinition { StatementViewModel(get()) }
        viewModelDefinition { StatementDeliveryViewModel(get()) }
        viewModelDefinition { MarkAsPaidViewModel(get()) }
        viewModelDefinition { HistoricalAccountViewModel(get()) }
        viewModelDefinition { billpay.WithdrawalAccountViewModel() }
        // The two leading values are optional positional parameters, and the size checks let
        // callers pass none, one or two of them. For example, parametersOf(contributionAccount)
        // gives the form that account and a null Account, while an empty parameter list gives two
        // nulls. The last three constructor arguments always come from the container, never from
        // the parameters.
        viewModelDefinition { parameters ->
            HsaAccountFormViewModel(
                if (parameters.size() > 0) parameters.get<HsaContributionAccount?>(0) else null,
                if (parameters.size() > 1) parameters.get<Account?>(1) else null,
                get(), get(), get()
            )
        }
        viewModelDefinition { SearchViewModel(get()) }
        // The account menu's HIGH_YIELD and HSA_ADVANCE pages (home and accounts area).
        viewModelDefinition { highyield.HighYieldViewModel(get()) }
        viewModelDefinition { app.account.coroutines.HsaAdvanceViewModel() }
        // PrescriptionSearchViewModel and the pharmacy search view model below each take one
        // dependency, resolved by parameter type when the view model is requested.
        viewModelDefinition { PrescriptionSearchViewModel(get()) }
        viewModelDefinition { pharmacysearch.PharmacySearchViewModel(get()) }
        // The side menu's Send Feedback screen (messages area).
        viewModelDefinition { feedback.FeedbackViewModel(get()) }
        // The prescription savings opportunity's screen.
        viewModelDefinition { savings.OpportunityViewModel() }
        // From here on the helpers are singles: each one is built on its first request and then
        // shared across the app.
        single { FeatureFlags(get()) }
        // These values are read when ClaimProvider is first requested. If the application has no
        // apiClient, or the client has no session yet, requireNotNull throws
        // IllegalArgumentException and resolution fails. Because this is a single, the
        // claimsService of the session present at that first request is kept for as long as this
        // Koin instance lives, even if the session later changes.
        single { ClaimProvider(requireNotNull(application.apiClient?.session).claimsService) }
        single { BalanceRepository(get()) }
        // SessionRepository has no dependencies; as a single, every holder receives the same
        // instance and therefore sees the same state.
        single { SessionRepository() }
        single { ProductProvider(get()) }
        // Built with the application itself, not an activity, so this single holds no activity
        // reference.
        single { location.LocationService(application) }
    }
}
