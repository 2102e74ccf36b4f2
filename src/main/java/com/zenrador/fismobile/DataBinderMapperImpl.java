/*
 * Maps each data-binding layout of the app to the binding class that wraps an inflated view of
 * that layout, for the androidx data binding runtime. A layout resource id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then reads the root view's
 * tag, which names the layout and the resource directory it came from, and builds the matching
 * binding, so one layout id can yield a phone binding or a sw600dp one. Local numbers 1 to 100 are
 * switched on directly, and higher numbers are handed to four static helpers that cover up to
 * fifty numbers each. A second overload takes several root views for layouts whose bindings accept
 * an array, and getLayoutId with LayoutTagMap turns a tag back into a layout id. An unknown id
 * gives null, while a known id with a missing or mismatched tag throws.
 */
package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountDatesBinding;
import app.databinding.AccountInfoRowBinding;
import app.databinding.AccountItemActionBinding;
import app.databinding.AccountItemSpendingInfoContentBinding;
import app.databinding.AccountListBinding;
import app.databinding.AccountListItemBinding;
import app.databinding.AccountListSimpleItemBinding;
import app.databinding.AccountPreferencesAdapterBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityOnboardingBinding;
import app.databinding.ActivityWebViewBinding;
import app.databinding.AdapterAccountDetailsMenuItemBinding;
import app.databinding.AdapterRepaymentAccountActivityBinding;
import app.databinding.AdapterRepaymentAccountActivityDateBinding;
import app.databinding.BadgeViewBinding;
import app.databinding.BillPayItemBinding;
import app.databinding.CalendarDaysViewBinding;
import app.databinding.CalendarHeaderViewBinding;
import app.databinding.CalendarItemViewBinding;
import app.databinding.CalendarMonthsViewBinding;
import app.databinding.CalendarYearsViewBinding;
import app.databinding.CareTypeSearchFragmentBindingImpl;
import app.databinding.ChartFundingCalculatorBalanceCostsBinding;
import app.databinding.ClaimReceiptBinding;
import app.databinding.ContributionByYearBinding;
import app.databinding.ContributionPerPayCheckBinding;
import app.databinding.ContributionsBinding;
import app.databinding.DatePickerViewBinding;
import app.databinding.DatePickerViewTabletBinding;
import app.databinding.DependentFullDetailsBinding;
import app.databinding.DialogListItemBinding;
import app.databinding.DialogMoreMenuBinding;
import app.databinding.DrugOrderSavingsTemplateBinding;
import app.databinding.DrugSearchItemBinding;
import app.databinding.DrugSelectableItemBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.FaqItemBinding;
import app.databinding.FindCareAllInsurancesFragmentBindingImpl;
import app.databinding.FindCareAllInsurancesItemContentBindingImpl;
import app.databinding.FindCareAllInsurancesItemHeaderBindingImpl;
import app.databinding.FindCareFragmentBinding;
import app.databinding.FindCareSearchFragmentBinding;
import app.databinding.FormViewWithdrawalAccountBinding;
import app.databinding.FormWithdrawalAccountBinding;
import app.databinding.FragmentAboutUsBinding;
import app.databinding.FragmentAccountActivityBinding;
import app.databinding.FragmentAccountActivityDetailsBinding;
import app.databinding.FragmentAccountActivitySummaryBinding;
import app.databinding.FragmentAccountContributionsBinding;
import app.databinding.FragmentAccountDetailsBinding;
import app.databinding.FragmentAccountDetailsMenuBinding;
import app.databinding.FragmentAccountDetailsTabletBinding;
import app.databinding.FragmentAccountHsaAdvanceBinding;
import app.databinding.FragmentAccountInvestmentsBinding;
import app.databinding.FragmentAccountInvestmentsTabletBinding;
import app.databinding.FragmentAccountMenuBinding;
import app.databinding.FragmentAccountPreferencesAutoPaymentBinding;
import app.databinding.FragmentAccountPreferencesAutoReimbursementBinding;
import app.databinding.FragmentAccountPreferencesBinding;
import app.databinding.FragmentAccountValidationBinding;
import app.databinding.FragmentAccountsBinding;
import app.databinding.FragmentAddBeneficiaryBinding;
import app.databinding.FragmentAddDependentAccountsBinding;
import app.databinding.FragmentAddDependentBinding;
import app.databinding.FragmentAddPrescriptionBinding;
import app.databinding.FragmentAlertDialogActionItemBinding;
import app.databinding.FragmentAlertDialogBindingImpl;
import app.databinding.FragmentAppSettingsBinding;
import app.databinding.FragmentAttachReceiptConfirmationBinding;
import app.databinding.FragmentBaseDateSelectableBinding;
import app.databinding.FragmentBillPayItemDetailsBinding;
import app.databinding.FragmentBillPayListBinding;
import app.databinding.FragmentBillPayWithdrawalAccountBinding;
import app.databinding.FragmentBiometricsConfirmationBinding;
import app.databinding.FragmentCardReportLostStolenBinding;
import app.databinding.FragmentCardsBinding;
import app.databinding.FragmentChallengeBinding;
import app.databinding.FragmentChallengeTabletBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentCheckEligibilityBinding;
import app.databinding.FragmentChronicConditionsSelectorBindingImpl;
import app.databinding.FragmentClearBiometricBinding;
import app.databinding.FragmentClearCredentialsBinding;
import app.databinding.FragmentClearUsernameBinding;
import app.databinding.FragmentConfirmInsuranceProviderBinding;
import app.databinding.FragmentContactUsBinding;
import app.databinding.FragmentContributionConfirmationBinding;
import app.databinding.FragmentContributionDateBinding;
import app.databinding.FragmentContributionPreviewBinding;
import app.databinding.FragmentDependentDetailsBindingImpl;
import app.databinding.FragmentDrugSearchBinding;
import app.databinding.FragmentDrugSearchResultsBinding;
import app.databinding.FragmentDrugTypeSearchBinding;
import app.databinding.FragmentDrugTypeSearchDetailsBinding;
import app.databinding.FragmentEditDependentBinding;
import app.databinding.FragmentEligibleExpensesBinding;
import app.databinding.FragmentFaqBinding;
import app.databinding.FragmentFeedbackBinding;
import app.databinding.FragmentFindLocationBinding;
import app.databinding.FragmentForgotUsernameBinding;
import app.databinding.FragmentFormsDocumentsBinding;
import app.databinding.FragmentFundingCalculatorBinding;
import app.databinding.FragmentFundingCalculatorConditionsBinding;
import app.databinding.FragmentFundingCalculatorTablet720Binding;
import app.databinding.FragmentFundingCalculatorTabletBinding;
import app.databinding.FragmentGreetingOnboardingBinding;
import app.databinding.FragmentHighYieldBinding;
import app.databinding.FragmentHistoricalStatementsBinding;
import app.databinding.FragmentHistoricalTaxFormsBinding;
import app.databinding.FragmentHomeAccountBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentHsaContributionsAccountDetailsBinding;
import app.databinding.FragmentHsaContributionsAccountFormBinding;
import app.databinding.FragmentInsuranceProviderBinding;
import app.databinding.FragmentInsuranceProviderSuccessBinding;
import app.databinding.FragmentLandingBackgroundItemBinding;
import app.databinding.FragmentLandingBinding;
import app.databinding.FragmentListItemsDialogBinding;
import app.databinding.FragmentLoginProblemsBinding;
import app.databinding.FragmentMakeContributionBinding;
import app.databinding.FragmentMarkAsPaidBinding;
import app.databinding.FragmentZenviLioBinding;
import app.databinding.FragmentZenviLioPromptBinding;
import app.databinding.FragmentMessageBindingImpl;
import app.databinding.FragmentMessageSettingItemBinding;
import app.databinding.FragmentMessageSettingsAddMobileNumberBinding;
import app.databinding.FragmentMessageSettingsBinding;
import app.databinding.FragmentMessageSettingsEditMobileNumberBinding;
import app.databinding.FragmentNotificationCenterBinding;
import app.databinding.FragmentOnboardingAlmostDoneBinding;
import app.databinding.FragmentOnboardingGreetingBinding;
import app.databinding.FragmentOnboardingReimbursementSelectorBinding;
import app.databinding.FragmentNorveLioBankBinding;
import app.databinding.FragmentNorveLioBinding;
import app.databinding.FragmentNorveLioPayBinding;
import app.databinding.FragmentNorveLioPayPreviewBinding;
import app.databinding.FragmentNorveLioPaySuccessBinding;
import app.databinding.FragmentOpportunitiesBinding;
import app.databinding.FragmentOpportunityAddEmailAddressBinding;
import app.databinding.FragmentOpportunityAddEmailAddressSuccessBinding;
import app.databinding.FragmentOpportunityAddMobilePhoneBinding;
import app.databinding.FragmentOpportunityAddMobilePhoneSuccessBinding;
import app.databinding.FragmentPharmacyNameSearchBinding;
import app.databinding.FragmentPrescriptionDetailsBinding;
import app.databinding.FragmentPrescriptionSavingsBinding;
import app.databinding.FragmentPrescriptionSavingsTabletBinding;
import app.databinding.FragmentPrivacyAndSecurityBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentProviderDetailsBinding;
import app.databinding.FragmentProviderSearchResultsBinding;
import app.databinding.FragmentRegisterUnableToRegisterBinding;
import app.databinding.FragmentReimbursementMethodSelectorBinding;
import app.databinding.FragmentRequestCardBindingImpl;
import app.databinding.FragmentRequestCardConfirmBinding;
import app.databinding.FragmentSelectCodeDeliveryBinding;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.FragmentSignInBinding;
import app.databinding.FragmentSignInTabletBinding;
import app.databinding.FragmentSignInUsersBinding;
import app.databinding.FragmentSignUpBinding;
import app.databinding.FragmentSignUpConfirmationBinding;
import app.databinding.FragmentSignUpCredentialsBinding;
import app.databinding.FragmentSignUpEmployeeBinding;
import app.databinding.FragmentSignUpQuestionsBinding;
import app.databinding.FragmentSimpleAccountListBinding;
import app.databinding.FragmentStatementDeliveryBinding;
import app.databinding.FragmentStatementDeliveryConfirmationBinding;
import app.databinding.FragmentStatementsBinding;
import app.databinding.FragmentTaxFormDeliveryBinding;
import app.databinding.FragmentTaxFormDeliveryConfirmationBinding;
import app.databinding.FragmentTaxFormsBinding;
import app.databinding.FragmentTaxFormsStatementsDeliveryPreferenceBinding;
import app.databinding.FragmentTermsAndConditionsBinding;
import app.databinding.FragmentTransactionsBinding;
import app.databinding.FragmentTransferInvestmentBinding;
import app.databinding.FragmentTwoFaVerificationBinding;
import app.databinding.FragmentTwoFaVerificationConfirmationBinding;
import app.databinding.FragmentTwoFactorEnterCodeBinding;
import app.databinding.FragmentViewBeneficiariesBinding;
import app.databinding.GoodbuyRxCardItemBinding;
import app.databinding.GoodbuySavingCardFragmentBinding;
import app.databinding.GoodbuySavingCardFragmentTabletBinding;
import app.databinding.LayoutAccountContributionsSectionsBinding;
import app.databinding.LayoutAccountContributionsSectionsTabletBinding;
import app.databinding.LayoutDirectDepositAccountTypeBinding;
import app.databinding.LayoutDirectDepositFormBinding;
import app.databinding.LayoutHeaderBinding;
import app.databinding.LayoutHomeAccountsPagerBinding;
import app.databinding.LayoutHomeOpportunitiesBinding;
import app.databinding.LayoutHomeRepaymentBinding;
import app.databinding.LayoutHomeToolbarWithGreetingBinding;
import app.databinding.LayoutHsaFsaBubblesIconBinding;
import app.databinding.LayoutOpportunitiesHelpBinding;
import app.databinding.LayoutOpportunitiesSubtitleBinding;
import app.databinding.LayoutSignInFooterBinding;
import app.databinding.LayoutSignInFooterTabletBinding;
import app.databinding.LayoutWithdrawalAccountHelpBinding;
import app.databinding.MailOrderProviderItemBinding;
import app.databinding.MedianCostChartBinding;
import app.databinding.MedianCostChartItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessageSettingsItemBinding;
import app.databinding.PendingContributionBinding;
import app.databinding.PendingContributionsBinding;
import app.databinding.PharmacyAddressItemBinding;
import app.databinding.PharmacyItemBinding;
import app.databinding.PharmacySearchFragmentBinding;
import app.databinding.PrescriptionItemBinding;
import app.databinding.Profile2FragmentBinding;
import app.databinding.ProviderItemFragmentBinding;
import app.databinding.SavingsSelectionFragmentBinding;
import app.databinding.SearchItemBinding;
import app.databinding.SelectableCheckedItemBinding;
import app.databinding.SelectableCurrencyEditItemBinding;
import app.databinding.SelectableDrawableItemBinding;
import app.databinding.SelectableHeaderDetailsItemBinding;
import app.databinding.SelectableIconedItemBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SimpleDialogBottomSheetDialogLayoutBinding;
import app.databinding.SimpleDialogBottomSheetItemBinding;
import app.databinding.SimpleMessageItemBinding;
import app.databinding.SimpleWebViewFragmentBinding;
import app.databinding.SkipButtonBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.ViewAccountActivityDetailsSectionBinding;
import app.databinding.ViewAccountActivityItemBinding;
import app.databinding.ViewAccountActivityItemTabletBinding;
import app.databinding.ViewAccountActivitySectionBinding;
import app.databinding.ViewAccountsTabBinding;
import app.databinding.ViewAddDependentDropdownBinding;
import app.databinding.ViewArrowedContainerBinding;
import app.databinding.ViewAutoSizeFontSpinnerBinding;
import app.databinding.ViewAutocompleteItemBinding;
import app.databinding.ViewBeneficiariesItemBinding;
import app.databinding.ViewBottomMenuItemBinding;
import app.databinding.ViewCardDetailsRowBinding;
import app.databinding.ViewCardItemBinding;
import app.databinding.ViewClaimDetailsRowBinding;
import app.databinding.ViewConditionItemBindingImpl;
import app.databinding.ViewConfirmationCodeEditViewBinding;
import app.databinding.ViewDependentItemBinding;
import app.databinding.ViewDetailsRowBinding;
import app.databinding.ViewDropdown2LinesItemBinding;
import app.databinding.ViewDropdownItemBinding;
import app.databinding.ViewEditProfileInputRowBinding;
import app.databinding.ViewEligibleExpenseFilterBinding;
import app.databinding.ViewEligibleExpenseItemBinding;
import app.databinding.ViewFilterDialogBinding;
import app.databinding.ViewFilterDialogChooseTextItemBinding;
import app.databinding.ViewFilterDialogCurrencyItemBinding;
import app.databinding.ViewFilterDialogDateItemBinding;
import app.databinding.ViewFilterDialogGroupItemBinding;
import app.databinding.ViewFilterDialogSelectItemBinding;
import app.databinding.ViewFilterDialogTextItemBinding;
import app.databinding.ViewFilterListItemsDialogBinding;
import app.databinding.ViewFindCareCategoriesAdapterItemBinding;
import app.databinding.ViewFindCareDetailsTileBinding;
import app.databinding.ViewFindCareInsurancesTileBinding;
import app.databinding.ViewFindCareLocationsAdapterBinding;
import app.databinding.ViewFindCareLocationsTileBinding;
import app.databinding.ViewFindCareMainTileBinding;
import app.databinding.ViewFindCarePhonesAdapterItemBinding;
import app.databinding.ViewFormsCategoryItemBinding;
import app.databinding.ViewFormsDocsItemBinding;
import app.databinding.ViewFundingCalculatorDependentItemBinding;
import app.databinding.ViewGenericDialogBinding;
import app.databinding.ViewGenericDialogItemBinding;
import app.databinding.ViewHorizontalMenuBinding;
import app.databinding.ViewHorizontalMenuItemBinding;
import app.databinding.ViewHorizontalPillMenuBinding;
import app.databinding.ViewHorizontalPillMenuItemBinding;
import app.databinding.ViewHsaAdvanceItemBinding;
import app.databinding.ViewHsaAdvanceOutstandingItemBinding;
import app.databinding.ViewHsaContributionAccountBinding;
import app.databinding.ViewLabeledRadioButtonGroupBinding;
import app.databinding.ViewLabeledRadioButtonGroupTabletBinding;
import app.databinding.ViewNotificationTitledLinearLayoutBinding;
import app.databinding.ViewNotificationsOpportunityItemBinding;
import app.databinding.ViewOpportunityItemBinding;
import app.databinding.ViewOutlineProgressBinding;
import app.databinding.ViewPendingTransferItemBinding;
import app.databinding.ViewPhoneNumberEditTextBinding;
import app.databinding.ViewPrescriptionSavingsDrugTableBinding;
import app.databinding.ViewPrescriptionSavingsPharmacyTableBinding;
import app.databinding.ViewProfileAdapterItemBindingImpl;
import app.databinding.ViewProviderStateDropdownBinding;
import app.databinding.ViewQuestionSelectedItemBinding;
import app.databinding.ViewRememberedUserBinding;
import app.databinding.ViewRepaymentHistoryItemBinding;
import app.databinding.ViewSearchEditTextBinding;
import app.databinding.ViewSideMenuBinding;
import app.databinding.ViewSideMenuChildBinding;
import app.databinding.ViewSideMenuGroupBinding;
import app.databinding.ViewSideMenuIconItemBinding;
import app.databinding.ViewSignUpQuestionBinding;
import app.databinding.ViewSpinnerBinding;
import app.databinding.ViewSummarySectionBinding;
import app.databinding.ViewTitledLinearLayoutBinding;
import app.databinding.ViewTitledSectionBinding;
import app.databinding.ViewToastBinding;
import app.databinding.ViewUserAlertsCountBinding;
import app.databinding.WidgetAccountHeaderBinding;
import app.databinding.WidgetSmallRatingBarBinding;

import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding lookup works in two stages that must stay in step. The R.layout id is turned into a
 * local number by INTERNAL_LAYOUT_ID_LOOKUP, and that number selects a switch case, which checks
 * the view tag and constructs the binding. Each layout therefore needs four consistent pieces: a
 * LAYOUT constant, a put in the static block, a case in the switch that owns its number range, and
 * a tag entry in LayoutTagMap. If one piece is missing, the layout is either silently unbound
 * (null) or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get answers 0 for any key
   * it does not hold, and getDataBinder reads a result of 0 as "not this mapper's layout". The
   * numbers run without gaps to 292 in alphabetical order of the layout file names. A constant's
   * value decides which switch must hold its case: 1 to 100 in getDataBinder itself, then 101 to
   * 150, 151 to 200, 201 to 250 and 251 to 292 in the four helpers.
   */
  private static final int LAYOUT_ACCOUNTINFOROW = 1;

  private static final int LAYOUT_ACCOUNTITEMACTION = 2;

  private static final int LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT = 3;

  private static final int LAYOUT_ACCOUNTLISTITEM = 4;

  private static final int LAYOUT_ACCOUNTLISTSIMPLEITEM = 5;

  private static final int LAYOUT_ACCOUNTPREFERENCESADAPTER = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM = 11;

  private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY = 12;

  private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE = 13;

  private static final int LAYOUT_BADGEVIEW = 14;

  private static final int LAYOUT_BILLPAYITEM = 15;

  /**
   * calendar_days_view, together with calendar_months_view and calendar_years_view at 19 and 20,
   * is built from an array of root views. Both getDataBinder overloads therefore list it. The
   * single-view overload wraps its one view in a one-element array first.
   */
  private static final int LAYOUT_CALENDARDAYSVIEW = 16;

  private static final int LAYOUT_CALENDARHEADERVIEW = 17;

  private static final int LAYOUT_CALENDARITEMVIEW = 18;

  private static final int LAYOUT_CALENDARMONTHSVIEW = 19;

  private static final int LAYOUT_CALENDARYEARSVIEW = 20;

  private static final int LAYOUT_CARETYPESEARCHFRAGMENT = 21;

  private static final int LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS = 22;

  private static final int LAYOUT_CONTRIBUTIONBYYEAR = 23;

  private static final int LAYOUT_CONTRIBUTIONPERPAYCHECK = 24;

  /**
   * The layout file behind this number is contribution_summary, but its case builds
   * ContributionsBinding. When tracing this binding, search by the constant or the tag string, not
   * by a class name derived from the layout.
   */
  private static final int LAYOUT_CONTRIBUTIONSUMMARY = 25;

  /**
   * date_picker_view has a plain tag and a sw600dp tag that share this one number. The single-view
   * overload builds a different binding class for each variant. The phone class takes an array of
   * roots and the sw600dp class takes a single view. The array overload accepts only the plain
   * tag.
   */
  private static final int LAYOUT_DATEPICKERVIEW = 26;

  private static final int LAYOUT_DEPENDENTFULLDETAILS = 27;

  private static final int LAYOUT_DIALOGLISTITEM = 28;

  private static final int LAYOUT_DIALOGMOREMENU = 29;

  private static final int LAYOUT_DRUGORDERSAVINGSTEMPLATE = 30;

  private static final int LAYOUT_DRUGSEARCHITEM = 31;

  private static final int LAYOUT_DRUGSELECTABLEITEM = 32;

  private static final int LAYOUT_FAQITEM = 33;

  private static final int LAYOUT_FINDCAREALLINSURANCESFRAGMENT = 34;

  private static final int LAYOUT_FINDCAREALLINSURANCESITEMCONTENT = 35;

  private static final int LAYOUT_FINDCAREALLINSURANCESITEMHEADER = 36;

  private static final int LAYOUT_FINDCAREFRAGMENT = 37;

  private static final int LAYOUT_FINDCARESEARCHFRAGMENT = 38;

  private static final int LAYOUT_FORMVIEWWITHDRAWALACCOUNT = 39;

  private static final int LAYOUT_FORMWITHDRAWALACCOUNT = 40;

  private static final int LAYOUT_FRAGMENTABOUTUS = 41;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 42;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS = 43;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY = 44;

  private static final int LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS = 45;

  /**
   * fragment_account_details also exists in a sw600dp variant. Both tags resolve to the same
   * layout id, and only the tag check inside case 46 decides between the two binding classes.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSMENU = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTHSAADVANCE = 48;

  /**
   * fragment_account_investments has a sw600dp variant as well. Its case tests the sw600dp tag
   * first, but since the two literals differ, the order of the tests changes nothing.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTINVESTMENTS = 49;

  /**
   * fragment_account_list is bound by AccountListBinding. The class name drops the fragment
   * prefix, so a search for a class named after this layout finds nothing.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 50;

  private static final int LAYOUT_FRAGMENTACCOUNTMENU = 51;

  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCES = 52;

  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT = 53;

  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT = 54;

  private static final int LAYOUT_FRAGMENTACCOUNTVALIDATION = 55;

  private static final int LAYOUT_FRAGMENTACCOUNTS = 56;

  private static final int LAYOUT_FRAGMENTADDBENEFICIARY = 57;

  private static final int LAYOUT_FRAGMENTADDDEPENDENT = 58;

  private static final int LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS = 59;

  /**
   * Numbers 41 to 100 all start with fragment_ in their layout names. They are still handled by
   * getDataBinder's own switch because they are not above 100; the file-name prefix has no effect
   * on the dispatch.
   */
  private static final int LAYOUT_FRAGMENTADDPRESCRIPTION = 60;

  private static final int LAYOUT_FRAGMENTALERTDIALOG = 61;

  private static final int LAYOUT_FRAGMENTALERTDIALOGACTIONITEM = 62;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 63;

  private static final int LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION = 64;

  private static final int LAYOUT_FRAGMENTBASEDATESELECTABLE = 65;

  private static final int LAYOUT_FRAGMENTBILLPAYITEMDETAILS = 66;

  private static final int LAYOUT_FRAGMENTBILLPAYLIST = 67;

  private static final int LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT = 68;

  private static final int LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION = 69;

  private static final int LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN = 70;

  private static final int LAYOUT_FRAGMENTCARDS = 71;

  /**
   * fragment_challenge exists in a plain and a sw600dp variant, each with its own binding class.
   * LayoutTagMap maps both tags to the same layout id.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGE = 72;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 73;

  private static final int LAYOUT_FRAGMENTCHECKELIGIBILITY = 74;

  private static final int LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR = 75;

  /**
   * fragment_claim_receipt is bound by ClaimReceiptBinding, a class whose name omits the fragment
   * prefix of the layout file.
   */
  private static final int LAYOUT_FRAGMENTCLAIMRECEIPT = 76;

  private static final int LAYOUT_FRAGMENTCLEARBIOMETRIC = 77;

  private static final int LAYOUT_FRAGMENTCLEARCREDENTIALS = 78;

  private static final int LAYOUT_FRAGMENTCLEARUSERNAME = 79;

  private static final int LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER = 80;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 81;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION = 82;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONDATE = 83;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW = 84;

  private static final int LAYOUT_FRAGMENTDEPENDENTDETAILS = 85;

  private static final int LAYOUT_FRAGMENTDRUGSEARCH = 86;

  private static final int LAYOUT_FRAGMENTDRUGSEARCHRESULTS = 87;

  private static final int LAYOUT_FRAGMENTDRUGTYPESEARCH = 88;

  private static final int LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS = 89;

  private static final int LAYOUT_FRAGMENTEDITDEPENDENT = 90;

  /**
   * fragment_edit_profile is bound by EditProfileBindingImpl. That class is constructed directly
   * by its Impl name, and it too omits the fragment prefix.
   */
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 91;

  private static final int LAYOUT_FRAGMENTELIGIBLEEXPENSES = 92;

  private static final int LAYOUT_FRAGMENTFAQ = 93;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 94;

  private static final int LAYOUT_FRAGMENTFINDLOCATION = 95;

  private static final int LAYOUT_FRAGMENTFORGOTUSERNAME = 96;

  private static final int LAYOUT_FRAGMENTFORMSDOCUMENTS = 97;

  /**
   * fragment_funding_calculator is the only layout with three variants: plain, sw600dp and
   * sw720dp. All three tags resolve to this one number, and case 98 tells them apart by comparing
   * the full tag string.
   */
  private static final int LAYOUT_FRAGMENTFUNDINGCALCULATOR = 98;

  private static final int LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS = 99;

  /**
   * 100 is the last number handled in getDataBinder's own switch. Above it, the helper is chosen
   * by (number - 1) / 50, so moving this boundary means changing that switch and the helper ranges
   * together.
   */
  private static final int LAYOUT_FRAGMENTGREETINGONBOARDING = 100;

  /**
   * 101 opens the first helper range. (101 - 1) / 50 = 2, and getDataBinder sends group 2 to
   * getDataBinder101To150.
   */
  private static final int LAYOUT_FRAGMENTHIGHYIELD = 101;

  private static final int LAYOUT_FRAGMENTHISTORICALSTATEMENTS = 102;

  private static final int LAYOUT_FRAGMENTHISTORICALTAXFORMS = 103;

  private static final int LAYOUT_FRAGMENTHOME = 104;

  private static final int LAYOUT_FRAGMENTHOMEACCOUNT = 105;

  private static final int LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS = 106;

  private static final int LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM = 107;

  private static final int LAYOUT_FRAGMENTINSURANCEPROVIDER = 108;

  private static final int LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS = 109;

  private static final int LAYOUT_FRAGMENTLANDING = 110;

  private static final int LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM = 111;

  private static final int LAYOUT_FRAGMENTLISTITEMSDIALOG = 112;

  private static final int LAYOUT_FRAGMENTLOGINPROBLEMS = 113;

  private static final int LAYOUT_FRAGMENTMAKECONTRIBUTION = 114;

  private static final int LAYOUT_FRAGMENTMARKASPAID = 115;

  /**
   * fragment_medicine_cabinet here and fragment_medicine_cabinet_prompt at 117 are bound by
   * classes whose names do not follow the layout names. Only the case for each number links the
   * layout to its class.
   */
  private static final int LAYOUT_FRAGMENTMEDICINECABINET = 116;

  private static final int LAYOUT_FRAGMENTMEDICINECABINETPROMPT = 117;

  private static final int LAYOUT_FRAGMENTMESSAGE = 118;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGITEM = 119;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGS = 120;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER = 121;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER = 122;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 123;

  private static final int LAYOUT_FRAGMENTONBOARDINGALMOSTDONE = 124;

  private static final int LAYOUT_FRAGMENTONBOARDINGGREETING = 125;

  private static final int LAYOUT_FRAGMENTONBOARDINGREIMBURSEMENTSELECTOR = 126;

  /**
   * The five fragment_online_repayment layouts at 127 to 131 are likewise bound by classes named
   * differently from their layouts. Their tag strings still use the layout file names.
   */
  private static final int LAYOUT_FRAGMENTONLINEREPAYMENT = 127;

  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTBANK = 128;

  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAY = 129;

  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW = 130;

  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS = 131;

  private static final int LAYOUT_FRAGMENTOPPORTUNITIES = 132;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS = 133;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS = 134;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE = 135;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS = 136;

  private static final int LAYOUT_FRAGMENTPHARMACYNAMESEARCH = 137;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONDETAILS = 138;

  /**
   * fragment_prescription_savings has a sw600dp variant with its own binding class. Both variants
   * share this number and the layout id behind it.
   */
  private static final int LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS = 139;

  private static final int LAYOUT_FRAGMENTPRIVACYANDSECURITY = 140;

  private static final int LAYOUT_FRAGMENTPROFILE = 141;

  private static final int LAYOUT_FRAGMENTPROVIDERDETAILS = 142;

  private static final int LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS = 143;

  private static final int LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER = 144;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR = 145;

  private static final int LAYOUT_FRAGMENTREQUESTCARD = 146;

  private static final int LAYOUT_FRAGMENTREQUESTCARDCONFIRM = 147;

  private static final int LAYOUT_FRAGMENTSELECTCODEDELIVERY = 148;

  private static final int LAYOUT_FRAGMENTSETTINGS = 149;

  /**
   * 150 closes the first helper range, since (150 - 1) / 50 = 2. fragment_sign_in also has a
   * sw600dp variant, which is bound by FragmentSignInTabletBinding.
   */
  private static final int LAYOUT_FRAGMENTSIGNIN = 150;

  /**
   * 151 opens the second helper range. (151 - 1) / 50 = 3, and getDataBinder sends group 3 to
   * getDataBinder151To200.
   */
  private static final int LAYOUT_FRAGMENTSIGNINUSERS = 151;

  private static final int LAYOUT_FRAGMENTSIGNUP = 152;

  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRMATION = 153;

  private static final int LAYOUT_FRAGMENTSIGNUPCREDENTIALS = 154;

  private static final int LAYOUT_FRAGMENTSIGNUPEMPLOYEE = 155;

  private static final int LAYOUT_FRAGMENTSIGNUPQUESTIONS = 156;

  private static final int LAYOUT_FRAGMENTSIMPLEACCOUNTLIST = 157;

  private static final int LAYOUT_FRAGMENTSTATEMENTDELIVERY = 158;

  private static final int LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION = 159;

  private static final int LAYOUT_FRAGMENTSTATEMENTS = 160;

  private static final int LAYOUT_FRAGMENTTAXFORMDELIVERY = 161;

  private static final int LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION = 162;

  private static final int LAYOUT_FRAGMENTTAXFORMS = 163;

  private static final int LAYOUT_FRAGMENTTAXFORMSSTATEMENTSDELIVERYPREFERENCE = 164;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 165;

  /**
   * fragment_transaction_details is bound by TransactionDetailsBinding, whose name drops the
   * fragment prefix of the layout.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 166;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 167;

  private static final int LAYOUT_FRAGMENTTRANSFERINVESTMENT = 168;

  private static final int LAYOUT_FRAGMENTTWOFAVERIFICATION = 169;

  private static final int LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION = 170;

  private static final int LAYOUT_FRAGMENTTWOFACTORENTERCODE = 171;

  private static final int LAYOUT_FRAGMENTVIEWBENEFICIARIES = 172;

  private static final int LAYOUT_GOODBUYRXCARDITEM = 173;

  /**
   * This layout has a sw600dp variant with a separate binding class. Case 174 in
   * getDataBinder151To200 checks the plain tag first, then the sw600dp one.
   */
  private static final int LAYOUT_GOODBUYSAVINGCARDFRAGMENT = 174;

  /**
   * layout_account_contributions_sections is the only layout whose variants both take an array of
   * root views. Both of its variants are therefore accepted by both getDataBinder overloads.
   */
  private static final int LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS = 175;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE = 176;

  /**
   * layout_direct_deposit_form and layout_direct_deposit_account_type at 176 build their bindings
   * from an array of roots. Each has a case in the array overload as well.
   */
  private static final int LAYOUT_LAYOUTDIRECTDEPOSITFORM = 177;

  private static final int LAYOUT_LAYOUTHEADER = 178;

  private static final int LAYOUT_LAYOUTHOMEACCOUNTSPAGER = 179;

  private static final int LAYOUT_LAYOUTHOMEOPPORTUNITIES = 180;

  private static final int LAYOUT_LAYOUTHOMEREPAYMENT = 181;

  private static final int LAYOUT_LAYOUTHOMETOOLBARWITHGREETING = 182;

  private static final int LAYOUT_LAYOUTHSAFSABUBBLESICON = 183;

  private static final int LAYOUT_LAYOUTOPPORTUNITIESHELP = 184;

  private static final int LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE = 185;

  /**
   * layout_sign_in_footer has a sw600dp variant with its own binding class. Its case tests that
   * variant's tag first.
   */
  private static final int LAYOUT_LAYOUTSIGNINFOOTER = 186;

  private static final int LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP = 187;

  private static final int LAYOUT_MAILORDERPROVIDERITEM = 188;

  private static final int LAYOUT_MEDIANCOSTCHART = 189;

  private static final int LAYOUT_MEDIANCOSTCHARTITEM = 190;

  private static final int LAYOUT_MESSAGEITEM = 191;

  private static final int LAYOUT_MESSAGESETTINGSITEM = 192;

  private static final int LAYOUT_PENDINGCONTRIBUTION = 193;

  private static final int LAYOUT_PENDINGCONTRIBUTIONS = 194;

  private static final int LAYOUT_PHARMACYADDRESSITEM = 195;

  private static final int LAYOUT_PHARMACYITEM = 196;

  private static final int LAYOUT_PHARMACYSEARCHFRAGMENT = 197;

  private static final int LAYOUT_PRESCRIPTIONITEM = 198;

  private static final int LAYOUT_PROFILE2FRAGMENT = 199;

  /**
   * 200 closes the second helper range, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PROVIDERITEMFRAGMENT = 200;

  /**
   * 201 opens the third helper range. (201 - 1) / 50 = 4, and getDataBinder sends group 4 to
   * getDataBinder201To250.
   */
  private static final int LAYOUT_SAVINGSSELECTIONFRAGMENT = 201;

  private static final int LAYOUT_SEARCHITEM = 202;

  private static final int LAYOUT_SELECTABLECHECKEDITEM = 203;

  private static final int LAYOUT_SELECTABLECURRENCYEDITITEM = 204;

  private static final int LAYOUT_SELECTABLEDRAWABLEITEM = 205;

  private static final int LAYOUT_SELECTABLEHEADERDETAILSITEM = 206;

  private static final int LAYOUT_SELECTABLEICONEDITEM = 207;

  private static final int LAYOUT_SELECTABLEITEM = 208;

  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT = 209;

  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM = 210;

  private static final int LAYOUT_SIMPLEMESSAGEITEM = 211;

  private static final int LAYOUT_SIMPLEWEBVIEWFRAGMENT = 212;

  private static final int LAYOUT_SKIPBUTTON = 213;

  private static final int LAYOUT_TRANSACTIONITEM = 214;

  private static final int LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION = 215;

  /**
   * view_account_activity_item has a sw600dp variant bound by
   * ViewAccountActivityItemTabletBinding. Both tags resolve to the same layout id.
   */
  private static final int LAYOUT_VIEWACCOUNTACTIVITYITEM = 216;

  private static final int LAYOUT_VIEWACCOUNTACTIVITYSECTION = 217;

  private static final int LAYOUT_VIEWACCOUNTSTAB = 218;

  /**
   * view_add_dependent_account_item is bound by AccountDatesBinding, a class name unrelated to the
   * layout name.
   */
  private static final int LAYOUT_VIEWADDDEPENDENTACCOUNTITEM = 219;

  private static final int LAYOUT_VIEWADDDEPENDENTDROPDOWN = 220;

  private static final int LAYOUT_VIEWARROWEDCONTAINER = 221;

  private static final int LAYOUT_VIEWAUTOSIZEFONTSPINNER = 222;

  private static final int LAYOUT_VIEWAUTOCOMPLETEITEM = 223;

  private static final int LAYOUT_VIEWBENEFICIARIESITEM = 224;

  private static final int LAYOUT_VIEWBOTTOMMENUITEM = 225;

  private static final int LAYOUT_VIEWCARDDETAILSROW = 226;

  private static final int LAYOUT_VIEWCARDITEM = 227;

  private static final int LAYOUT_VIEWCLAIMDETAILSROW = 228;

  private static final int LAYOUT_VIEWCONDITIONITEM = 229;

  private static final int LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW = 230;

  private static final int LAYOUT_VIEWDEPENDENTITEM = 231;

  private static final int LAYOUT_VIEWDETAILSROW = 232;

  private static final int LAYOUT_VIEWDROPDOWN2LINESITEM = 233;

  private static final int LAYOUT_VIEWDROPDOWNITEM = 234;

  private static final int LAYOUT_VIEWEDITPROFILEINPUTROW = 235;

  private static final int LAYOUT_VIEWELIGIBLEEXPENSEFILTER = 236;

  private static final int LAYOUT_VIEWELIGIBLEEXPENSEITEM = 237;

  private static final int LAYOUT_VIEWFILTERDIALOG = 238;

  private static final int LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM = 239;

  private static final int LAYOUT_VIEWFILTERDIALOGCURRENCYITEM = 240;

  private static final int LAYOUT_VIEWFILTERDIALOGDATEITEM = 241;

  private static final int LAYOUT_VIEWFILTERDIALOGGROUPITEM = 242;

  private static final int LAYOUT_VIEWFILTERDIALOGSELECTITEM = 243;

  private static final int LAYOUT_VIEWFILTERDIALOGTEXTITEM = 244;

  private static final int LAYOUT_VIEWFILTERLISTITEMSDIALOG = 245;

  private static final int LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM = 246;

  private static final int LAYOUT_VIEWFINDCAREDETAILSTILE = 247;

  private static final int LAYOUT_VIEWFINDCAREINSURANCESTILE = 248;

  private static final int LAYOUT_VIEWFINDCARELOCATIONSADAPTER = 249;

  /**
   * 250 closes the third helper range, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWFINDCARELOCATIONSTILE = 250;

  /**
   * 251 opens the last helper range. (251 - 1) / 50 = 5, and getDataBinder sends group 5 to
   * getDataBinder251To292.
   */
  private static final int LAYOUT_VIEWFINDCAREMAINTILE = 251;

  private static final int LAYOUT_VIEWFINDCAREPHONESADAPTERITEM = 252;

  /**
   * The spelling formscatagory comes from the layout file name and is repeated in the tag strings.
   * The binding class uses the spelling Category. If the layout file is renamed, the tag literals
   * must follow the file, not the class.
   */
  private static final int LAYOUT_VIEWFORMSCATAGORYITEM = 253;

  private static final int LAYOUT_VIEWFORMSDOCSITEM = 254;

  private static final int LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM = 255;

  private static final int LAYOUT_VIEWGENERICDIALOG = 256;

  private static final int LAYOUT_VIEWGENERICDIALOGITEM = 257;

  private static final int LAYOUT_VIEWHORIZONTALMENU = 258;

  private static final int LAYOUT_VIEWHORIZONTALMENUITEM = 259;

  private static final int LAYOUT_VIEWHORIZONTALPILLMENU = 260;

  private static final int LAYOUT_VIEWHORIZONTALPILLMENUITEM = 261;

  private static final int LAYOUT_VIEWHSAADVANCEITEM = 262;

  private static final int LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM = 263;

  private static final int LAYOUT_VIEWHSACONTRIBUTIONACCOUNT = 264;

  /**
   * view_labeled_radio_button_group has a sw600dp variant with its own binding class, selected by
   * the full tag in case 265.
   */
  private static final int LAYOUT_VIEWLABELEDRADIOBUTTONGROUP = 265;

  /**
   * The spelling notificarions is part of the layout file name and its tags. The binding class is
   * spelled ViewNotificationsOpportunityItemBinding.
   */
  private static final int LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM = 266;

  private static final int LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT = 267;

  private static final int LAYOUT_VIEWOPPORTUNITYITEM = 268;

  private static final int LAYOUT_VIEWOUTLINEPROGRESS = 269;

  private static final int LAYOUT_VIEWPENDINGTRANSFERITEM = 270;

  private static final int LAYOUT_VIEWPHONENUMBEREDITTEXT = 271;

  private static final int LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE = 272;

  private static final int LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE = 273;

  private static final int LAYOUT_VIEWPROFILEADAPTERITEM = 274;

  private static final int LAYOUT_VIEWPROVIDERSTATEDROPDOWN = 275;

  private static final int LAYOUT_VIEWQUESTIONSELECTEDITEM = 276;

  private static final int LAYOUT_VIEWREMEMBEREDUSER = 277;

  private static final int LAYOUT_VIEWREPAYMENTHISTORYITEM = 278;

  private static final int LAYOUT_VIEWSEARCHEDITTEXT = 279;

  private static final int LAYOUT_VIEWSIDEMENU = 280;

  private static final int LAYOUT_VIEWSIDEMENUCHILD = 281;

  private static final int LAYOUT_VIEWSIDEMENUGROUP = 282;

  private static final int LAYOUT_VIEWSIDEMENUICONITEM = 283;

  private static final int LAYOUT_VIEWSIGNUPQUESTION = 284;

  private static final int LAYOUT_VIEWSPINNER = 285;

  private static final int LAYOUT_VIEWSUMMARYSECTION = 286;

  private static final int LAYOUT_VIEWTITLEDLINEARLAYOUT = 287;

  private static final int LAYOUT_VIEWTITLEDSECTION = 288;

  private static final int LAYOUT_VIEWTOAST = 289;

  private static final int LAYOUT_VIEWUSERALERTSCOUNT = 290;

  private static final int LAYOUT_WIDGETACCOUNTHEADER = 291;

  /**
   * 292 is the highest number, and the lookup below is sized for exactly 292 entries. A number up
   * to 300 would still land in group 5, since (300 - 1) / 50 = 5, but only if
   * getDataBinder251To292 had a case for it. From 301 on, getDataBinder would need a sixth group.
   */
  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 292;

  /**
   * Maps an app-wide R.layout id to the local number used in the switches. Layout ids are large
   * and scattered, so a SparseIntArray gives a compact sorted lookup by binary search. Its
   * capacity of 292 equals the number of puts below, so the backing arrays never need to grow. A
   * missing key reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(292);

  static {
    // Every LAYOUT constant is registered here once. Each put inserts its key in sorted position,
    // because SparseIntArray keeps its keys ordered whatever order the R ids arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_row, LAYOUT_ACCOUNTINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_action, LAYOUT_ACCOUNTITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_spending_info_content, LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_list_item, LAYOUT_ACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_list_simple_item, LAYOUT_ACCOUNTLISTSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_preferences_adapter, LAYOUT_ACCOUNTPREFERENCESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_details_menu_item, LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_repayment_account_activity, LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_repayment_account_activity_date, LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_view, LAYOUT_BADGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_pay_item, LAYOUT_BILLPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_days_view, LAYOUT_CALENDARDAYSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_header_view, LAYOUT_CALENDARHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item_view, LAYOUT_CALENDARITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_months_view, LAYOUT_CALENDARMONTHSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_years_view, LAYOUT_CALENDARYEARSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.care_type_search_fragment, LAYOUT_CARETYPESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_funding_calculator_balance_costs, LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_by_year, LAYOUT_CONTRIBUTIONBYYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_per_pay_check, LAYOUT_CONTRIBUTIONPERPAYCHECK);
    // contribution_summary is registered under number 25, whose case builds ContributionsBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_summary, LAYOUT_CONTRIBUTIONSUMMARY);
    // Only one entry is needed for date_picker_view although it has two variants, because both
    // variants share the R.layout id. The variant is decided later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_view, LAYOUT_DATEPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dependent_full_details, LAYOUT_DEPENDENTFULLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_menu, LAYOUT_DIALOGMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_order_savings_template, LAYOUT_DRUGORDERSAVINGSTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_search_item, LAYOUT_DRUGSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_selectable_item, LAYOUT_DRUGSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_all_insurances_fragment, LAYOUT_FINDCAREALLINSURANCESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_all_insurances_item_content, LAYOUT_FINDCAREALLINSURANCESITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_all_insurances_item_header, LAYOUT_FINDCAREALLINSURANCESITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_fragment, LAYOUT_FINDCAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_search_fragment, LAYOUT_FINDCARESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_view_withdrawal_account, LAYOUT_FORMVIEWWITHDRAWALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_withdrawal_account, LAYOUT_FORMWITHDRAWALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_activity, LAYOUT_FRAGMENTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_activity_details, LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_activity_summary, LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_contributions, LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details_menu, LAYOUT_FRAGMENTACCOUNTDETAILSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_hsa_advance, LAYOUT_FRAGMENTACCOUNTHSAADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_investments, LAYOUT_FRAGMENTACCOUNTINVESTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_list, LAYOUT_FRAGMENTACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_menu, LAYOUT_FRAGMENTACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_preferences, LAYOUT_FRAGMENTACCOUNTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_preferences_auto_payment, LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_preferences_auto_reimbursement, LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_validation, LAYOUT_FRAGMENTACCOUNTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_beneficiary, LAYOUT_FRAGMENTADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_dependent, LAYOUT_FRAGMENTADDDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_dependent_accounts, LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_prescription, LAYOUT_FRAGMENTADDPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog_action_item, LAYOUT_FRAGMENTALERTDIALOGACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attach_receipt_confirmation, LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_date_selectable, LAYOUT_FRAGMENTBASEDATESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay_item_details, LAYOUT_FRAGMENTBILLPAYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay_list, LAYOUT_FRAGMENTBILLPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay_withdrawal_account, LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometrics_confirmation, LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_report_lost_stolen, LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_eligibility, LAYOUT_FRAGMENTCHECKELIGIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chronic_conditions_selector, LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_receipt, LAYOUT_FRAGMENTCLAIMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear_biometric, LAYOUT_FRAGMENTCLEARBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear_credentials, LAYOUT_FRAGMENTCLEARCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear_username, LAYOUT_FRAGMENTCLEARUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_insurance_provider, LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_confirmation, LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_date, LAYOUT_FRAGMENTCONTRIBUTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_preview, LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dependent_details, LAYOUT_FRAGMENTDEPENDENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_search, LAYOUT_FRAGMENTDRUGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_search_results, LAYOUT_FRAGMENTDRUGSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_type_search, LAYOUT_FRAGMENTDRUGTYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_type_search_details, LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_dependent, LAYOUT_FRAGMENTEDITDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eligible_expenses, LAYOUT_FRAGMENTELIGIBLEEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_location, LAYOUT_FRAGMENTFINDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_username, LAYOUT_FRAGMENTFORGOTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_formsdocuments, LAYOUT_FRAGMENTFORMSDOCUMENTS);
    // The three variants of fragment_funding_calculator share this single entry and are separated
    // only by their tags in case 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funding_calculator, LAYOUT_FRAGMENTFUNDINGCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funding_calculator_conditions, LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_greeting_onboarding, LAYOUT_FRAGMENTGREETINGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_yield, LAYOUT_FRAGMENTHIGHYIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_statements, LAYOUT_FRAGMENTHISTORICALSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_tax_forms, LAYOUT_FRAGMENTHISTORICALTAXFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_account, LAYOUT_FRAGMENTHOMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hsa_contributions_account_details, LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hsa_contributions_account_form, LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_provider, LAYOUT_FRAGMENTINSURANCEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_provider_success, LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_background_item, LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_items_dialog, LAYOUT_FRAGMENTLISTITEMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_problems, LAYOUT_FRAGMENTLOGINPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_contribution, LAYOUT_FRAGMENTMAKECONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_as_paid, LAYOUT_FRAGMENTMARKASPAID);
    // The medicine cabinet layouts register under their layout names. The differently named
    // binding classes appear only in the switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_cabinet, LAYOUT_FRAGMENTMEDICINECABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_cabinet_prompt, LAYOUT_FRAGMENTMEDICINECABINETPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_setting_item, LAYOUT_FRAGMENTMESSAGESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_settings, LAYOUT_FRAGMENTMESSAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_settings_add_mobile_number, LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_settings_edit_mobile_number, LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_almost_done, LAYOUT_FRAGMENTONBOARDINGALMOSTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_greeting, LAYOUT_FRAGMENTONBOARDINGGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_reimbursement_selector, LAYOUT_FRAGMENTONBOARDINGREIMBURSEMENTSELECTOR);
    // The five online repayment layouts register consecutively as 127 to 131, which keeps them all
    // inside group 2 and getDataBinder101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment, LAYOUT_FRAGMENTONLINEREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment_bank, LAYOUT_FRAGMENTONLINEREPAYMENTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment_pay, LAYOUT_FRAGMENTONLINEREPAYMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment_pay_preview, LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment_pay_success, LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunities, LAYOUT_FRAGMENTOPPORTUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_add_email_address, LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_add_email_address_success, LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_add_mobile_phone, LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_add_mobile_phone_success, LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pharmacy_name_search, LAYOUT_FRAGMENTPHARMACYNAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_details, LAYOUT_FRAGMENTPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_savings, LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_security, LAYOUT_FRAGMENTPRIVACYANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_details, LAYOUT_FRAGMENTPROVIDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_search_results, LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_unable_to_register, LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reimbursement_method_selector, LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_card, LAYOUT_FRAGMENTREQUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_card_confirm, LAYOUT_FRAGMENTREQUESTCARDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_code_delivery, LAYOUT_FRAGMENTSELECTCODEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_users, LAYOUT_FRAGMENTSIGNINUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_confirmation, LAYOUT_FRAGMENTSIGNUPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_credentials, LAYOUT_FRAGMENTSIGNUPCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_employee, LAYOUT_FRAGMENTSIGNUPEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_questions, LAYOUT_FRAGMENTSIGNUPQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_account_list, LAYOUT_FRAGMENTSIMPLEACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_delivery, LAYOUT_FRAGMENTSTATEMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_delivery_confirmation, LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements, LAYOUT_FRAGMENTSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_form_delivery, LAYOUT_FRAGMENTTAXFORMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_form_delivery_confirmation, LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_forms, LAYOUT_FRAGMENTTAXFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_forms_statements_delivery_preference, LAYOUT_FRAGMENTTAXFORMSSTATEMENTSDELIVERYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_investment, LAYOUT_FRAGMENTTRANSFERINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_fa_verification, LAYOUT_FRAGMENTTWOFAVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_fa_verification_confirmation, LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_factor_enter_code, LAYOUT_FRAGMENTTWOFACTORENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_beneficiaries, LAYOUT_FRAGMENTVIEWBENEFICIARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goodbuy_rx_card_item, LAYOUT_GOODBUYRXCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goodbuy_saving_card_fragment, LAYOUT_GOODBUYSAVINGCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_contributions_sections, LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_direct_deposit_account_type, LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_direct_deposit_form, LAYOUT_LAYOUTDIRECTDEPOSITFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_accounts_pager, LAYOUT_LAYOUTHOMEACCOUNTSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_opportunities, LAYOUT_LAYOUTHOMEOPPORTUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_repayment, LAYOUT_LAYOUTHOMEREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_toolbar_with_greeting, LAYOUT_LAYOUTHOMETOOLBARWITHGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hsa_fsa_bubbles_icon, LAYOUT_LAYOUTHSAFSABUBBLESICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_opportunities_help, LAYOUT_LAYOUTOPPORTUNITIESHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_opportunities_subtitle, LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_in_footer, LAYOUT_LAYOUTSIGNINFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdrawal_account_help, LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_order_provider_item, LAYOUT_MAILORDERPROVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.median_cost_chart, LAYOUT_MEDIANCOSTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.median_cost_chart_item, LAYOUT_MEDIANCOSTCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_settings_item, LAYOUT_MESSAGESETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_contribution, LAYOUT_PENDINGCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_contributions, LAYOUT_PENDINGCONTRIBUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_address_item, LAYOUT_PHARMACYADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_item, LAYOUT_PHARMACYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_search_fragment, LAYOUT_PHARMACYSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_item, LAYOUT_PRESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile2_fragment, LAYOUT_PROFILE2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_item_fragment, LAYOUT_PROVIDERITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savings_selection_fragment, LAYOUT_SAVINGSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_checked_item, LAYOUT_SELECTABLECHECKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_currency_edit_item, LAYOUT_SELECTABLECURRENCYEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_drawable_item, LAYOUT_SELECTABLEDRAWABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_header_details_item, LAYOUT_SELECTABLEHEADERDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_iconed_item, LAYOUT_SELECTABLEICONEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_item, LAYOUT_SELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_dialog_bottom_sheet_item, LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_message_item, LAYOUT_SIMPLEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_web_view_fragment, LAYOUT_SIMPLEWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skip_button, LAYOUT_SKIPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_activity_details_section, LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_activity_item, LAYOUT_VIEWACCOUNTACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_activity_section, LAYOUT_VIEWACCOUNTACTIVITYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_accounts_tab, LAYOUT_VIEWACCOUNTSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_dependent_account_item, LAYOUT_VIEWADDDEPENDENTACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_dependent_dropdown, LAYOUT_VIEWADDDEPENDENTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_arrowed_container, LAYOUT_VIEWARROWEDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auto_size_font_spinner, LAYOUT_VIEWAUTOSIZEFONTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_autocomplete_item, LAYOUT_VIEWAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_beneficiaries_item, LAYOUT_VIEWBENEFICIARIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_menu_item, LAYOUT_VIEWBOTTOMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_details_row, LAYOUT_VIEWCARDDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item, LAYOUT_VIEWCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_claim_details_row, LAYOUT_VIEWCLAIMDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_condition_item, LAYOUT_VIEWCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirmation_code_edit_view, LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dependent_item, LAYOUT_VIEWDEPENDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_details_row, LAYOUT_VIEWDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dropdown_2_lines_item, LAYOUT_VIEWDROPDOWN2LINESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dropdown_item, LAYOUT_VIEWDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_profile_input_row, LAYOUT_VIEWEDITPROFILEINPUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eligible_expense_filter, LAYOUT_VIEWELIGIBLEEXPENSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eligible_expense_item, LAYOUT_VIEWELIGIBLEEXPENSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog, LAYOUT_VIEWFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_choose_text_item, LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_currency_item, LAYOUT_VIEWFILTERDIALOGCURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_date_item, LAYOUT_VIEWFILTERDIALOGDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_group_item, LAYOUT_VIEWFILTERDIALOGGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_select_item, LAYOUT_VIEWFILTERDIALOGSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_text_item, LAYOUT_VIEWFILTERDIALOGTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_list_items_dialog, LAYOUT_VIEWFILTERLISTITEMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_categories_adapter_item, LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_details_tile, LAYOUT_VIEWFINDCAREDETAILSTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_insurances_tile, LAYOUT_VIEWFINDCAREINSURANCESTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_locations_adapter, LAYOUT_VIEWFINDCARELOCATIONSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_locations_tile, LAYOUT_VIEWFINDCARELOCATIONSTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_main_tile, LAYOUT_VIEWFINDCAREMAINTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_phones_adapter_item, LAYOUT_VIEWFINDCAREPHONESADAPTERITEM);
    // The misspelled layout name is kept here because R.layout fields take their names from the
    // layout files.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_formscatagory_item, LAYOUT_VIEWFORMSCATAGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_formsdocs_item, LAYOUT_VIEWFORMSDOCSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_funding_calculator_dependent_item, LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_dialog, LAYOUT_VIEWGENERICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_dialog_item, LAYOUT_VIEWGENERICDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_menu, LAYOUT_VIEWHORIZONTALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_menu_item, LAYOUT_VIEWHORIZONTALMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_pill_menu, LAYOUT_VIEWHORIZONTALPILLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_pill_menu_item, LAYOUT_VIEWHORIZONTALPILLMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsa_advance_item, LAYOUT_VIEWHSAADVANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsa_advance_outstanding_item, LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsa_contribution_account, LAYOUT_VIEWHSACONTRIBUTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_labeled_radio_button_group, LAYOUT_VIEWLABELEDRADIOBUTTONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notificarions_opportunity_item, LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_titled_linear_layout, LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_opportunity_item, LAYOUT_VIEWOPPORTUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_outline_progress, LAYOUT_VIEWOUTLINEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pending_transfer_item, LAYOUT_VIEWPENDINGTRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_phone_number_edit_text, LAYOUT_VIEWPHONENUMBEREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prescription_savings_drug_table, LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prescription_savings_pharmacy_table, LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_adapter_item, LAYOUT_VIEWPROFILEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_provider_state_dropdown, LAYOUT_VIEWPROVIDERSTATEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_question_selected_item, LAYOUT_VIEWQUESTIONSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_remembered_user, LAYOUT_VIEWREMEMBEREDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_repayment_history_item, LAYOUT_VIEWREPAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_edit_text, LAYOUT_VIEWSEARCHEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_menu, LAYOUT_VIEWSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_menu_child, LAYOUT_VIEWSIDEMENUCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_menu_group, LAYOUT_VIEWSIDEMENUGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_menu_icon_item, LAYOUT_VIEWSIDEMENUICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_up_question, LAYOUT_VIEWSIGNUPQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner, LAYOUT_VIEWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_summary_section, LAYOUT_VIEWSUMMARYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titled_linear_layout, LAYOUT_VIEWTITLEDLINEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titled_section, LAYOUT_VIEWTITLEDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toast, LAYOUT_VIEWTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_alerts_count, LAYOUT_VIEWUSERALERTSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_account_header, LAYOUT_WIDGETACCOUNTHEADER);
    // After this block the lookup holds 292 entries, one per LAYOUT constant. A layout left out
    // here is never bound by this mapper even if a switch lists it, because getDataBinder stops at
    // the 0 returned for its id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_small_ratingbar, LAYOUT_WIDGETSMALLRATINGBAR);
  }

  /**
   * Handles local numbers 101 to 150. It is called from getDataBinder after that method has
   * verified the tag is non-null and computed (number - 1) / 50 = 2. Each case compares the tag
   * with the layout's expected string and either builds the binding or throws. Being public and
   * static, it can also be called directly with any number; numbers outside its range match no
   * case and return null.
   */
  public static ViewDataBinding getDataBinder101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTHIGHYIELD: {
        // The string literal is the receiver of equals. A tag that is not a String, or a String
        // for another layout, simply compares unequal and falls through to the throw.
        if ("layout/fragment_high_yield_0".equals(tag)) {
          return new FragmentHighYieldBinding(view, component);
        }
        // Reached when the layout number is right but the view's tag names another layout or a
        // variant this case does not list. The message includes the received tag to show which one
        // arrived.
        throw new IllegalArgumentException("The tag for fragment_high_yield is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORICALSTATEMENTS: {
        if ("layout/fragment_historical_statements_0".equals(tag)) {
          return new FragmentHistoricalStatementsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_historical_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORICALTAXFORMS: {
        if ("layout/fragment_historical_tax_forms_0".equals(tag)) {
          return new FragmentHistoricalTaxFormsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_historical_tax_forms is invalid. Received: " + tag);
      }
      // Worked dispatch for this case: fragment_home is 104, and (104 - 1) / 50 = 2, so
      // getDataBinder routes it here.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEACCOUNT: {
        if ("layout/fragment_home_account_0".equals(tag)) {
          return new FragmentHomeAccountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_home_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS: {
        if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
          return new FragmentHsaContributionsAccountDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM: {
        if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
          return new FragmentHsaContributionsAccountFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPROVIDER: {
        if ("layout/fragment_insurance_provider_0".equals(tag)) {
          return new FragmentInsuranceProviderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS: {
        if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
          return new FragmentInsuranceProviderSuccessBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_provider_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM: {
        if ("layout/fragment_landing_background_item_0".equals(tag)) {
          return new FragmentLandingBackgroundItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_background_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTITEMSDIALOG: {
        if ("layout/fragment_list_items_dialog_0".equals(tag)) {
          return new FragmentListItemsDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_list_items_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPROBLEMS: {
        if ("layout/fragment_login_problems_0".equals(tag)) {
          return new FragmentLoginProblemsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_login_problems is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAKECONTRIBUTION: {
        if ("layout/fragment_make_contribution_0".equals(tag)) {
          return new FragmentMakeContributionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_make_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKASPAID: {
        if ("layout/fragment_mark_as_paid_0".equals(tag)) {
          return new FragmentMarkAsPaidBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_as_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINECABINET: {
        if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
          // This class name does not follow the layout name fragment_medicine_cabinet. The tag
          // literal above, not the class, must match the layout file.
          return new FragmentZenviLioBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_cabinet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINECABINETPROMPT: {
        if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
          return new FragmentZenviLioPromptBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_cabinet_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          // An Impl class is constructed here directly, with the same (view, component) arguments
          // as the other single-view bindings.
          return new FragmentMessageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGITEM: {
        if ("layout/fragment_message_setting_item_0".equals(tag)) {
          return new FragmentMessageSettingItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGS: {
        if ("layout/fragment_message_settings_0".equals(tag)) {
          return new FragmentMessageSettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER: {
        if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
          return new FragmentMessageSettingsAddMobileNumberBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings_add_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER: {
        if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
          return new FragmentMessageSettingsEditMobileNumberBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new FragmentNotificationCenterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGALMOSTDONE: {
        if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
          return new FragmentOnboardingAlmostDoneBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_almost_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGGREETING: {
        if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
          return new FragmentOnboardingGreetingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGREIMBURSEMENTSELECTOR: {
        if ("layout/fragment_onboarding_reimbursement_selector_0".equals(tag)) {
          return new FragmentOnboardingReimbursementSelectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_reimbursement_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENT: {
        if ("layout/fragment_online_repayment_0".equals(tag)) {
          // This class name does not follow fragment_online_repayment either. Cases 128 to 131
          // below do the same for the bank, pay, preview and success layouts.
          return new FragmentNorveLioBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTBANK: {
        if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
          return new FragmentNorveLioBankBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAY: {
        if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
          return new FragmentNorveLioPayBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW: {
        if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
          return new FragmentNorveLioPayPreviewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS: {
        if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
          return new FragmentNorveLioPaySuccessBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITIES: {
        if ("layout/fragment_opportunities_0".equals(tag)) {
          return new FragmentOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS: {
        if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
          return new FragmentOpportunityAddEmailAddressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS: {
        if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
          return new FragmentOpportunityAddEmailAddressSuccessBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE: {
        if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
          return new FragmentOpportunityAddMobilePhoneBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS: {
        if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
          return new FragmentOpportunityAddMobilePhoneSuccessBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHARMACYNAMESEARCH: {
        if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
          return new FragmentPharmacyNameSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pharmacy_name_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESCRIPTIONDETAILS: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new FragmentPrescriptionDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS: {
          // The sw600dp tag is tried first, then the plain one. Either order gives the same
          // result, because each test is an exact string match and the two tags differ.
          if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
            return new FragmentPrescriptionSavingsTabletBinding(view, component);
          }
          if ("layout/fragment_prescription_savings_0".equals(tag)) {
            return new FragmentPrescriptionSavingsBinding(view, component);
          }
        // Any other variant tag, such as a sw720dp one, is not listed for this layout and ends
        // here.
        throw new IllegalArgumentException("The tag for fragment_prescription_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYANDSECURITY: {
        if ("layout/fragment_privacy_and_security_0".equals(tag)) {
          return new FragmentPrivacyAndSecurityBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERDETAILS: {
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new FragmentProviderDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS: {
        if ("layout/fragment_provider_search_results_0".equals(tag)) {
          return new FragmentProviderSearchResultsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER: {
        if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
          return new FragmentRegisterUnableToRegisterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_register_unable_to_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR: {
        if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
          return new FragmentReimbursementMethodSelectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_method_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCARD: {
        if ("layout/fragment_request_card_0".equals(tag)) {
          return new FragmentRequestCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCARDCONFIRM: {
        if ("layout/fragment_request_card_confirm_0".equals(tag)) {
          return new FragmentRequestCardConfirmBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCODEDELIVERY: {
        if ("layout/fragment_select_code_delivery_0".equals(tag)) {
          return new FragmentSelectCodeDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_select_code_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
          // Here the plain tag is tested before the sw600dp one, the reverse of case 139 above.
          // This shows again that the order of variant tests is not significant.
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBinding(view, component);
          }
          if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInTabletBinding(view, component);
          }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
    }
    // Every number from 101 to 150 has a case above and returns or throws. This null is therefore
    // reached only when the method is called with a number outside that range.
    return null;
  }

  /**
   * Handles local numbers 151 to 200 and is reached from getDataBinder when (number - 1) / 50 = 3.
   * For example, pending_contributions is 194, and (194 - 1) / 50 = 3. The contract matches
   * getDataBinder101To150: build the binding on an exact tag match, throw on a mismatch, and
   * return null only for numbers outside the range.
   */
  public static ViewDataBinding getDataBinder151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTSIGNINUSERS: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new FragmentSignInUsersBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCONFIRMATION: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new FragmentSignUpConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCREDENTIALS: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new FragmentSignUpCredentialsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMPLOYEE: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new FragmentSignUpEmployeeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPQUESTIONS: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new FragmentSignUpQuestionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLEACCOUNTLIST: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new FragmentSimpleAccountListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTDELIVERY: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new FragmentStatementDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new FragmentStatementDeliveryConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTS: {
        if ("layout/fragment_statements_0".equals(tag)) {
          return new FragmentStatementsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXFORMDELIVERY: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new FragmentTaxFormDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new FragmentTaxFormDeliveryConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXFORMS: {
        if ("layout/fragment_tax_forms_0".equals(tag)) {
          return new FragmentTaxFormsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXFORMSSTATEMENTSDELIVERYPREFERENCE: {
        if ("layout/fragment_tax_forms_statements_delivery_preference_0".equals(tag)) {
          return new FragmentTaxFormsStatementsDeliveryPreferenceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms_statements_delivery_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          // TransactionDetailsBinding is the binding for fragment_transaction_details, as
          // registered under number 166.
          return new TransactionDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERINVESTMENT: {
        if ("layout/fragment_transfer_investment_0".equals(tag)) {
          return new FragmentTransferInvestmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_investment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFAVERIFICATION: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new FragmentTwoFaVerificationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new FragmentTwoFaVerificationConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFACTORENTERCODE: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new FragmentTwoFactorEnterCodeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_enter_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWBENEFICIARIES: {
        if ("layout/fragment_view_beneficiaries_0".equals(tag)) {
          return new FragmentViewBeneficiariesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_view_beneficiaries is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODBUYRXCARDITEM: {
        if ("layout/goodbuy_rx_card_item_0".equals(tag)) {
          return new GoodbuyRxCardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_rx_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODBUYSAVINGCARDFRAGMENT: {
          // Plain and sw600dp variants share number 174. Whichever tag the inflated root carries
          // selects the class.
          if ("layout/goodbuy_saving_card_fragment_0".equals(tag)) {
            return new GoodbuySavingCardFragmentBinding(view, component);
          }
          if ("layout-sw600dp/goodbuy_saving_card_fragment_0".equals(tag)) {
            return new GoodbuySavingCardFragmentTabletBinding(view, component);
          }
        throw new IllegalArgumentException("The tag for goodbuy_saving_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
          if ("layout/layout_account_contributions_sections_0".equals(tag)) {
            // Layouts whose bindings take an array of roots are wrapped here in a one-element
            // array. The single-view entry point then reaches the same constructor as the array
            // overload, where this layout also has a case.
            return new LayoutAccountContributionsSectionsBinding(component, new View[]{view});
          }
          if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsTabletBinding(component, new View[]{view});
          }
        throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          // Built through the array constructor with one root. The same tag string is checked
          // again in the array overload's case for this layout.
          return new LayoutDirectDepositAccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIRECTDEPOSITFORM: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          return new LayoutDirectDepositFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEACCOUNTSPAGER: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          // layout_home_accounts_pager is also an array-constructed binding, so it appears in both
          // getDataBinder overloads.
          return new LayoutHomeAccountsPagerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEOPPORTUNITIES: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new LayoutHomeOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_opportunities is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEREPAYMENT: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new LayoutHomeRepaymentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOOLBARWITHGREETING: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new LayoutHomeToolbarWithGreetingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar_with_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHSAFSABUBBLESICON: {
        if ("layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          return new LayoutHsaFsaBubblesIconBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPPORTUNITIESHELP: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new LayoutOpportunitiesHelpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_help is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new LayoutOpportunitiesSubtitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNINFOOTER: {
          // As in the other sw600dp cases, the variant tag is the only thing distinguishing the
          // tablet footer binding from the phone one.
          if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
            return new LayoutSignInFooterTabletBinding(view, component);
          }
          if ("layout/layout_sign_in_footer_0".equals(tag)) {
            return new LayoutSignInFooterBinding(view, component);
          }
        throw new IllegalArgumentException("The tag for layout_sign_in_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new LayoutWithdrawalAccountHelpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_withdrawal_account_help is invalid. Received: " + tag);
      }
      case  LAYOUT_MAILORDERPROVIDERITEM: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new MailOrderProviderItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for mail_order_provider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIANCOSTCHART: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new MedianCostChartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIANCOSTCHARTITEM: {
        if ("layout/median_cost_chart_item_0".equals(tag)) {
          return new MedianCostChartItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESETTINGSITEM: {
        if ("layout/message_settings_item_0".equals(tag)) {
          return new MessageSettingsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for message_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGCONTRIBUTION: {
        if ("layout/pending_contribution_0".equals(tag)) {
          return new PendingContributionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pending_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGCONTRIBUTIONS: {
        if ("layout/pending_contributions_0".equals(tag)) {
          // pending_contributions, unlike pending_contribution at 193, builds its binding from an
          // array of roots.
          return new PendingContributionsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYADDRESSITEM: {
        if ("layout/pharmacy_address_item_0".equals(tag)) {
          return new PharmacyAddressItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYITEM: {
        if ("layout/pharmacy_item_0".equals(tag)) {
          return new PharmacyItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYSEARCHFRAGMENT: {
        if ("layout/pharmacy_search_fragment_0".equals(tag)) {
          return new PharmacySearchFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESCRIPTIONITEM: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILE2FRAGMENT: {
        if ("layout/profile2_fragment_0".equals(tag)) {
          return new Profile2FragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for profile2_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERITEMFRAGMENT: {
        if ("layout/provider_item_fragment_0".equals(tag)) {
          return new ProviderItemFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for provider_item_fragment is invalid. Received: " + tag);
      }
    }
    // All numbers 151 to 200 have cases, so null here means the number was outside this helper's
    // range.
    return null;
  }

  /**
   * Handles local numbers 201 to 250 and is reached from getDataBinder when (number - 1) / 50 = 4.
   * For example, view_card_item is 227, and (227 - 1) / 50 = 4. Matching tags build the binding,
   * mismatched tags throw, and numbers outside the range return null.
   */
  public static ViewDataBinding getDataBinder201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_SAVINGSSELECTIONFRAGMENT: {
        if ("layout/savings_selection_fragment_0".equals(tag)) {
          return new SavingsSelectionFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for savings_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLECHECKEDITEM: {
        if ("layout/selectable_checked_item_0".equals(tag)) {
          return new SelectableCheckedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_checked_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLECURRENCYEDITITEM: {
        if ("layout/selectable_currency_edit_item_0".equals(tag)) {
          return new SelectableCurrencyEditItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_currency_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEDRAWABLEITEM: {
        if ("layout/selectable_drawable_item_0".equals(tag)) {
          return new SelectableDrawableItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_drawable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEHEADERDETAILSITEM: {
        if ("layout/selectable_header_details_item_0".equals(tag)) {
          return new SelectableHeaderDetailsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_header_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEICONEDITEM: {
        if ("layout/selectable_iconed_item_0".equals(tag)) {
          return new SelectableIconedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_iconed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEITEM: {
        if ("layout/selectable_item_0".equals(tag)) {
          return new SelectableItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT: {
        if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
          // simple_dialog_bottom_sheet_dialog_layout builds from an array of roots, while its item
          // layout at 210 takes a single view.
          return new SimpleDialogBottomSheetDialogLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM: {
        if ("layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
          return new SimpleDialogBottomSheetItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEMESSAGEITEM: {
        if ("layout/simple_message_item_0".equals(tag)) {
          return new SimpleMessageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEWEBVIEWFRAGMENT: {
        if ("layout/simple_web_view_fragment_0".equals(tag)) {
          return new SimpleWebViewFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SKIPBUTTON: {
        if ("layout/skip_button_0".equals(tag)) {
          return new SkipButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for skip_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONITEM: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new TransactionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION: {
        if ("layout/view_account_activity_details_section_0".equals(tag)) {
          // view_account_activity_details_section is array-constructed, unlike
          // view_account_activity_section at 217, which takes a single view.
          return new ViewAccountActivityDetailsSectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTACTIVITYITEM: {
          // Only this layout in the 201 to 250 range has a sw600dp variant. Both tags resolve to
          // number 216.
          if ("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
            return new ViewAccountActivityItemTabletBinding(view, component);
          }
          if ("layout/view_account_activity_item_0".equals(tag)) {
            return new ViewAccountActivityItemBinding(view, component);
          }
        throw new IllegalArgumentException("The tag for view_account_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTACTIVITYSECTION: {
        if ("layout/view_account_activity_section_0".equals(tag)) {
          return new ViewAccountActivitySectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_account_activity_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTSTAB: {
        if ("layout/view_accounts_tab_0".equals(tag)) {
          return new ViewAccountsTabBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_accounts_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDDEPENDENTACCOUNTITEM: {
        if ("layout/view_add_dependent_account_item_0".equals(tag)) {
          // AccountDatesBinding is the class for view_add_dependent_account_item. The tag literal
          // carries the layout name, not the class name.
          return new AccountDatesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_add_dependent_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDDEPENDENTDROPDOWN: {
        if ("layout/view_add_dependent_dropdown_0".equals(tag)) {
          return new ViewAddDependentDropdownBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_add_dependent_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARROWEDCONTAINER: {
        if ("layout/view_arrowed_container_0".equals(tag)) {
          // view_arrowed_container and view_auto_size_font_spinner below are array-constructed and
          // have matching cases in the array overload.
          return new ViewArrowedContainerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOSIZEFONTSPINNER: {
        if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
          return new ViewAutoSizeFontSpinnerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOCOMPLETEITEM: {
        if ("layout/view_autocomplete_item_0".equals(tag)) {
          return new ViewAutocompleteItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_autocomplete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBENEFICIARIESITEM: {
        if ("layout/view_beneficiaries_item_0".equals(tag)) {
          return new ViewBeneficiariesItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_beneficiaries_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMMENUITEM: {
        if ("layout/view_bottom_menu_item_0".equals(tag)) {
          return new ViewBottomMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDDETAILSROW: {
        if ("layout/view_card_details_row_0".equals(tag)) {
          return new ViewCardDetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_card_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEM: {
        if ("layout/view_card_item_0".equals(tag)) {
          return new ViewCardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLAIMDETAILSROW: {
        if ("layout/view_claim_details_row_0".equals(tag)) {
          return new ViewClaimDetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_claim_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONDITIONITEM: {
        if ("layout/view_condition_item_0".equals(tag)) {
          // Another Impl class is constructed directly, with the usual (view, component)
          // arguments.
          return new ViewConditionItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_condition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW: {
        if ("layout/view_confirmation_code_edit_view_0".equals(tag)) {
          return new ViewConfirmationCodeEditViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_confirmation_code_edit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEPENDENTITEM: {
        if ("layout/view_dependent_item_0".equals(tag)) {
          return new ViewDependentItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dependent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILSROW: {
        if ("layout/view_details_row_0".equals(tag)) {
          return new ViewDetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWN2LINESITEM: {
        if ("layout/view_dropdown_2_lines_item_0".equals(tag)) {
          return new ViewDropdown2LinesItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_2_lines_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWNITEM: {
        if ("layout/view_dropdown_item_0".equals(tag)) {
          return new ViewDropdownItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITPROFILEINPUTROW: {
        if ("layout/view_edit_profile_input_row_0".equals(tag)) {
          return new ViewEditProfileInputRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_edit_profile_input_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELIGIBLEEXPENSEFILTER: {
        if ("layout/view_eligible_expense_filter_0".equals(tag)) {
          return new ViewEligibleExpenseFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELIGIBLEEXPENSEITEM: {
        if ("layout/view_eligible_expense_item_0".equals(tag)) {
          return new ViewEligibleExpenseItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOG: {
        if ("layout/view_filter_dialog_0".equals(tag)) {
          return new ViewFilterDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM: {
        if ("layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
          return new ViewFilterDialogChooseTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_choose_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGCURRENCYITEM: {
        if ("layout/view_filter_dialog_currency_item_0".equals(tag)) {
          return new ViewFilterDialogCurrencyItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_currency_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGDATEITEM: {
        if ("layout/view_filter_dialog_date_item_0".equals(tag)) {
          return new ViewFilterDialogDateItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGGROUPITEM: {
        if ("layout/view_filter_dialog_group_item_0".equals(tag)) {
          return new ViewFilterDialogGroupItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGSELECTITEM: {
        if ("layout/view_filter_dialog_select_item_0".equals(tag)) {
          return new ViewFilterDialogSelectItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGTEXTITEM: {
        if ("layout/view_filter_dialog_text_item_0".equals(tag)) {
          return new ViewFilterDialogTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERLISTITEMSDIALOG: {
        if ("layout/view_filter_list_items_dialog_0".equals(tag)) {
          return new ViewFilterListItemsDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_list_items_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM: {
        if ("layout/view_find_care_categories_adapter_item_0".equals(tag)) {
          return new ViewFindCareCategoriesAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_categories_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREDETAILSTILE: {
        if ("layout/view_find_care_details_tile_0".equals(tag)) {
          return new ViewFindCareDetailsTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_details_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREINSURANCESTILE: {
        if ("layout/view_find_care_insurances_tile_0".equals(tag)) {
          return new ViewFindCareInsurancesTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCARELOCATIONSADAPTER: {
        if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
          return new ViewFindCareLocationsAdapterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCARELOCATIONSTILE: {
        if ("layout/view_find_care_locations_tile_0".equals(tag)) {
          return new ViewFindCareLocationsTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_tile is invalid. Received: " + tag);
      }
    }
    // All numbers 201 to 250 have cases, so null here means the number was outside this helper's
    // range.
    return null;
  }

  /**
   * Handles local numbers 251 to 292 and is reached from getDataBinder when (number - 1) / 50 = 5.
   * For example, widget_small_ratingbar is 292, and (292 - 1) / 50 = 5. Despite the name pattern,
   * this range holds only 42 numbers. Matching tags build, mismatches throw, and other numbers
   * return null.
   */
  public static ViewDataBinding getDataBinder251To292(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWFINDCAREMAINTILE: {
        if ("layout/view_find_care_main_tile_0".equals(tag)) {
          return new ViewFindCareMainTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_main_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREPHONESADAPTERITEM: {
        if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
          return new ViewFindCarePhonesAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_phones_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORMSCATAGORYITEM: {
        // The tag keeps the formscatagory spelling of the layout file, while the class uses
        // Category.
        if ("layout/view_formscatagory_item_0".equals(tag)) {
          return new ViewFormsCategoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_formscatagory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORMSDOCSITEM: {
        if ("layout/view_formsdocs_item_0".equals(tag)) {
          return new ViewFormsDocsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_formsdocs_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM: {
        if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
          return new ViewFundingCalculatorDependentItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_funding_calculator_dependent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERICDIALOG: {
        if ("layout/view_generic_dialog_0".equals(tag)) {
          return new ViewGenericDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERICDIALOGITEM: {
        if ("layout/view_generic_dialog_item_0".equals(tag)) {
          return new ViewGenericDialogItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALMENU: {
        if ("layout/view_horizontal_menu_0".equals(tag)) {
          return new ViewHorizontalMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALMENUITEM: {
        if ("layout/view_horizontal_menu_item_0".equals(tag)) {
          return new ViewHorizontalMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALPILLMENU: {
        if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
          return new ViewHorizontalPillMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALPILLMENUITEM: {
        if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
          return new ViewHorizontalPillMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHSAADVANCEITEM: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          // The two hsa advance item layouts build from an array of roots and have cases in the
          // array overload too.
          return new ViewHsaAdvanceItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
        if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          return new ViewHsaAdvanceOutstandingItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHSACONTRIBUTIONACCOUNT: {
        if ("layout/view_hsa_contribution_account_0".equals(tag)) {
          return new ViewHsaContributionAccountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABELEDRADIOBUTTONGROUP: {
          // Plain and sw600dp variants of the radio group layout share number 265 and are told
          // apart only here.
          if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
            return new ViewLabeledRadioButtonGroupBinding(view, component);
          }
          if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
            return new ViewLabeledRadioButtonGroupTabletBinding(view, component);
          }
        throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM: {
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          // The tag keeps the notificarions spelling of the layout file, while the class is
          // spelled Notifications.
          return new ViewNotificationsOpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          // view_notification_titled_linear_layout and view_titled_linear_layout at 287 are both
          // array-constructed.
          return new ViewNotificationTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPPORTUNITYITEM: {
        if ("layout/view_opportunity_item_0".equals(tag)) {
          return new ViewOpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_opportunity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOUTLINEPROGRESS: {
        if ("layout/view_outline_progress_0".equals(tag)) {
          return new ViewOutlineProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_outline_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPENDINGTRANSFERITEM: {
        if ("layout/view_pending_transfer_item_0".equals(tag)) {
          return new ViewPendingTransferItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_pending_transfer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPHONENUMBEREDITTEXT: {
        if ("layout/view_phone_number_edit_text_0".equals(tag)) {
          // view_phone_number_edit_text is array-constructed and is also listed in the array
          // overload.
          return new ViewPhoneNumberEditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE: {
        if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
          return new ViewPrescriptionSavingsDrugTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_drug_table is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE: {
        if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
          return new ViewPrescriptionSavingsPharmacyTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_pharmacy_table is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEADAPTERITEM: {
        if ("layout/view_profile_adapter_item_0".equals(tag)) {
          // An Impl class is constructed directly, like the other Impl bindings in this file.
          return new ViewProfileAdapterItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_profile_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERSTATEDROPDOWN: {
        if ("layout/view_provider_state_dropdown_0".equals(tag)) {
          return new ViewProviderStateDropdownBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_provider_state_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONSELECTEDITEM: {
        if ("layout/view_question_selected_item_0".equals(tag)) {
          return new ViewQuestionSelectedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_question_selected_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREMEMBEREDUSER: {
        if ("layout/view_remembered_user_0".equals(tag)) {
          return new ViewRememberedUserBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_remembered_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPAYMENTHISTORYITEM: {
        if ("layout/view_repayment_history_item_0".equals(tag)) {
          return new ViewRepaymentHistoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_repayment_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHEDITTEXT: {
        if ("layout/view_search_edit_text_0".equals(tag)) {
          return new ViewSearchEditTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_search_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENU: {
        if ("layout/view_side_menu_0".equals(tag)) {
          return new ViewSideMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUCHILD: {
        if ("layout/view_side_menu_child_0".equals(tag)) {
          return new ViewSideMenuChildBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUGROUP: {
        if ("layout/view_side_menu_group_0".equals(tag)) {
          return new ViewSideMenuGroupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUICONITEM: {
        if ("layout/view_side_menu_icon_item_0".equals(tag)) {
          return new ViewSideMenuIconItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNUPQUESTION: {
        if ("layout/view_sign_up_question_0".equals(tag)) {
          return new ViewSignUpQuestionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_question is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPINNER: {
        if ("layout/view_spinner_0".equals(tag)) {
          return new ViewSpinnerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUMMARYSECTION: {
        if ("layout/view_summary_section_0".equals(tag)) {
          return new ViewSummarySectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_summary_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEDLINEARLAYOUT: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          return new ViewTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEDSECTION: {
        if ("layout/view_titled_section_0".equals(tag)) {
          return new ViewTitledSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_titled_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOAST: {
        if ("layout/view_toast_0".equals(tag)) {
          return new ViewToastBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERALERTSCOUNT: {
        if ("layout/view_user_alerts_count_0".equals(tag)) {
          // view_user_alerts_count and widget_small_ratingbar below are the last array-constructed
          // layouts. Each has a case in the array overload.
          return new ViewUserAlertsCountBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETACCOUNTHEADER: {
        if ("layout/widget_account_header_0".equals(tag)) {
          return new WidgetAccountHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSMALLRATINGBAR: {
        if ("layout/widget_small_ratingbar_0".equals(tag)) {
          return new WidgetSmallRatingBarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
      }
    }
    // All numbers 251 to 292 have cases, so null here means the number was outside this helper's
    // range.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module declares no binding property ids of its own: only BR._all (0) has a name here,
    // and the base adapters mapper from collectDependencies names the rest.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Declares the mappers this one relies on for layouts and property ids it does not own. A new
   * list with a new base adapters mapper is created on every call, so callers should not expect
   * the same instances back.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the androidx data binding library supplies the ids that
    // convertBrIdToString leaves as null here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout inflated with a single root view. The layout id is converted to a
   * local number, and ids this mapper does not know return null without the view being inspected.
   * For known ids, the root view must carry a tag. Numbers 1 to 100 are matched in the switch
   * below, and larger ones go to a helper chosen by (number - 1) / 50. Whenever a case matches,
   * the result is either a new binding or an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including those of layouts owned by other mappers, come back as 0 from the
    // SparseIntArray.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because local numbers start at 1, this test separates registered layouts from everything
    // else.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so a view for an unregistered
      // layout is never inspected.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to any variant. This case
      // fails with a plain RuntimeException, whereas a present but wrong tag fails later with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists every number from 1 to 100. Higher numbers match no case and continue to
      // the group dispatch below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTINFOROW: {
          // The tag combines the resource directory and the layout file name with a _0 suffix. It
          // must equal exactly the key that LayoutTagMap stores for this layout.
          if ("layout/account_info_row_0".equals(tag)) {
            return new AccountInfoRowBinding(view, component);
          }
          // The layout id and the view disagree, for instance when a view inflated from another
          // layout is bound with this id. The message reports the tag that was actually found.
          throw new IllegalArgumentException("The tag for account_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMACTION: {
          if ("layout/account_item_action_0".equals(tag)) {
            return new AccountItemActionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT: {
          if ("layout/account_item_spending_info_content_0".equals(tag)) {
            return new AccountItemSpendingInfoContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_item_spending_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLISTITEM: {
          if ("layout/account_list_item_0".equals(tag)) {
            return new AccountListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLISTSIMPLEITEM: {
          if ("layout/account_list_simple_item_0".equals(tag)) {
            return new AccountListSimpleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_list_simple_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPREFERENCESADAPTER: {
          if ("layout/account_preferences_adapter_0".equals(tag)) {
            return new AccountPreferencesAdapterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for account_preferences_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM: {
          if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
            return new AdapterAccountDetailsMenuItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_account_details_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY: {
          if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
            return new AdapterRepaymentAccountActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_repayment_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE: {
          if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
            return new AdapterRepaymentAccountActivityDateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_repayment_account_activity_date is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGEVIEW: {
          if ("layout/badge_view_0".equals(tag)) {
            return new BadgeViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for badge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLPAYITEM: {
          if ("layout/bill_pay_item_0".equals(tag)) {
            return new BillPayItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for bill_pay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYSVIEW: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            // calendar_days_view is bound through its array constructor, here given a one-element
            // array that holds the single root.
            return new CalendarDaysViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARHEADERVIEW: {
          if ("layout/calendar_header_view_0".equals(tag)) {
            return new CalendarHeaderViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for calendar_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARITEMVIEW: {
          if ("layout/calendar_item_view_0".equals(tag)) {
            return new CalendarItemViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for calendar_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHSVIEW: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            // The months and years calendar views below use the same array constructor as
            // calendar_days_view.
            return new CalendarMonthsViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARYEARSVIEW: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarYearsViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARETYPESEARCHFRAGMENT: {
          if ("layout/care_type_search_fragment_0".equals(tag)) {
            // CareTypeSearchFragmentBindingImpl is constructed directly by its Impl name.
            return new CareTypeSearchFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for care_type_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS: {
          if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
            return new ChartFundingCalculatorBalanceCostsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for chart_funding_calculator_balance_costs is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONBYYEAR: {
          if ("layout/contribution_by_year_0".equals(tag)) {
            return new ContributionByYearBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contribution_by_year is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONPERPAYCHECK: {
          if ("layout/contribution_per_pay_check_0".equals(tag)) {
            return new ContributionPerPayCheckBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contribution_per_pay_check is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONSUMMARY: {
          if ("layout/contribution_summary_0".equals(tag)) {
            // ContributionsBinding is the class registered for contribution_summary under number
            // 25.
            return new ContributionsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contribution_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERVIEW: {
            // The two date picker variants use different constructors. The plain tag goes through
            // the array constructor with one root, and the sw600dp tag through the single-view
            // constructor of a separate class.
            if ("layout/date_picker_view_0".equals(tag)) {
              return new DatePickerViewBinding(component, new View[]{view});
            }
            if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
              return new DatePickerViewTabletBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPENDENTFULLDETAILS: {
          if ("layout/dependent_full_details_0".equals(tag)) {
            return new DependentFullDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dependent_full_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEM: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new DialogListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOREMENU: {
          if ("layout/dialog_more_menu_0".equals(tag)) {
            return new DialogMoreMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGORDERSAVINGSTEMPLATE: {
          if ("layout/drug_order_savings_template_0".equals(tag)) {
            return new DrugOrderSavingsTemplateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for drug_order_savings_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGSEARCHITEM: {
          if ("layout/drug_search_item_0".equals(tag)) {
            return new DrugSearchItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for drug_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRUGSELECTABLEITEM: {
          if ("layout/drug_selectable_item_0".equals(tag)) {
            return new DrugSelectableItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for drug_selectable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEM: {
          if ("layout/faq_item_0".equals(tag)) {
            return new FaqItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCAREALLINSURANCESFRAGMENT: {
          if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
            // The three find care insurances layouts at 34 to 36 are all bound by Impl classes
            // constructed directly.
            return new FindCareAllInsurancesFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCAREALLINSURANCESITEMCONTENT: {
          if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
            return new FindCareAllInsurancesItemContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCAREALLINSURANCESITEMHEADER: {
          if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
            return new FindCareAllInsurancesItemHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCAREFRAGMENT: {
          if ("layout/find_care_fragment_0".equals(tag)) {
            return new FindCareFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDCARESEARCHFRAGMENT: {
          if ("layout/find_care_search_fragment_0".equals(tag)) {
            return new FindCareSearchFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for find_care_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMVIEWWITHDRAWALACCOUNT: {
          if ("layout/form_view_withdrawal_account_0".equals(tag)) {
            return new FormViewWithdrawalAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for form_view_withdrawal_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMWITHDRAWALACCOUNT: {
          if ("layout/form_withdrawal_account_0".equals(tag)) {
            return new FormWithdrawalAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for form_withdrawal_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTACTIVITY: {
          if ("layout/fragment_account_activity_0".equals(tag)) {
            return new FragmentAccountActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS: {
          if ("layout/fragment_account_activity_details_0".equals(tag)) {
            return new FragmentAccountActivityDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY: {
          if ("layout/fragment_account_activity_summary_0".equals(tag)) {
            return new FragmentAccountActivitySummaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS: {
          if ("layout/fragment_account_contributions_0".equals(tag)) {
            return new FragmentAccountContributionsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_contributions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
            // Plain tag gives the phone binding, and the sw600dp tag gives
            // FragmentAccountDetailsTabletBinding. Any other tag reaches the throw below.
            if ("layout/fragment_account_details_0".equals(tag)) {
              return new FragmentAccountDetailsBinding(view, component);
            }
            if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
              return new FragmentAccountDetailsTabletBinding(view, component);
            }

          throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILSMENU: {
          if ("layout/fragment_account_details_menu_0".equals(tag)) {
            return new FragmentAccountDetailsMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTHSAADVANCE: {
          if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
            return new FragmentAccountHsaAdvanceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
            // The sw600dp test comes first here. Since only an exact match succeeds, swapping the
            // two tests would not change which class is built.
            if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
              return new FragmentAccountInvestmentsTabletBinding(view, component);
            }
            if ("layout/fragment_account_investments_0".equals(tag)) {
              return new FragmentAccountInvestmentsBinding(view, component);
            }
          throw new IllegalArgumentException("The tag for fragment_account_investments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLIST: {
          if ("layout/fragment_account_list_0".equals(tag)) {
            // AccountListBinding is the class for fragment_account_list, registered under number
            // 50.
            return new AccountListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMENU: {
          if ("layout/fragment_account_menu_0".equals(tag)) {
            return new FragmentAccountMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPREFERENCES: {
          if ("layout/fragment_account_preferences_0".equals(tag)) {
            return new FragmentAccountPreferencesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT: {
          if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
            return new FragmentAccountPreferencesAutoPaymentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT: {
          if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
            return new FragmentAccountPreferencesAutoReimbursementBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTVALIDATION: {
          if ("layout/fragment_account_validation_0".equals(tag)) {
            return new FragmentAccountValidationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTS: {
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new FragmentAccountsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBENEFICIARY: {
          if ("layout/fragment_add_beneficiary_0".equals(tag)) {
            return new FragmentAddBeneficiaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDEPENDENT: {
          if ("layout/fragment_add_dependent_0".equals(tag)) {
            return new FragmentAddDependentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dependent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS: {
          if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
            return new FragmentAddDependentAccountsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dependent_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPRESCRIPTION: {
          if ("layout/fragment_add_prescription_0".equals(tag)) {
            return new FragmentAddPrescriptionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTDIALOG: {
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            // FragmentAlertDialogBindingImpl is constructed directly, while its action item layout
            // at 62 uses a plain binding class.
            return new FragmentAlertDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTDIALOGACTIONITEM: {
          if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
            return new FragmentAlertDialogActionItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new FragmentAppSettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION: {
          if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
            return new FragmentAttachReceiptConfirmationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_attach_receipt_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEDATESELECTABLE: {
          if ("layout/fragment_base_date_selectable_0".equals(tag)) {
            return new FragmentBaseDateSelectableBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_base_date_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLPAYITEMDETAILS: {
          if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
            return new FragmentBillPayItemDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLPAYLIST: {
          if ("layout/fragment_bill_pay_list_0".equals(tag)) {
            return new FragmentBillPayListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT: {
          if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
            return new FragmentBillPayWithdrawalAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION: {
          if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
            return new FragmentBiometricsConfirmationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN: {
          if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
            return new FragmentCardReportLostStolenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_card_report_lost_stolen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDS: {
          if ("layout/fragment_cards_0".equals(tag)) {
            return new FragmentCardsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGE: {
            // fragment_challenge follows the same pattern as the other two-variant cases: plain
            // tag to the phone class, sw600dp tag to the Tablet class.
            if ("layout/fragment_challenge_0".equals(tag)) {
              return new FragmentChallengeBinding(view, component);
            }
            if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
              return new FragmentChallengeTabletBinding(view, component);
            }
          throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKELIGIBILITY: {
          if ("layout/fragment_check_eligibility_0".equals(tag)) {
            return new FragmentCheckEligibilityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_check_eligibility is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR: {
          if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
            // FragmentChronicConditionsSelectorBindingImpl is constructed directly by its Impl
            // name.
            return new FragmentChronicConditionsSelectorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chronic_conditions_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMRECEIPT: {
          if ("layout/fragment_claim_receipt_0".equals(tag)) {
            // ClaimReceiptBinding is the class for fragment_claim_receipt, registered under number
            // 76.
            return new ClaimReceiptBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEARBIOMETRIC: {
          if ("layout/fragment_clear_biometric_0".equals(tag)) {
            return new FragmentClearBiometricBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEARCREDENTIALS: {
          if ("layout/fragment_clear_credentials_0".equals(tag)) {
            return new FragmentClearCredentialsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEARUSERNAME: {
          if ("layout/fragment_clear_username_0".equals(tag)) {
            return new FragmentClearUsernameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER: {
          if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
            return new FragmentConfirmInsuranceProviderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_insurance_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION: {
          if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
            return new FragmentContributionConfirmationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRIBUTIONDATE: {
          if ("layout/fragment_contribution_date_0".equals(tag)) {
            return new FragmentContributionDateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW: {
          if ("layout/fragment_contribution_preview_0".equals(tag)) {
            return new FragmentContributionPreviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPENDENTDETAILS: {
          if ("layout/fragment_dependent_details_0".equals(tag)) {
            // FragmentDependentDetailsBindingImpl is constructed directly, unlike
            // fragment_edit_dependent at 90, which uses a plain class.
            return new FragmentDependentDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dependent_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGSEARCH: {
          if ("layout/fragment_drug_search_0".equals(tag)) {
            return new FragmentDrugSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGSEARCHRESULTS: {
          if ("layout/fragment_drug_search_results_0".equals(tag)) {
            return new FragmentDrugSearchResultsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGTYPESEARCH: {
          if ("layout/fragment_drug_type_search_0".equals(tag)) {
            return new FragmentDrugTypeSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_type_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS: {
          if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
            return new FragmentDrugTypeSearchDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_type_search_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDEPENDENT: {
          if ("layout/fragment_edit_dependent_0".equals(tag)) {
            return new FragmentEditDependentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_dependent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            // EditProfileBindingImpl is the class for fragment_edit_profile. Its name drops the
            // fragment prefix.
            return new EditProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELIGIBLEEXPENSES: {
          if ("layout/fragment_eligible_expenses_0".equals(tag)) {
            return new FragmentEligibleExpensesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_eligible_expenses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDLOCATION: {
          if ("layout/fragment_find_location_0".equals(tag)) {
            return new FragmentFindLocationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTUSERNAME: {
          if ("layout/fragment_forgot_username_0".equals(tag)) {
            return new FragmentForgotUsernameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMSDOCUMENTS: {
          if ("layout/fragment_formsdocuments_0".equals(tag)) {
            return new FragmentFormsDocumentsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_formsdocuments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDINGCALCULATOR: {
            // Worked example for the three variants: the tag
            // "layout-sw720dp/fragment_funding_calculator_0" fails this first test, matches the
            // next one and builds FragmentFundingCalculatorTablet720Binding. A sw600dp tag fails
            // the first two tests and matches the third.
            if ("layout/fragment_funding_calculator_0".equals(tag)) {
              return new FragmentFundingCalculatorBinding(view, component);
            }
            if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
              return new FragmentFundingCalculatorTablet720Binding(view, component);
            }
            if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
              return new FragmentFundingCalculatorTabletBinding(view, component);
            }
          throw new IllegalArgumentException("The tag for fragment_funding_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS: {
          if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
            return new FragmentFundingCalculatorConditionsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_funding_calculator_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREETINGONBOARDING: {
          if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
            return new FragmentGreetingOnboardingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_greeting_onboarding is invalid. Received: " + tag);
        }
      }
      // Layouts past the first hundred are resolved in groups of fifty
      int group = (localizedLayoutId - 1) / 50;
      // Numbers 101 to 150 give group 2. For example, fragment_sign_in is 150, and (150 - 1) / 50
      // = 2.
      if (group == 2) {
        return getDataBinder101To150(component, view, localizedLayoutId, tag);
      }
      // Numbers 151 to 200 give group 3. For example, 151 gives 150 / 50 = 3, and 200 gives 199 /
      // 50 = 3.
      if (group == 3) {
        return getDataBinder151To200(component, view, localizedLayoutId, tag);
      }
      // Numbers 201 to 250 give group 4. For example, 201 gives 200 / 50 = 4, and 250 gives 249 /
      // 50 = 4.
      if (group == 4) {
        return getDataBinder201To250(component, view, localizedLayoutId, tag);
      }
      // Numbers 251 to 292 give group 5. For example, 251 gives 250 / 50 = 5, and 292 gives 291 /
      // 50 = 5. Groups 0 and 1 never reach this dispatch, because their numbers are all handled by
      // the switch above.
      if (group == 5) {
        return getDataBinder251To292(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids that are not registered, and for any registered number that no switch or
    // helper covers.
    return null;
  }

  /**
   * Entry point for layouts inflated with several root views. Only layouts whose bindings take an
   * array have cases. The tag is read from the first root alone, and the whole array is passed on
   * to the constructor unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so the read of views[0] below always has an
    // element.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload. Unregistered ids return null without any
    // view being inspected.
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag identifies the layout. Tags on the other roots are not
      // consulted.
      final Object tag = views[0].getTag();
      // A registered layout whose first root has no tag fails here, as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no group dispatch here. A registered layout that is missing from this list falls
      // out of the switch and gets null, just like an unregistered id.
      switch(localizedLayoutId) {
        // Only the plain tag is accepted here. The sw600dp date picker, which the single-view
        // overload binds through a single-view constructor, throws IllegalArgumentException in
        // this overload.
        case  LAYOUT_DATEPICKERVIEW: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new DatePickerViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHSVIEW: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            return new CalendarMonthsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARYEARSVIEW: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarYearsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYSVIEW: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            // calendar_days_view receives all of the given roots, whereas the single-view overload
            // passes a one-element array.
            return new CalendarDaysViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE: {
          if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
            return new LayoutDirectDepositAccountTypeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITFORM: {
          if ("layout/layout_direct_deposit_form_0".equals(tag)) {
            return new LayoutDirectDepositFormBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTOSIZEFONTSPINNER: {
          if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
            return new ViewAutoSizeFontSpinnerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARROWEDCONTAINER: {
          if ("layout/view_arrowed_container_0".equals(tag)) {
            return new ViewArrowedContainerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION: {
          if ("layout/view_account_activity_details_section_0".equals(tag)) {
            return new ViewAccountActivityDetailsSectionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
          if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
            return new ViewNotificationTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEACCOUNTSPAGER: {
          if ("layout/layout_home_accounts_pager_0".equals(tag)) {
            return new LayoutHomeAccountsPagerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHONENUMBEREDITTEXT: {
          if ("layout/view_phone_number_edit_text_0".equals(tag)) {
            return new ViewPhoneNumberEditTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGCONTRIBUTIONS: {
          if ("layout/pending_contributions_0".equals(tag)) {
            return new PendingContributionsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new SimpleDialogBottomSheetDialogLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSMALLRATINGBAR: {
          if ("layout/widget_small_ratingbar_0".equals(tag)) {
            return new WidgetSmallRatingBarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERALERTSCOUNT: {
          if ("layout/view_user_alerts_count_0".equals(tag)) {
            return new ViewUserAlertsCountBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
        }
        // Both variants of layout_account_contributions_sections have array constructors, so this
        // is the one case in the array overload that tests two tags.
        case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
          if ("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsBinding(component, views);
          }
          if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsTabletBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEDLINEARLAYOUT: {
          if ("layout/view_titled_linear_layout_0".equals(tag)) {
            return new ViewTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEITEM: {
          if ("layout/view_hsa_advance_item_0".equals(tag)) {
            return new ViewHsaAdvanceItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
          if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
            return new ViewHsaAdvanceOutstandingItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unregistered ids and for registered layouts that have no array case.
    return null;
  }

  /**
   * Reverses a tag into the app-wide layout id, so a view's layout can be found from its tag
   * alone. Variant tags return the shared id of their layout. For example, both
   * "layout/fragment_sign_in_0" and "layout-sw600dp/fragment_sign_in_0" give
   * R.layout.fragment_sign_in.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 directly without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The lookup loads LayoutTagMap on first use, which fills the map in its static block.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // An unknown tag gives 0, the same "not found" value the SparseIntArray uses, and avoids
    // unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because this is a separate nested class, its map is built only when getLayoutId first touches
   * it, not when the outer class loads. Keys are full tag strings and values are R.layout ids, so
   * several keys can share a value.
   */
  public static final class LayoutTagMap {
    /**
     * 305 is the number of puts in the block below: one per layout plus 13 extra variant tags.
     * HashMap rounds the capacity up to 512 buckets with a resize threshold of 384, so filling it
     * never triggers a rehash.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(305);
    static {
      // Each key must equal, character for character, the tag literal in the matching switch case.
      // Otherwise getLayoutId and getDataBinder disagree about the layout.
      tagToLayoutId.put("layout/account_info_row_0", R.layout.account_info_row);
      tagToLayoutId.put("layout/account_item_action_0", R.layout.account_item_action);
      tagToLayoutId.put("layout/account_item_spending_info_content_0", R.layout.account_item_spending_info_content);
      tagToLayoutId.put("layout/account_list_item_0", R.layout.account_list_item);
      tagToLayoutId.put("layout/account_list_simple_item_0", R.layout.account_list_simple_item);
      tagToLayoutId.put("layout/account_preferences_adapter_0", R.layout.account_preferences_adapter);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      tagToLayoutId.put("layout/activity_web_view_0", R.layout.activity_web_view);
      tagToLayoutId.put("layout/adapter_account_details_menu_item_0", R.layout.adapter_account_details_menu_item);
      tagToLayoutId.put("layout/adapter_repayment_account_activity_0", R.layout.adapter_repayment_account_activity);
      tagToLayoutId.put("layout/adapter_repayment_account_activity_date_0", R.layout.adapter_repayment_account_activity_date);
      tagToLayoutId.put("layout/badge_view_0", R.layout.badge_view);
      tagToLayoutId.put("layout/bill_pay_item_0", R.layout.bill_pay_item);
      tagToLayoutId.put("layout/calendar_days_view_0", R.layout.calendar_days_view);
      tagToLayoutId.put("layout/calendar_header_view_0", R.layout.calendar_header_view);
      tagToLayoutId.put("layout/calendar_item_view_0", R.layout.calendar_item_view);
      tagToLayoutId.put("layout/calendar_months_view_0", R.layout.calendar_months_view);
      tagToLayoutId.put("layout/calendar_years_view_0", R.layout.calendar_years_view);
      tagToLayoutId.put("layout/care_type_search_fragment_0", R.layout.care_type_search_fragment);
      tagToLayoutId.put("layout/chart_funding_calculator_balance_costs_0", R.layout.chart_funding_calculator_balance_costs);
      tagToLayoutId.put("layout/contribution_by_year_0", R.layout.contribution_by_year);
      tagToLayoutId.put("layout/contribution_per_pay_check_0", R.layout.contribution_per_pay_check);
      tagToLayoutId.put("layout/contribution_summary_0", R.layout.contribution_summary);
      // tmpInt holds the shared layout id so both date picker tags map to the same value.
      // getLayoutId then cannot tell the variants apart, which is left to getDataBinder's tag
      // check.
      int tmpInt = R.layout.date_picker_view;
      tagToLayoutId.put("layout/date_picker_view_0", tmpInt);
      tagToLayoutId.put("layout-sw600dp/date_picker_view_0", tmpInt);
      tagToLayoutId.put("layout/dependent_full_details_0", R.layout.dependent_full_details);
      tagToLayoutId.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      tagToLayoutId.put("layout/dialog_more_menu_0", R.layout.dialog_more_menu);
      tagToLayoutId.put("layout/drug_order_savings_template_0", R.layout.drug_order_savings_template);
      tagToLayoutId.put("layout/drug_search_item_0", R.layout.drug_search_item);
      tagToLayoutId.put("layout/drug_selectable_item_0", R.layout.drug_selectable_item);
      tagToLayoutId.put("layout/faq_item_0", R.layout.faq_item);
      tagToLayoutId.put("layout/find_care_all_insurances_fragment_0", R.layout.find_care_all_insurances_fragment);
      tagToLayoutId.put("layout/find_care_all_insurances_item_content_0", R.layout.find_care_all_insurances_item_content);
      tagToLayoutId.put("layout/find_care_all_insurances_item_header_0", R.layout.find_care_all_insurances_item_header);
      tagToLayoutId.put("layout/find_care_fragment_0", R.layout.find_care_fragment);
      tagToLayoutId.put("layout/find_care_search_fragment_0", R.layout.find_care_search_fragment);
      tagToLayoutId.put("layout/form_view_withdrawal_account_0", R.layout.form_view_withdrawal_account);
      tagToLayoutId.put("layout/form_withdrawal_account_0", R.layout.form_withdrawal_account);
      tagToLayoutId.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      tagToLayoutId.put("layout/fragment_account_activity_0", R.layout.fragment_account_activity);
      tagToLayoutId.put("layout/fragment_account_activity_details_0", R.layout.fragment_account_activity_details);
      tagToLayoutId.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
      tagToLayoutId.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
      // Both fragment_account_details tags point at one layout id, reusing tmpInt in the same way
      // as for the date picker.
      tmpInt = R.layout.fragment_account_details;
      tagToLayoutId.put("layout/fragment_account_details_0", tmpInt);
      tagToLayoutId.put("layout-sw600dp/fragment_account_details_0", tmpInt);
      tagToLayoutId.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
      tagToLayoutId.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
      // The sw600dp key is put before the plain one here. Put order has no effect on lookups in a
      // HashMap.
      tmpInt = R.layout.fragment_account_investments;
      tagToLayoutId.put("layout-sw600dp/fragment_account_investments_0", tmpInt);
      tagToLayoutId.put("layout/fragment_account_investments_0", tmpInt);
      tagToLayoutId.put("layout/fragment_account_list_0", R.layout.fragment_account_list);
      tagToLayoutId.put("layout/fragment_account_menu_0", R.layout.fragment_account_menu);
      tagToLayoutId.put("layout/fragment_account_preferences_0", R.layout.fragment_account_preferences);
      tagToLayoutId.put("layout/fragment_account_preferences_auto_payment_0", R.layout.fragment_account_preferences_auto_payment);
      tagToLayoutId.put("layout/fragment_account_preferences_auto_reimbursement_0", R.layout.fragment_account_preferences_auto_reimbursement);
      tagToLayoutId.put("layout/fragment_account_validation_0", R.layout.fragment_account_validation);
      tagToLayoutId.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      tagToLayoutId.put("layout/fragment_add_beneficiary_0", R.layout.fragment_add_beneficiary);
      tagToLayoutId.put("layout/fragment_add_dependent_0", R.layout.fragment_add_dependent);
      tagToLayoutId.put("layout/fragment_add_dependent_accounts_0", R.layout.fragment_add_dependent_accounts);
      tagToLayoutId.put("layout/fragment_add_prescription_0", R.layout.fragment_add_prescription);
      tagToLayoutId.put("layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog);
      tagToLayoutId.put("layout/fragment_alert_dialog_action_item_0", R.layout.fragment_alert_dialog_action_item);
      tagToLayoutId.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      tagToLayoutId.put("layout/fragment_attach_receipt_confirmation_0", R.layout.fragment_attach_receipt_confirmation);
      tagToLayoutId.put("layout/fragment_base_date_selectable_0", R.layout.fragment_base_date_selectable);
      tagToLayoutId.put("layout/fragment_bill_pay_item_details_0", R.layout.fragment_bill_pay_item_details);
      tagToLayoutId.put("layout/fragment_bill_pay_list_0", R.layout.fragment_bill_pay_list);
      tagToLayoutId.put("layout/fragment_bill_pay_withdrawal_account_0", R.layout.fragment_bill_pay_withdrawal_account);
      tagToLayoutId.put("layout/fragment_biometrics_confirmation_0", R.layout.fragment_biometrics_confirmation);
      tagToLayoutId.put("layout/fragment_card_report_lost_stolen_0", R.layout.fragment_card_report_lost_stolen);
      tagToLayoutId.put("layout/fragment_cards_0", R.layout.fragment_cards);
      // fragment_challenge's plain and sw600dp tags share one layout id.
      tmpInt = R.layout.fragment_challenge;
      tagToLayoutId.put("layout/fragment_challenge_0", tmpInt);
      tagToLayoutId.put("layout-sw600dp/fragment_challenge_0", tmpInt);
      tagToLayoutId.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      tagToLayoutId.put("layout/fragment_check_eligibility_0", R.layout.fragment_check_eligibility);
      tagToLayoutId.put("layout/fragment_chronic_conditions_selector_0", R.layout.fragment_chronic_conditions_selector);
      tagToLayoutId.put("layout/fragment_claim_receipt_0", R.layout.fragment_claim_receipt);
      tagToLayoutId.put("layout/fragment_clear_biometric_0", R.layout.fragment_clear_biometric);
      tagToLayoutId.put("layout/fragment_clear_credentials_0", R.layout.fragment_clear_credentials);
      tagToLayoutId.put("layout/fragment_clear_username_0", R.layout.fragment_clear_username);
      tagToLayoutId.put("layout/fragment_confirm_insurance_provider_0", R.layout.fragment_confirm_insurance_provider);
      tagToLayoutId.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      tagToLayoutId.put("layout/fragment_contribution_confirmation_0", R.layout.fragment_contribution_confirmation);
      tagToLayoutId.put("layout/fragment_contribution_date_0", R.layout.fragment_contribution_date);
      tagToLayoutId.put("layout/fragment_contribution_preview_0", R.layout.fragment_contribution_preview);
      tagToLayoutId.put("layout/fragment_dependent_details_0", R.layout.fragment_dependent_details);
      tagToLayoutId.put("layout/fragment_drug_search_0", R.layout.fragment_drug_search);
      tagToLayoutId.put("layout/fragment_drug_search_results_0", R.layout.fragment_drug_search_results);
      tagToLayoutId.put("layout/fragment_drug_type_search_0", R.layout.fragment_drug_type_search);
      tagToLayoutId.put("layout/fragment_drug_type_search_details_0", R.layout.fragment_drug_type_search_details);
      tagToLayoutId.put("layout/fragment_edit_dependent_0", R.layout.fragment_edit_dependent);
      tagToLayoutId.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      tagToLayoutId.put("layout/fragment_eligible_expenses_0", R.layout.fragment_eligible_expenses);
      tagToLayoutId.put("layout/fragment_faq_0", R.layout.fragment_faq);
      tagToLayoutId.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      tagToLayoutId.put("layout/fragment_find_location_0", R.layout.fragment_find_location);
      tagToLayoutId.put("layout/fragment_forgot_username_0", R.layout.fragment_forgot_username);
      tagToLayoutId.put("layout/fragment_formsdocuments_0", R.layout.fragment_formsdocuments);
      // Three keys share the funding calculator's id, which accounts for two of the 13 extra
      // entries counted in the map's capacity.
      tmpInt = R.layout.fragment_funding_calculator;
      tagToLayoutId.put("layout/fragment_funding_calculator_0", tmpInt);
      tagToLayoutId.put("layout-sw720dp/fragment_funding_calculator_0", tmpInt);
      tagToLayoutId.put("layout-sw600dp/fragment_funding_calculator_0", tmpInt);
      tagToLayoutId.put("layout/fragment_funding_calculator_conditions_0", R.layout.fragment_funding_calculator_conditions);
      tagToLayoutId.put("layout/fragment_greeting_onboarding_0", R.layout.fragment_greeting_onboarding);
      tagToLayoutId.put("layout/fragment_high_yield_0", R.layout.fragment_high_yield);
      tagToLayoutId.put("layout/fragment_historical_statements_0", R.layout.fragment_historical_statements);
      tagToLayoutId.put("layout/fragment_historical_tax_forms_0", R.layout.fragment_historical_tax_forms);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_account_0", R.layout.fragment_home_account);
      tagToLayoutId.put("layout/fragment_hsa_contributions_account_details_0", R.layout.fragment_hsa_contributions_account_details);
      tagToLayoutId.put("layout/fragment_hsa_contributions_account_form_0", R.layout.fragment_hsa_contributions_account_form);
      tagToLayoutId.put("layout/fragment_insurance_provider_0", R.layout.fragment_insurance_provider);
      tagToLayoutId.put("layout/fragment_insurance_provider_success_0", R.layout.fragment_insurance_provider_success);
      tagToLayoutId.put("layout/fragment_landing_0", R.layout.fragment_landing);
      tagToLayoutId.put("layout/fragment_landing_background_item_0", R.layout.fragment_landing_background_item);
      tagToLayoutId.put("layout/fragment_list_items_dialog_0", R.layout.fragment_list_items_dialog);
      tagToLayoutId.put("layout/fragment_login_problems_0", R.layout.fragment_login_problems);
      tagToLayoutId.put("layout/fragment_make_contribution_0", R.layout.fragment_make_contribution);
      tagToLayoutId.put("layout/fragment_mark_as_paid_0", R.layout.fragment_mark_as_paid);
      // The key uses the layout file name. The binding class for this layout is named differently
      // and appears only in case 116.
      tagToLayoutId.put("layout/fragment_medicine_cabinet_0", R.layout.fragment_medicine_cabinet);
      tagToLayoutId.put("layout/fragment_medicine_cabinet_prompt_0", R.layout.fragment_medicine_cabinet_prompt);
      tagToLayoutId.put("layout/fragment_message_0", R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_message_setting_item_0", R.layout.fragment_message_setting_item);
      tagToLayoutId.put("layout/fragment_message_settings_0", R.layout.fragment_message_settings);
      tagToLayoutId.put("layout/fragment_message_settings_add_mobile_number_0", R.layout.fragment_message_settings_add_mobile_number);
      tagToLayoutId.put("layout/fragment_message_settings_edit_mobile_number_0", R.layout.fragment_message_settings_edit_mobile_number);
      tagToLayoutId.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
      tagToLayoutId.put("layout/fragment_onboarding_almost_done_0", R.layout.fragment_onboarding_almost_done);
      tagToLayoutId.put("layout/fragment_onboarding_greeting_0", R.layout.fragment_onboarding_greeting);
      tagToLayoutId.put("layout/fragment_onboarding_reimbursement_selector_0", R.layout.fragment_onboarding_reimbursement_selector);
      // The online repayment keys likewise follow the layout file names, not the names of their
      // binding classes.
      tagToLayoutId.put("layout/fragment_online_repayment_0", R.layout.fragment_online_repayment);
      tagToLayoutId.put("layout/fragment_online_repayment_bank_0", R.layout.fragment_online_repayment_bank);
      tagToLayoutId.put("layout/fragment_online_repayment_pay_0", R.layout.fragment_online_repayment_pay);
      tagToLayoutId.put("layout/fragment_online_repayment_pay_preview_0", R.layout.fragment_online_repayment_pay_preview);
      tagToLayoutId.put("layout/fragment_online_repayment_pay_success_0", R.layout.fragment_online_repayment_pay_success);
      tagToLayoutId.put("layout/fragment_opportunities_0", R.layout.fragment_opportunities);
      tagToLayoutId.put("layout/fragment_opportunity_add_email_address_0", R.layout.fragment_opportunity_add_email_address);
      tagToLayoutId.put("layout/fragment_opportunity_add_email_address_success_0", R.layout.fragment_opportunity_add_email_address_success);
      tagToLayoutId.put("layout/fragment_opportunity_add_mobile_phone_0", R.layout.fragment_opportunity_add_mobile_phone);
      tagToLayoutId.put("layout/fragment_opportunity_add_mobile_phone_success_0", R.layout.fragment_opportunity_add_mobile_phone_success);
      tagToLayoutId.put("layout/fragment_pharmacy_name_search_0", R.layout.fragment_pharmacy_name_search);
      tagToLayoutId.put("layout/fragment_prescription_details_0", R.layout.fragment_prescription_details);
      // Both prescription savings variants map to one id, with the sw600dp key put first.
      tmpInt = R.layout.fragment_prescription_savings;
      tagToLayoutId.put("layout-sw600dp/fragment_prescription_savings_0", tmpInt);
      tagToLayoutId.put("layout/fragment_prescription_savings_0", tmpInt);
      tagToLayoutId.put("layout/fragment_privacy_and_security_0", R.layout.fragment_privacy_and_security);
      tagToLayoutId.put("layout/fragment_profile_0", R.layout.fragment_profile);
      tagToLayoutId.put("layout/fragment_provider_details_0", R.layout.fragment_provider_details);
      tagToLayoutId.put("layout/fragment_provider_search_results_0", R.layout.fragment_provider_search_results);
      tagToLayoutId.put("layout/fragment_register_unable_to_register_0", R.layout.fragment_register_unable_to_register);
      tagToLayoutId.put("layout/fragment_reimbursement_method_selector_0", R.layout.fragment_reimbursement_method_selector);
      tagToLayoutId.put("layout/fragment_request_card_0", R.layout.fragment_request_card);
      tagToLayoutId.put("layout/fragment_request_card_confirm_0", R.layout.fragment_request_card_confirm);
      tagToLayoutId.put("layout/fragment_select_code_delivery_0", R.layout.fragment_select_code_delivery);
      tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // fragment_sign_in's two tags share one id, matching the two tests in case 150.
      tmpInt = R.layout.fragment_sign_in;
      tagToLayoutId.put("layout/fragment_sign_in_0", tmpInt);
      tagToLayoutId.put("layout-sw600dp/fragment_sign_in_0", tmpInt);
      tagToLayoutId.put("layout/fragment_sign_in_users_0", R.layout.fragment_sign_in_users);
      tagToLayoutId.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      tagToLayoutId.put("layout/fragment_sign_up_confirmation_0", R.layout.fragment_sign_up_confirmation);
      tagToLayoutId.put("layout/fragment_sign_up_credentials_0", R.layout.fragment_sign_up_credentials);
      tagToLayoutId.put("layout/fragment_sign_up_employee_0", R.layout.fragment_sign_up_employee);
      tagToLayoutId.put("layout/fragment_sign_up_questions_0", R.layout.fragment_sign_up_questions);
      tagToLayoutId.put("layout/fragment_simple_account_list_0", R.layout.fragment_simple_account_list);
      tagToLayoutId.put("layout/fragment_statement_delivery_0", R.layout.fragment_statement_delivery);
      tagToLayoutId.put("layout/fragment_statement_delivery_confirmation_0", R.layout.fragment_statement_delivery_confirmation);
      tagToLayoutId.put("layout/fragment_statements_0", R.layout.fragment_statements);
      tagToLayoutId.put("layout/fragment_tax_form_delivery_0", R.layout.fragment_tax_form_delivery);
      tagToLayoutId.put("layout/fragment_tax_form_delivery_confirmation_0", R.layout.fragment_tax_form_delivery_confirmation);
      tagToLayoutId.put("layout/fragment_tax_forms_0", R.layout.fragment_tax_forms);
      tagToLayoutId.put("layout/fragment_tax_forms_statements_delivery_preference_0", R.layout.fragment_tax_forms_statements_delivery_preference);
      tagToLayoutId.put("layout/fragment_terms_and_conditions_0", R.layout.fragment_terms_and_conditions);
      // The key carries the layout name fragment_transaction_details, whose binding is
      // TransactionDetailsBinding.
      tagToLayoutId.put("layout/fragment_transaction_details_0", R.layout.fragment_transaction_details);
      tagToLayoutId.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      tagToLayoutId.put("layout/fragment_transfer_investment_0", R.layout.fragment_transfer_investment);
      tagToLayoutId.put("layout/fragment_two_fa_verification_0", R.layout.fragment_two_fa_verification);
      tagToLayoutId.put("layout/fragment_two_fa_verification_confirmation_0", R.layout.fragment_two_fa_verification_confirmation);
      tagToLayoutId.put("layout/fragment_two_factor_enter_code_0", R.layout.fragment_two_factor_enter_code);
      tagToLayoutId.put("layout/fragment_view_beneficiaries_0", R.layout.fragment_view_beneficiaries);
      tagToLayoutId.put("layout/goodbuy_rx_card_item_0", R.layout.goodbuy_rx_card_item);
      // Both variant tags of this layout share its id, matching the two tests in case 174.
      tmpInt = R.layout.goodbuy_saving_card_fragment;
      tagToLayoutId.put("layout/goodbuy_saving_card_fragment_0", tmpInt);
      tagToLayoutId.put("layout-sw600dp/goodbuy_saving_card_fragment_0", tmpInt);
      // Both layout_account_contributions_sections tags share one id. Both are accepted by either
      // getDataBinder overload.
      tmpInt = R.layout.layout_account_contributions_sections;
      tagToLayoutId.put("layout/layout_account_contributions_sections_0", tmpInt);
      tagToLayoutId.put("layout-sw600dp/layout_account_contributions_sections_0", tmpInt);
      tagToLayoutId.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
      tagToLayoutId.put("layout/layout_direct_deposit_form_0", R.layout.layout_direct_deposit_form);
      tagToLayoutId.put("layout/layout_header_0", R.layout.layout_header);
      tagToLayoutId.put("layout/layout_home_accounts_pager_0", R.layout.layout_home_accounts_pager);
      tagToLayoutId.put("layout/layout_home_opportunities_0", R.layout.layout_home_opportunities);
      tagToLayoutId.put("layout/layout_home_repayment_0", R.layout.layout_home_repayment);
      tagToLayoutId.put("layout/layout_home_toolbar_with_greeting_0", R.layout.layout_home_toolbar_with_greeting);
      tagToLayoutId.put("layout/layout_hsa_fsa_bubbles_icon_0", R.layout.layout_hsa_fsa_bubbles_icon);
      tagToLayoutId.put("layout/layout_opportunities_help_0", R.layout.layout_opportunities_help);
      tagToLayoutId.put("layout/layout_opportunities_subtitle_0", R.layout.layout_opportunities_subtitle);
      // The sign-in footer's sw600dp key is put before its plain key, with no effect on lookup.
      tmpInt = R.layout.layout_sign_in_footer;
      tagToLayoutId.put("layout-sw600dp/layout_sign_in_footer_0", tmpInt);
      tagToLayoutId.put("layout/layout_sign_in_footer_0", tmpInt);
      tagToLayoutId.put("layout/layout_withdrawal_account_help_0", R.layout.layout_withdrawal_account_help);
      tagToLayoutId.put("layout/mail_order_provider_item_0", R.layout.mail_order_provider_item);
      tagToLayoutId.put("layout/median_cost_chart_0", R.layout.median_cost_chart);
      tagToLayoutId.put("layout/median_cost_chart_item_0", R.layout.median_cost_chart_item);
      tagToLayoutId.put("layout/message_item_0", R.layout.message_item);
      tagToLayoutId.put("layout/message_settings_item_0", R.layout.message_settings_item);
      tagToLayoutId.put("layout/pending_contribution_0", R.layout.pending_contribution);
      tagToLayoutId.put("layout/pending_contributions_0", R.layout.pending_contributions);
      tagToLayoutId.put("layout/pharmacy_address_item_0", R.layout.pharmacy_address_item);
      tagToLayoutId.put("layout/pharmacy_item_0", R.layout.pharmacy_item);
      tagToLayoutId.put("layout/pharmacy_search_fragment_0", R.layout.pharmacy_search_fragment);
      tagToLayoutId.put("layout/prescription_item_0", R.layout.prescription_item);
      tagToLayoutId.put("layout/profile2_fragment_0", R.layout.profile2_fragment);
      tagToLayoutId.put("layout/provider_item_fragment_0", R.layout.provider_item_fragment);
      tagToLayoutId.put("layout/savings_selection_fragment_0", R.layout.savings_selection_fragment);
      tagToLayoutId.put("layout/search_item_0", R.layout.search_item);
      tagToLayoutId.put("layout/selectable_checked_item_0", R.layout.selectable_checked_item);
      tagToLayoutId.put("layout/selectable_currency_edit_item_0", R.layout.selectable_currency_edit_item);
      tagToLayoutId.put("layout/selectable_drawable_item_0", R.layout.selectable_drawable_item);
      tagToLayoutId.put("layout/selectable_header_details_item_0", R.layout.selectable_header_details_item);
      tagToLayoutId.put("layout/selectable_iconed_item_0", R.layout.selectable_iconed_item);
      tagToLayoutId.put("layout/selectable_item_0", R.layout.selectable_item);
      tagToLayoutId.put("layout/simple_dialog_bottom_sheet_dialog_layout_0", R.layout.simple_dialog_bottom_sheet_dialog_layout);
      tagToLayoutId.put("layout/simple_dialog_bottom_sheet_item_0", R.layout.simple_dialog_bottom_sheet_item);
      tagToLayoutId.put("layout/simple_message_item_0", R.layout.simple_message_item);
      tagToLayoutId.put("layout/simple_web_view_fragment_0", R.layout.simple_web_view_fragment);
      tagToLayoutId.put("layout/skip_button_0", R.layout.skip_button);
      tagToLayoutId.put("layout/transaction_item_0", R.layout.transaction_item);
      tagToLayoutId.put("layout/view_account_activity_details_section_0", R.layout.view_account_activity_details_section);
      // The activity item's two tags share one id, matching case 216.
      tmpInt = R.layout.view_account_activity_item;
      tagToLayoutId.put("layout-sw600dp/view_account_activity_item_0", tmpInt);
      tagToLayoutId.put("layout/view_account_activity_item_0", tmpInt);
      tagToLayoutId.put("layout/view_account_activity_section_0", R.layout.view_account_activity_section);
      tagToLayoutId.put("layout/view_accounts_tab_0", R.layout.view_accounts_tab);
      // The key keeps the layout name, whose binding class is AccountDatesBinding.
      tagToLayoutId.put("layout/view_add_dependent_account_item_0", R.layout.view_add_dependent_account_item);
      tagToLayoutId.put("layout/view_add_dependent_dropdown_0", R.layout.view_add_dependent_dropdown);
      tagToLayoutId.put("layout/view_arrowed_container_0", R.layout.view_arrowed_container);
      tagToLayoutId.put("layout/view_auto_size_font_spinner_0", R.layout.view_auto_size_font_spinner);
      tagToLayoutId.put("layout/view_autocomplete_item_0", R.layout.view_autocomplete_item);
      tagToLayoutId.put("layout/view_beneficiaries_item_0", R.layout.view_beneficiaries_item);
      tagToLayoutId.put("layout/view_bottom_menu_item_0", R.layout.view_bottom_menu_item);
      tagToLayoutId.put("layout/view_card_details_row_0", R.layout.view_card_details_row);
      tagToLayoutId.put("layout/view_card_item_0", R.layout.view_card_item);
      tagToLayoutId.put("layout/view_claim_details_row_0", R.layout.view_claim_details_row);
      tagToLayoutId.put("layout/view_condition_item_0", R.layout.view_condition_item);
      tagToLayoutId.put("layout/view_confirmation_code_edit_view_0", R.layout.view_confirmation_code_edit_view);
      tagToLayoutId.put("layout/view_dependent_item_0", R.layout.view_dependent_item);
      tagToLayoutId.put("layout/view_details_row_0", R.layout.view_details_row);
      tagToLayoutId.put("layout/view_dropdown_2_lines_item_0", R.layout.view_dropdown_2_lines_item);
      tagToLayoutId.put("layout/view_dropdown_item_0", R.layout.view_dropdown_item);
      tagToLayoutId.put("layout/view_edit_profile_input_row_0", R.layout.view_edit_profile_input_row);
      tagToLayoutId.put("layout/view_eligible_expense_filter_0", R.layout.view_eligible_expense_filter);
      tagToLayoutId.put("layout/view_eligible_expense_item_0", R.layout.view_eligible_expense_item);
      tagToLayoutId.put("layout/view_filter_dialog_0", R.layout.view_filter_dialog);
      tagToLayoutId.put("layout/view_filter_dialog_choose_text_item_0", R.layout.view_filter_dialog_choose_text_item);
      tagToLayoutId.put("layout/view_filter_dialog_currency_item_0", R.layout.view_filter_dialog_currency_item);
      tagToLayoutId.put("layout/view_filter_dialog_date_item_0", R.layout.view_filter_dialog_date_item);
      tagToLayoutId.put("layout/view_filter_dialog_group_item_0", R.layout.view_filter_dialog_group_item);
      tagToLayoutId.put("layout/view_filter_dialog_select_item_0", R.layout.view_filter_dialog_select_item);
      tagToLayoutId.put("layout/view_filter_dialog_text_item_0", R.layout.view_filter_dialog_text_item);
      tagToLayoutId.put("layout/view_filter_list_items_dialog_0", R.layout.view_filter_list_items_dialog);
      tagToLayoutId.put("layout/view_find_care_categories_adapter_item_0", R.layout.view_find_care_categories_adapter_item);
      tagToLayoutId.put("layout/view_find_care_details_tile_0", R.layout.view_find_care_details_tile);
      tagToLayoutId.put("layout/view_find_care_insurances_tile_0", R.layout.view_find_care_insurances_tile);
      tagToLayoutId.put("layout/view_find_care_locations_adapter_0", R.layout.view_find_care_locations_adapter);
      tagToLayoutId.put("layout/view_find_care_locations_tile_0", R.layout.view_find_care_locations_tile);
      tagToLayoutId.put("layout/view_find_care_main_tile_0", R.layout.view_find_care_main_tile);
      tagToLayoutId.put("layout/view_find_care_phones_adapter_item_0", R.layout.view_find_care_phones_adapter_item);
      // The key keeps the formscatagory spelling, which must stay identical to the tag literal in
      // case 253.
      tagToLayoutId.put("layout/view_formscatagory_item_0", R.layout.view_formscatagory_item);
      tagToLayoutId.put("layout/view_formsdocs_item_0", R.layout.view_formsdocs_item);
      tagToLayoutId.put("layout/view_funding_calculator_dependent_item_0", R.layout.view_funding_calculator_dependent_item);
      tagToLayoutId.put("layout/view_generic_dialog_0", R.layout.view_generic_dialog);
      tagToLayoutId.put("layout/view_generic_dialog_item_0", R.layout.view_generic_dialog_item);
      tagToLayoutId.put("layout/view_horizontal_menu_0", R.layout.view_horizontal_menu);
      tagToLayoutId.put("layout/view_horizontal_menu_item_0", R.layout.view_horizontal_menu_item);
      tagToLayoutId.put("layout/view_horizontal_pill_menu_0", R.layout.view_horizontal_pill_menu);
      tagToLayoutId.put("layout/view_horizontal_pill_menu_item_0", R.layout.view_horizontal_pill_menu_item);
      tagToLayoutId.put("layout/view_hsa_advance_item_0", R.layout.view_hsa_advance_item);
      tagToLayoutId.put("layout/view_hsa_advance_outstanding_item_0", R.layout.view_hsa_advance_outstanding_item);
      tagToLayoutId.put("layout/view_hsa_contribution_account_0", R.layout.view_hsa_contribution_account);
      // The radio group's two tags share one id. This is the last of the 12 tmpInt groups, which
      // together add the 13 extra keys.
      tmpInt = R.layout.view_labeled_radio_button_group;
      tagToLayoutId.put("layout/view_labeled_radio_button_group_0", tmpInt);
      tagToLayoutId.put("layout-sw600dp/view_labeled_radio_button_group_0", tmpInt);
      // The key keeps the notificarions spelling, matching the tag literal in case 266.
      tagToLayoutId.put("layout/view_notificarions_opportunity_item_0", R.layout.view_notificarions_opportunity_item);
      tagToLayoutId.put("layout/view_notification_titled_linear_layout_0", R.layout.view_notification_titled_linear_layout);
      tagToLayoutId.put("layout/view_opportunity_item_0", R.layout.view_opportunity_item);
      tagToLayoutId.put("layout/view_outline_progress_0", R.layout.view_outline_progress);
      tagToLayoutId.put("layout/view_pending_transfer_item_0", R.layout.view_pending_transfer_item);
      tagToLayoutId.put("layout/view_phone_number_edit_text_0", R.layout.view_phone_number_edit_text);
      tagToLayoutId.put("layout/view_prescription_savings_drug_table_0", R.layout.view_prescription_savings_drug_table);
      tagToLayoutId.put("layout/view_prescription_savings_pharmacy_table_0", R.layout.view_prescription_savings_pharmacy_table);
      tagToLayoutId.put("layout/view_profile_adapter_item_0", R.layout.view_profile_adapter_item);
      tagToLayoutId.put("layout/view_provider_state_dropdown_0", R.layout.view_provider_state_dropdown);
      tagToLayoutId.put("layout/view_question_selected_item_0", R.layout.view_question_selected_item);
      tagToLayoutId.put("layout/view_remembered_user_0", R.layout.view_remembered_user);
      tagToLayoutId.put("layout/view_repayment_history_item_0", R.layout.view_repayment_history_item);
      tagToLayoutId.put("layout/view_search_edit_text_0", R.layout.view_search_edit_text);
      tagToLayoutId.put("layout/view_side_menu_0", R.layout.view_side_menu);
      tagToLayoutId.put("layout/view_side_menu_child_0", R.layout.view_side_menu_child);
      tagToLayoutId.put("layout/view_side_menu_group_0", R.layout.view_side_menu_group);
      tagToLayoutId.put("layout/view_side_menu_icon_item_0", R.layout.view_side_menu_icon_item);
      tagToLayoutId.put("layout/view_sign_up_question_0", R.layout.view_sign_up_question);
      tagToLayoutId.put("layout/view_spinner_0", R.layout.view_spinner);
      tagToLayoutId.put("layout/view_summary_section_0", R.layout.view_summary_section);
      tagToLayoutId.put("layout/view_titled_linear_layout_0", R.layout.view_titled_linear_layout);
      tagToLayoutId.put("layout/view_titled_section_0", R.layout.view_titled_section);
      tagToLayoutId.put("layout/view_toast_0", R.layout.view_toast);
      tagToLayoutId.put("layout/view_user_alerts_count_0", R.layout.view_user_alerts_count);
      tagToLayoutId.put("layout/widget_account_header_0", R.layout.widget_account_header);
      // The last of the 305 keys. Any new layout needs a key here as well as a number, a lookup
      // entry and a switch case.
      tagToLayoutId.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
    }
  }
}
