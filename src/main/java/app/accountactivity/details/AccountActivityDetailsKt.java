/*
 * Turns an account activity item into the labelled sections of its details screen, and into status
 * text, colour and label resources. buildDetailsSections picks a layout from the ordinal of the
 * item type. It fills each section's map, keyed by string resource id, through shared helpers:
 * formatAmount, formatAmountOrZero and formatDate for values, and buildTaxInfo for tax rows.
 * buildAdjudicationDetails and buildDepositDetails return null when they have nothing to show, so
 * the returned section lists can hold null elements. toViewStatus reduces the item status to a
 * view status, which getStatusTextRes and getStatusColorRes map to resources and getStatusText
 * combines with the type description. None of the helpers keeps state between calls.
 */
package app.accountactivity.details;

import android.content.Context;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTaxData;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AdjudicationDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DetailsSection;
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails;
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo;
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import cleanup.TextCleanup;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import concat.TextJoiner;
import display.NullSafeText;
import kotlin.NoWhenBranchMatchedException;
import expenses.ExpenseAmounts;
import app.common.CurrencyFormats;
import app.dates.DateFormats;
import text.StringUtils;
import kotlin.TuplesKt;
import kotlin.Pair;

/**
 * Formatting and detail-section helpers for account activity items.
 */
public final class AccountActivityDetailsKt {

    /**
     * Builds the tax rows, keyed by string resource id. The result is an empty map when there is
     * no tax data or when the pre-tax and post-tax amounts are both exactly zero. Otherwise both
     * amounts are formatted, so a zero one shows as formatted zero. Example: pre-tax 0 and
     * post-tax 12.5 gives both rows. Pre-tax 0 and post-tax 0 gives no rows, even when a tax year
     * is set.
     */
    public static final Map<Integer, String> buildTaxInfo(AccountActivityItem accountActivityItem) {
        AccountActivityTaxData taxData = accountActivityItem.getTaxData();
        // Starting from the empty map means every path that skips the tax rows still returns a
        // non-null map, which callers pass straight into MapsKt.plus.
        Map map = MapsKt.emptyMap();
        if (taxData != null) {
            // Tax rows are shown only when at least one of the amounts is non-zero
            if (taxData.getPreTaxAmt() != 0.0d || taxData.getPostTaxAmt() != 0.0d) {
                // The vararg mapOf keeps insertion order, so iteration gives pre-tax first and
                // then post-tax.
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair<>(R.string.pre_tax_amount, formatAmountOrZero(taxData.getPreTaxAmt()));
                pairArr[1] = new Pair<>(R.string.post_tax_amount, formatAmountOrZero(taxData.getPostTaxAmt()));
                map = MapsKt.mapOf(pairArr);
                if (!StringUtils.isBlank(taxData.getTaxYear())) {
                    // The tax-year map is the left operand of plus, so its row comes first in
                    // iteration order and the two amount rows follow. A blank tax year adds no
                    // row.
                    map = MapsKt.plus(MapsKt.mapOf(new Pair<>(R.string.tax_year, taxData.getTaxYear())), map);
                }
            }
        }
        return map;
    }

    /**
     * Gives the amount shown as the item's amount in several layouts. For card transactions this
     * is the approved amount from the transaction details, or 0 when those details are missing.
     * For every other type it is the responsibility amount from the item's amounts.
     */
    public static final double getResponsibilityAmount(AccountActivityItem accountActivityItem) {
        double approvedAmount;
        if (accountActivityItem.getType() == AccountActivityItemType.CARD_TRANSACTION) {
            AccountActivityTransactionDetails transactionDetails = accountActivityItem.getTransactionDetails();
            approvedAmount = transactionDetails != null ? transactionDetails.getApprovedAmount() : 0.0d;
        } else {
            approvedAmount = accountActivityItem.getAmounts().getResponsibility();
        }
        return approvedAmount;
    }

    /**
     * Returns the ordered sections for the details screen. Each element is a SingleDetails (one
     * labelled map) or a ListDetails (a list of maps, one per line). Elements built by
     * buildAdjudicationDetails or buildDepositDetails may be null. An ordinal with no layout gives
     * an empty list. The context is read only in the branch for ordinal 4, to resolve the status
     * texts of expense lines.
     */
    public static final List<DetailsSection> buildDetailsSections(AccountActivityItem accountActivityItem, Context context) {
        List of;
        // This shared empty list is the fallback for missing detail lists and also the result for
        // ordinals with no layout.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Branches are keyed by the ordinal of AccountActivityItemType
        switch (accountActivityItem.getType().ordinal()) {
            // Builds two sections: an account details map, then the adjudication section, which is
            // null when every adjudication amount is zero or missing. IRS reporting category and
            // type both come from the HSA transaction detail. When that detail is missing, both
            // become NullSafeText.text(null).
            case 7: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                Pair[] pairArr = new Pair[8];
                pairArr[0] = TuplesKt.to(R.string.aai_details_account, accountActivityItem.getCustomDescription());
                pairArr[1] = TuplesKt.to(R.string.claim_details_date_of_transaction, formatDate(accountActivityItem.getTransactionDate()));
                pairArr[2] = TuplesKt.to(R.string.aai_details_amount, formatAmountOrZero(getResponsibilityAmount(accountActivityItem)));
                HsaTransactionDetail hsaTransactionDetail = accountActivityItem.getHsaTransactionDetail();
                pairArr[3] = TuplesKt.to(R.string.claim_details_irs_reporting_category, NullSafeText.text(hsaTransactionDetail != null ? hsaTransactionDetail.getHsaTransactionType() : null));
                HsaTransactionDetail hsaTransactionDetail1 = accountActivityItem.getHsaTransactionDetail();
                pairArr[4] = TuplesKt.to(R.string.claim_details_type, NullSafeText.text(hsaTransactionDetail1 != null ? hsaTransactionDetail1.getTransactionType() : null));
                pairArr[5] = TuplesKt.to(R.string.claim_details_payee, NullSafeText.text(accountActivityItem.getProviderName()));
                pairArr[6] = TuplesKt.to(R.string.aai_details_check_number, NullSafeText.text(accountActivityItem.getCheckNumber()));
                // Here the denial reason goes through NullSafeText. Several other branches put the
                // raw denial reason into their map instead.
                pairArr[7] = TuplesKt.to(R.string.aai_details_denial_reason, NullSafeText.text(accountActivityItem.getReasons().getDenial()));
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_details, MapsKt.mapOf(pairArr));
                singleDetailsArr[1] = buildAdjudicationDetails(accountActivityItem);
                of = CollectionsKt.listOf(singleDetailsArr);
                break;
            }
            // Builds one section and no adjudication section. Unlike ordinal 7, the IRS reporting
            // category comes from the bill pay info rather than the HSA transaction detail. The
            // bill pay info also supplies the next payment date and the denial reason.
            case 8: {
                Pair[] pairArr = new Pair[9];
                pairArr[0] = TuplesKt.to(R.string.aai_details_account, accountActivityItem.getCustomDescription());
                pairArr[1] = TuplesKt.to(R.string.claim_details_date_of_transaction, formatDate(accountActivityItem.getTransactionDate()));
                pairArr[2] = TuplesKt.to(R.string.aai_details_amount, formatAmountOrZero(getResponsibilityAmount(accountActivityItem)));
                HsaBillPayInfo hsaBillPayInfo = accountActivityItem.getHsaBillPayInfo();
                pairArr[3] = TuplesKt.to(R.string.claim_details_irs_reporting_category, NullSafeText.text(hsaBillPayInfo != null ? hsaBillPayInfo.getHsaBillPayTransactionType() : null));
                HsaTransactionDetail hsaTransactionDetail = accountActivityItem.getHsaTransactionDetail();
                pairArr[4] = TuplesKt.to(R.string.claim_details_type, NullSafeText.text(hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                pairArr[5] = TuplesKt.to(R.string.claim_details_payee, NullSafeText.text(accountActivityItem.getProviderName()));
                pairArr[6] = TuplesKt.to(R.string.aai_details_check_number, NullSafeText.text(accountActivityItem.getCheckNumber()));
                HsaBillPayInfo hsaBillPayInfo1 = accountActivityItem.getHsaBillPayInfo();
                // The next payment date goes through formatDate, so a missing bill pay info or a
                // missing date leaves a null value in the map.
                pairArr[7] = TuplesKt.to(R.string.aai_details_next_payment_date, formatDate(hsaBillPayInfo1 != null ? hsaBillPayInfo1.getNextPaymentDate() : null));
                HsaBillPayInfo hsaBillPayInfo2 = accountActivityItem.getHsaBillPayInfo();
                // The error description is stored without NullSafeText, so a missing bill pay info
                // or description leaves a null value in the map.
                pairArr[8] = TuplesKt.to(R.string.aai_details_denial_reason, hsaBillPayInfo2 != null ? hsaBillPayInfo2.getErrorDescription() : null);
                of = CollectionsKt.listOf(new SingleDetails(R.string.account_activity_details, MapsKt.mapOf(pairArr)));
                break;
            }
            // These four ordinals share the deposit layout. The first section's title comes from
            // getDepositTitleRes. The second section is the deposit breakdown, which is null
            // unless the forfeited amount is positive.
            case 6:
            case 10:
            case 11:
            case 9: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                // This uses the same forfeited-amount test as buildDepositDetails, so the
                // transaction_details title appears exactly when the deposit section is present.
                // Both methods throw if deposit details exist with a null forfeited amount, and
                // because this call runs first, that case throws here.
                int depositTitleRes = getDepositTitleRes(accountActivityItem.getDepositDetails());
                // The vararg mapOf keeps the rows in the order account, date, amount, description.
                // The description is not wrapped in NullSafeText.
                Map mapOf = MapsKt.mapOf(TuplesKt.to(R.string.aai_details_account, accountActivityItem.getCustomDescription()), TuplesKt.to(R.string.claim_details_date_of_transaction, formatDate(accountActivityItem.getTransactionDate())), TuplesKt.to(R.string.aai_details_amount, formatAmountOrZero(getResponsibilityAmount(accountActivityItem))), TuplesKt.to(R.string.claim_details_description, accountActivityItem.getDescription()));
                singleDetailsArr[0] = new SingleDetails(depositTitleRes, mapOf);
                singleDetailsArr[1] = buildDepositDetails(accountActivityItem);
                of = CollectionsKt.listOf(singleDetailsArr);
                break;
            }
            // Builds a claim details map followed by the adjudication section, the same layout as
            // ordinal 12. Only the first reimbursement detail is read, and any further entries are
            // ignored.
            case 2: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                Pair[] pairArr = new Pair[10];
                pairArr[0] = TuplesKt.to(R.string.aai_details_denial_reason, accountActivityItem.getReasons().getDenial());
                pairArr[1] = TuplesKt.to(R.string.claim_details_date_of_service, formatDate(accountActivityItem.getServiceStartDate()));
                pairArr[2] = TuplesKt.to(R.string.claim_details_service_end_date, formatDate(accountActivityItem.getServiceEndDate()));
                pairArr[3] = TuplesKt.to(R.string.claim_details_description, NullSafeText.text(TextCleanup.trimToNull(accountActivityItem.getDescription())));
                pairArr[4] = TuplesKt.to(R.string.claim_details_claimant, NullSafeText.text(accountActivityItem.getClaimant()));
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails details;
                String method;
                // The assignment inside the condition fetches the first element once. A null list
                // and an empty list both leave the method null, which NullSafeText.text then
                // renders.
                if (reimbursementDetails != null && (details = CollectionsKt.firstOrNull(reimbursementDetails)) != null) {
                    method = details.getMethod();
                } else {
                    method = null;
                }
                pairArr[5] = TuplesKt.to(R.string.aai_details_reimbursement_method, NullSafeText.text(method));
                List<ReimbursementDetails> reimbursementDetails1 = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails details1;
                Date reimbursementDate;
                if (reimbursementDetails1 != null && (details1 = CollectionsKt.firstOrNull(reimbursementDetails1)) != null) {
                    reimbursementDate = details1.getDate();
                } else {
                    reimbursementDate = null;
                }
                // A null date from a missing or empty list reaches formatDate, which passes it
                // through as null.
                pairArr[6] = TuplesKt.to(R.string.aai_details_reimbursement_date, formatDate(reimbursementDate));
                String paidToProvider;
                // There are three outcomes. With no reimbursement list the value is null. It is
                // "Yes" when the first entry's paidTo begins with "provider", as
                // StringUtils.startsWith judges with its flag set to true. It is "No" otherwise,
                // including for an empty list or a null paidTo. Example: paidTo "provider direct"
                // gives "Yes", and "member" gives "No".
                if (accountActivityItem.getReimbursementDetails() == null) {
                    paidToProvider = null;
                } else {
                    List<ReimbursementDetails> reimbursementDetails2 = accountActivityItem.getReimbursementDetails();
                    ReimbursementDetails details2 = reimbursementDetails2 != null ? CollectionsKt.firstOrNull(reimbursementDetails2) : null;
                    String paidTo = details2 != null ? details2.getPaidTo() : null;
                    paidToProvider = paidTo != null && StringUtils.startsWith(paidTo, "provider", true) ? "Yes" : "No";
                }
                pairArr[7] = TuplesKt.to(R.string.aai_details_payment_made_to_provider, paidToProvider);
                List<ReimbursementDetails> reimbursementDetails3 = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails details3;
                String checkNumber;
                if (reimbursementDetails3 != null && (details3 = CollectionsKt.firstOrNull(reimbursementDetails3)) != null) {
                    checkNumber = details3.getCheckNumber();
                } else {
                    checkNumber = null;
                }
                // Unlike the method, the check number is stored raw, so a missing value stays null
                // in the map.
                pairArr[8] = TuplesKt.to(R.string.aai_details_check_number, checkNumber);
                List<ReimbursementDetails> reimbursementDetails4 = accountActivityItem.getReimbursementDetails();
                Date checkClearedDate = null;
                if (reimbursementDetails4 != null) {
                    ReimbursementDetails details4 = CollectionsKt.firstOrNull(reimbursementDetails4);
                    if (details4 != null) {
                        checkClearedDate = details4.getCheckClearedDate();
                    }
                }
                pairArr[9] = TuplesKt.to(R.string.aai_details_check_cleared_date, formatDate(checkClearedDate));
                // The ten claim rows are the left operand of plus, so the tax rows are appended
                // after them. With no tax data the result is just the claim rows.
                Map plus = MapsKt.plus(MapsKt.mapOf(pairArr), buildTaxInfo(accountActivityItem));
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_claim_details, plus);
                singleDetailsArr[1] = buildAdjudicationDetails(accountActivityItem);
                of = CollectionsKt.listOf(singleDetailsArr);
                break;
            }
            // Builds the same two sections as ordinal 2, line for line. Keep the two branches in
            // step when changing either.
            case 12: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                Pair[] pairArr = new Pair[10];
                pairArr[0] = TuplesKt.to(R.string.aai_details_denial_reason, accountActivityItem.getReasons().getDenial());
                pairArr[1] = TuplesKt.to(R.string.claim_details_date_of_service, formatDate(accountActivityItem.getServiceStartDate()));
                pairArr[2] = TuplesKt.to(R.string.claim_details_service_end_date, formatDate(accountActivityItem.getServiceEndDate()));
                pairArr[3] = TuplesKt.to(R.string.claim_details_description, NullSafeText.text(TextCleanup.trimToNull(accountActivityItem.getDescription())));
                pairArr[4] = TuplesKt.to(R.string.claim_details_claimant, NullSafeText.text(accountActivityItem.getClaimant()));
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails details;
                String method;
                if (reimbursementDetails != null && (details = CollectionsKt.firstOrNull(reimbursementDetails)) != null) {
                    method = details.getMethod();
                } else {
                    method = null;
                }
                pairArr[5] = TuplesKt.to(R.string.aai_details_reimbursement_method, NullSafeText.text(method));
                List<ReimbursementDetails> reimbursementDetails1 = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails details1;
                Date reimbursementDate;
                if (reimbursementDetails1 != null && (details1 = CollectionsKt.firstOrNull(reimbursementDetails1)) != null) {
                    reimbursementDate = details1.getDate();
                } else {
                    reimbursementDate = null;
                }
                pairArr[6] = TuplesKt.to(R.string.aai_details_reimbursement_date, formatDate(reimbursementDate));
                String paidToProvider;
                if (accountActivityItem.getReimbursementDetails() == null) {
                    paidToProvider = null;
                } else {
                    List<ReimbursementDetails> reimbursementDetails2 = accountActivityItem.getReimbursementDetails();
                    ReimbursementDetails details2 = reimbursementDetails2 != null ? CollectionsKt.firstOrNull(reimbursementDetails2) : null;
                    String paidTo = details2 != null ? details2.getPaidTo() : null;
                    paidToProvider = paidTo != null && StringUtils.startsWith(paidTo, "provider", true) ? "Yes" : "No";
                }
                pairArr[7] = TuplesKt.to(R.string.aai_details_payment_made_to_provider, paidToProvider);
                List<ReimbursementDetails> reimbursementDetails3 = accountActivityItem.getReimbursementDetails();
                ReimbursementDetails details3;
                String checkNumber;
                if (reimbursementDetails3 != null && (details3 = CollectionsKt.firstOrNull(reimbursementDetails3)) != null) {
                    checkNumber = details3.getCheckNumber();
                } else {
                    checkNumber = null;
                }
                pairArr[8] = TuplesKt.to(R.string.aai_details_check_number, checkNumber);
                List<ReimbursementDetails> reimbursementDetails4 = accountActivityItem.getReimbursementDetails();
                Date checkClearedDate = null;
                if (reimbursementDetails4 != null) {
                    ReimbursementDetails details4 = CollectionsKt.firstOrNull(reimbursementDetails4);
                    if (details4 != null) {
                        checkClearedDate = details4.getCheckClearedDate();
                    }
                }
                pairArr[9] = TuplesKt.to(R.string.aai_details_check_cleared_date, formatDate(checkClearedDate));
                Map plus = MapsKt.plus(MapsKt.mapOf(pairArr), buildTaxInfo(accountActivityItem));
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_claim_details, plus);
                singleDetailsArr[1] = buildAdjudicationDetails(accountActivityItem);
                of = CollectionsKt.listOf(singleDetailsArr);
                break;
            }
            // Builds four sections: payment lines, claim info, claim totals and the adjudication
            // section. An Object array is used because the list mixes ListDetails and
            // SingleDetails and the last slot may be null.
            case 0: {
                Object[] sections = new Object[4];
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                // A null reimbursement list is replaced by the empty list, so the loop runs zero
                // times and the payment section gets an empty list rather than null.
                // ClaimLineComparator sorts by ascending claim line. sortedWith returns a new
                // list, so the item's own list keeps its order.
                Iterable sortedDetails = (Iterable) CollectionsKt.sortedWith((Iterable) (reimbursementDetails == null ? emptyList : reimbursementDetails), new ClaimLineComparator<>());
                // collectionSizeOrDefault sizes the row list to the source size, or to 10 when the
                // source is not a Collection.
                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedDetails, 10));
                for (ReimbursementDetails details : (Iterable<ReimbursementDetails>) sortedDetails) {
                    Pair[] pairArr = new Pair[9];
                    pairArr[0] = TuplesKt.to(R.string.aai_details_claim_line, details.getClaimLine() > 0 ? String.valueOf(details.getClaimLine()) : "");
                    // The reimbursed amount falls back to formatted zero. The previously paid
                    // amount uses formatAmount and stays null when absent.
                    pairArr[1] = TuplesKt.to(R.string.aai_details_reimbursed_amount, formatAmountOrZero(details.getAmount()));
                    pairArr[2] = TuplesKt.to(R.string.aai_details_previously_paid_amount, formatAmount(details.getPreviouslyPaidAmount()));
                    String customDescription = accountActivityItem.getCustomDescription();
                    // A null custom description becomes the empty string in every row. It is read
                    // again on each iteration.
                    if (customDescription == null) {
                        customDescription = "";
                    }
                    pairArr[3] = TuplesKt.to(R.string.aai_details_account, customDescription);
                    pairArr[4] = TuplesKt.to(R.string.aai_details_paid_to, NullSafeText.text(details.getPaidTo()));
                    pairArr[5] = TuplesKt.to(R.string.aai_details_reimbursement_method, NullSafeText.text(details.getMethod()));
                    pairArr[6] = TuplesKt.to(R.string.aai_details_check_number, NullSafeText.text(details.getCheckNumber()));
                    pairArr[7] = TuplesKt.to(R.string.aai_details_payment_date, formatDate(details.getDate()));
                    // The cleared date passes through NullSafeText after formatDate, so
                    // NullSafeText renders a missing date. A missing payment date, in the row
                    // before, stays a raw null.
                    pairArr[8] = TuplesKt.to(R.string.aai_details_check_cleared_date, NullSafeText.text(formatDate(details.getCheckClearedDate())));
                    rows.add(MapsKt.mapOf(pairArr));
                }
                sections[0] = new ListDetails(R.string.account_activity_payment_details, rows);
                // Claim info keeps its ten rows in this order, followed by the tax rows. Claim id
                // and the three reasons are stored unwrapped, so they may be null values.
                Map plus = MapsKt.plus(MapsKt.mapOf(TuplesKt.to(R.string.claim_details_transaction_date, formatDate(accountActivityItem.getSettlementDate())), TuplesKt.to(R.string.claim_details_description, NullSafeText.text(TextCleanup.trimToNull(accountActivityItem.getDescription()))), TuplesKt.to(R.string.claim_details_claimant, NullSafeText.text(accountActivityItem.getClaimant())), TuplesKt.to(R.string.claim_details_service_category_code, NullSafeText.text(accountActivityItem.getServiceCode())), TuplesKt.to(R.string.claim_details_service_description, NullSafeText.text(accountActivityItem.getServiceCodeDescription())), TuplesKt.to(R.string.claim_details_tracking_num, NullSafeText.text(accountActivityItem.getTrackingNum())), TuplesKt.to(R.string.claim_details_claim_id, accountActivityItem.getClaimId()), TuplesKt.to(R.string.aai_details_denial_reason, accountActivityItem.getReasons().getDenial()), TuplesKt.to(R.string.aai_details_excluded_reason, accountActivityItem.getReasons().getExcluded()), TuplesKt.to(R.string.aai_details_pended_reason, accountActivityItem.getReasons().getPended())), buildTaxInfo(accountActivityItem));
                sections[1] = new SingleDetails(R.string.account_activity_claim_info, plus);
                // Every total goes through formatAmount, never formatAmountOrZero, so an amount
                // the item reports as null stays null instead of showing zero.
                Map totals = MapsKt.mapOf(TuplesKt.to(R.string.account_activity_totals_provider_charged, formatAmount(accountActivityItem.getAmounts().getBilled())), TuplesKt.to(R.string.account_activity_totals_allowed, formatAmount(accountActivityItem.getAmounts().getAllowed())), TuplesKt.to(R.string.account_activity_totals_covered, formatAmount(accountActivityItem.getAmounts().getCovered())), TuplesKt.to(R.string.account_activity_totals_your_responsibility, formatAmount(accountActivityItem.getAmounts().getResponsibility())), TuplesKt.to(R.string.account_activity_totals_paid_oop, formatAmount(accountActivityItem.getAmounts().getOutOfPocket())), TuplesKt.to(R.string.account_activity_totals_offset_amt, formatAmount(accountActivityItem.getAmounts().getOffset())), TuplesKt.to(R.string.account_activity_totals_benefits_account, formatAmount(accountActivityItem.getAmounts().getAccountsPaid())), TuplesKt.to(R.string.account_activity_totals_remaining_responsibility, formatAmount(accountActivityItem.getAmounts().getRemainingResponsibility())));
                sections[2] = new SingleDetails(R.string.account_activity_claim_totals, totals);
                sections[3] = buildAdjudicationDetails(accountActivityItem);
                of = CollectionsKt.listOf(sections);
                break;
            }
            // Card layout with three sections. When the transaction details are missing, the card
            // info section holds only the tax rows (possibly none) and the payment details section
            // is an empty map. The adjudication section is built in either case.
            case 1: {
                SingleDetails[] singleDetailsArr = new SingleDetails[3];
                AccountActivityTransactionDetails transactionDetails = accountActivityItem.getTransactionDetails();
                Map mapOf;
                if (transactionDetails != null) {
                    // Eight rows in this order. Claimant, merchant name and merchant type go
                    // through NullSafeText, and a null custom description becomes the empty
                    // string.
                    Pair[] pairArr = new Pair[8];
                    pairArr[0] = TuplesKt.to(R.string.claim_details_transaction_date, formatDate(accountActivityItem.getTransactionDate()));
                    pairArr[1] = TuplesKt.to(R.string.transaction_details_claimant, NullSafeText.text(accountActivityItem.getClaimant()));
                    String customDescription = accountActivityItem.getCustomDescription();
                    pairArr[2] = TuplesKt.to(R.string.transaction_details_account, customDescription == null ? "" : customDescription);
                    pairArr[3] = TuplesKt.to(R.string.transaction_details_merchant_name, NullSafeText.text(transactionDetails.getMerchantName()));
                    pairArr[4] = TuplesKt.to(R.string.transaction_details_merchant_type, NullSafeText.text(transactionDetails.getMerchantType()));
                    // The total and approved amounts fall back to formatted zero. The ineligible
                    // amount uses formatAmount instead.
                    pairArr[5] = TuplesKt.to(R.string.transaction_details_total, formatAmountOrZero(accountActivityItem.getAmounts().getTotal()));
                    pairArr[6] = TuplesKt.to(R.string.transaction_details_total_approved, formatAmountOrZero(transactionDetails.getApprovedAmount()));
                    pairArr[7] = TuplesKt.to(R.string.transaction_details_ineligible_amount, formatAmount(transactionDetails.getIneligibleAmount()));
                    mapOf = MapsKt.mapOf(pairArr);
                } else {
                    mapOf = null;
                }
                // The null map is replaced by an empty map before plus, so the tax rows alone fill
                // the section when the transaction details are missing.
                Map plus = MapsKt.plus(mapOf == null ? MapsKt.emptyMap() : mapOf, buildTaxInfo(accountActivityItem));
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_card_info, plus);
                AccountActivityTransactionDetails transactionDetails2 = accountActivityItem.getTransactionDetails();
                Map mapOf2 = null;
                if (transactionDetails2 != null) {
                    // These payment totals repeat the total and approved amounts, but through
                    // formatAmount rather than formatAmountOrZero, unlike the card info rows
                    // above.
                    mapOf2 = MapsKt.mapOf(TuplesKt.to(R.string.account_activity_totals_total, formatAmount(accountActivityItem.getAmounts().getTotal())), TuplesKt.to(R.string.account_activity_totals_posted, formatAmount(transactionDetails2.getPostedAmount())), TuplesKt.to(R.string.account_activity_totals_approved, formatAmount(transactionDetails2.getApprovedAmount())));
                }
                singleDetailsArr[1] = new SingleDetails(R.string.account_activity_payment_details, mapOf2 == null ? MapsKt.emptyMap() : mapOf2);
                singleDetailsArr[2] = buildAdjudicationDetails(accountActivityItem);
                of = CollectionsKt.listOf(singleDetailsArr);
                break;
            }
            // Builds three sections: claim details with tax rows, a totals list with one map per
            // expense line, and the adjudication section. Expense lines keep their list order and
            // are not sorted by claim line.
            case 3: {
                Object[] sections = new Object[3];
                // The denial reason is stored raw and may be null. Claimant, provider and
                // description go through NullSafeText, and the tax rows are appended last.
                Map plus = MapsKt.plus(MapsKt.mapOf(TuplesKt.to(R.string.aai_details_denial_reason, accountActivityItem.getReasons().getDenial()), TuplesKt.to(R.string.claim_details_service_start_date, formatDate(accountActivityItem.getServiceStartDate())), TuplesKt.to(R.string.claim_details_service_end_date, formatDate(accountActivityItem.getServiceEndDate())), TuplesKt.to(R.string.claim_details_claimant, NullSafeText.text(accountActivityItem.getClaimant())), TuplesKt.to(R.string.claim_details_provider, NullSafeText.text(accountActivityItem.getProviderName())), TuplesKt.to(R.string.claim_details_description, NullSafeText.text(TextCleanup.trimToNull(accountActivityItem.getDescription())))), buildTaxInfo(accountActivityItem));
                sections[0] = new SingleDetails(R.string.account_activity_claim_details, plus);
                List<ExpenseDetails> expenseDetails = accountActivityItem.getExpenseDetails();
                Iterable expenses = (Iterable) (expenseDetails == null ? emptyList : expenseDetails);
                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expenses, 10));
                for (ExpenseDetails details : (Iterable<ExpenseDetails>) expenses) {
                    Pair[] pairArr = new Pair[7];
                    pairArr[0] = TuplesKt.to(R.string.account_activity_totals_provider_charged, formatAmount(details.getProviderChargedAmount()));
                    pairArr[1] = TuplesKt.to(R.string.account_activity_totals_insurance_allowed, formatAmount(details.getAllowedAmount()));
                    pairArr[2] = TuplesKt.to(R.string.account_activity_totals_insurance_covered, formatAmount(details.getCoveredAmount()));
                    pairArr[3] = TuplesKt.to(R.string.account_activity_totals_my_responsibility, formatAmount(details.getTotalResponsibilityAmount()));
                    pairArr[4] = TuplesKt.to(R.string.account_activity_totals_reimbursed_from_my_accounts, formatAmount(details.getBenefitAmount()));
                    pairArr[5] = TuplesKt.to(R.string.account_activity_totals_paid_oop, formatAmount(details.getOutOfPocketAmount()));
                    // Remaining responsibility is computed per line by
                    // ExpenseAmounts.remainingResponsibility rather than read from the line.
                    pairArr[6] = TuplesKt.to(R.string.account_activity_totals_my_remaining_responsibility, formatAmount(ExpenseAmounts.remainingResponsibility(details)));
                    rows.add(MapsKt.mapOf(pairArr));
                }
                sections[1] = new ListDetails(R.string.account_activity_totals, rows);
                sections[2] = buildAdjudicationDetails(accountActivityItem);
                of = CollectionsKt.listOf(sections);
                break;
            }
            case 4: {
                // Five slots. None of these slots is filled from a
                // nullable section builder.
                Object[] sections = new Object[5];
                List<ReimbursementDetails> reimbursementDetails = accountActivityItem.getReimbursementDetails();
                List paymentRows;
                if (reimbursementDetails != null) {
                    // ClaimLineComparatorAlt sorts by ascending claim line, the same ordering
                    // ClaimLineComparator gives ordinal 0. sortedWith leaves the item's list
                    // untouched.
                    Iterable sortedDetails = (Iterable) CollectionsKt.sortedWith((Iterable) reimbursementDetails, new ClaimLineComparatorAlt<>());
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedDetails, 10));
                    paymentRows = rows;
                    for (ReimbursementDetails details : (Iterable<ReimbursementDetails>) sortedDetails) {
                        Pair[] pairArr = new Pair[9];
                        pairArr[0] = TuplesKt.to(R.string.aai_details_claim_line, details.getClaimLine() > 0 ? String.valueOf(details.getClaimLine()) : "");
                        // This branch labels the amount and method as payment amount and payment
                        // method. Ordinal 0 uses reimbursement labels for the same fields.
                        pairArr[1] = TuplesKt.to(R.string.aai_details_payment_amount, formatAmountOrZero(details.getAmount()));
                        pairArr[2] = TuplesKt.to(R.string.aai_details_previously_paid_amount, formatAmount(details.getPreviouslyPaidAmount()));
                        String customDescription = accountActivityItem.getCustomDescription();
                        if (customDescription == null) {
                            customDescription = "";
                        }
                        pairArr[3] = TuplesKt.to(R.string.aai_details_account, customDescription);
                        pairArr[4] = TuplesKt.to(R.string.aai_details_paid_to, NullSafeText.text(details.getPaidTo()));
                        pairArr[5] = TuplesKt.to(R.string.aai_details_payment_method, NullSafeText.text(details.getMethod()));
                        // The "-" fallback applies only if NullSafeText.text returns null; any
                        // other output of NullSafeText is kept.
                        String checkNumber = NullSafeText.text(details.getCheckNumber());
                        if (checkNumber == null) {
                            checkNumber = "-";
                        }
                        pairArr[6] = TuplesKt.to(R.string.aai_details_check_number, checkNumber);
                        pairArr[7] = TuplesKt.to(R.string.aai_details_payment_date, formatDate(details.getDate()));
                        pairArr[8] = TuplesKt.to(R.string.aai_details_check_cleared_date, NullSafeText.text(formatDate(details.getCheckClearedDate())));
                        rows.add(MapsKt.mapOf(pairArr));
                    }
                } else {
                    paymentRows = null;
                }
                // A null reimbursement list gives an empty payment list, the same result as an
                // empty list.
                sections[0] = new ListDetails(R.string.account_activity_details, paymentRows == null ? emptyList : paymentRows);
                // Claim details pair the total with the nine adjudication amounts through
                // formatAmountOrZero, so zero or missing amounts show as formatted zero.
                // buildAdjudicationDetails, by contrast, drops zeros, and this branch does not use
                // it.
                Pair[] pairArr = new Pair[13];
                pairArr[0] = TuplesKt.to(R.string.account_activity_totals_total, formatAmountOrZero(accountActivityItem.getAmounts().getTotal()));
                AdjudicationDetails adjudicationDetails = accountActivityItem.getAdjudicationDetails();
                // The primitive amount is boxed so that a missing adjudication details object can
                // pass null, which formatAmountOrZero turns into zero.
                pairArr[1] = TuplesKt.to(R.string.account_activity_totals_pending, formatAmountOrZero(adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getPended()) : null));
                AdjudicationDetails adjudicationDetails1 = accountActivityItem.getAdjudicationDetails();
                pairArr[2] = TuplesKt.to(R.string.account_activity_totals_denied, formatAmountOrZero(adjudicationDetails1 != null ? Double.valueOf(adjudicationDetails1.getDenied()) : null));
                AdjudicationDetails adjudicationDetails2 = accountActivityItem.getAdjudicationDetails();
                pairArr[3] = TuplesKt.to(R.string.account_activity_totals_excluded, formatAmountOrZero(adjudicationDetails2 != null ? Double.valueOf(adjudicationDetails2.getExcluded()) : null));
                AdjudicationDetails adjudicationDetails3 = accountActivityItem.getAdjudicationDetails();
                pairArr[4] = TuplesKt.to(R.string.account_activity_totals_eligible, formatAmountOrZero(adjudicationDetails3 != null ? Double.valueOf(adjudicationDetails3.getEligible()) : null));
                AdjudicationDetails adjudicationDetails4 = accountActivityItem.getAdjudicationDetails();
                pairArr[5] = TuplesKt.to(R.string.account_activity_totals_deductible, formatAmountOrZero(adjudicationDetails4 != null ? Double.valueOf(adjudicationDetails4.getDeductible()) : null));
                AdjudicationDetails adjudicationDetails5 = accountActivityItem.getAdjudicationDetails();
                pairArr[6] = TuplesKt.to(R.string.account_activity_totals_offset, formatAmountOrZero(adjudicationDetails5 != null ? Double.valueOf(adjudicationDetails5.getOffset()) : null));
                AdjudicationDetails adjudicationDetails6 = accountActivityItem.getAdjudicationDetails();
                pairArr[7] = TuplesKt.to(R.string.account_activity_totals_on_hold, formatAmountOrZero(adjudicationDetails6 != null ? Double.valueOf(adjudicationDetails6.getOnHold()) : null));
                AdjudicationDetails adjudicationDetails7 = accountActivityItem.getAdjudicationDetails();
                pairArr[8] = TuplesKt.to(R.string.account_activity_totals_low_funds, formatAmountOrZero(adjudicationDetails7 != null ? Double.valueOf(adjudicationDetails7.getLowFunds()) : null));
                AdjudicationDetails adjudicationDetails8 = accountActivityItem.getAdjudicationDetails();
                pairArr[9] = TuplesKt.to(R.string.account_activity_totals_approved, formatAmountOrZero(adjudicationDetails8 != null ? Double.valueOf(adjudicationDetails8.getApproved()) : null));
                pairArr[10] = TuplesKt.to(R.string.aai_details_denial_reason, accountActivityItem.getReasons().getDenial());
                pairArr[11] = TuplesKt.to(R.string.aai_details_excluded_reason, accountActivityItem.getReasons().getExcluded());
                pairArr[12] = TuplesKt.to(R.string.aai_details_pended_reason, accountActivityItem.getReasons().getPended());
                sections[1] = new SingleDetails(R.string.account_activity_claim_details, MapsKt.mapOf(pairArr));
                // Claim info rows come in display order, followed by the tax rows. The description
                // row takes the service code description, not the item description.
                Map plus = MapsKt.plus(MapsKt.mapOf(TuplesKt.to(R.string.claim_details_transaction_date, formatDate(accountActivityItem.getSettlementDate())), TuplesKt.to(R.string.claim_details_service_date, formatDate(accountActivityItem.getServiceStartDate())), TuplesKt.to(R.string.claim_details_provider_name, NullSafeText.text(accountActivityItem.getProviderName())), TuplesKt.to(R.string.claim_details_claimant, NullSafeText.text(accountActivityItem.getClaimant())), TuplesKt.to(R.string.claim_details_claim_num, accountActivityItem.getClaimId()), TuplesKt.to(R.string.claim_details_service_category_code, NullSafeText.text(accountActivityItem.getServiceCode())), TuplesKt.to(R.string.claim_details_description, NullSafeText.text(accountActivityItem.getServiceCodeDescription())), TuplesKt.to(R.string.claim_details_patient_account_num, NullSafeText.text(accountActivityItem.getPatientAccountNum())), TuplesKt.to(R.string.claim_details_tracking_num, NullSafeText.text(accountActivityItem.getTrackingNum()))), buildTaxInfo(accountActivityItem));
                sections[2] = new SingleDetails(R.string.account_activity_claim_info, plus);
                List<ExpenseDetails> expenseDetails = accountActivityItem.getExpenseDetails();
                List summaryRows;
                if (expenseDetails != null) {
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expenseDetails, 10));
                    summaryRows = rows;
                    for (ExpenseDetails details : expenseDetails) {
                        Pair[] rowPairs = new Pair[10];
                        rowPairs[0] = TuplesKt.to(R.string.aai_details_line, details.getClaimLine() > 0 ? String.valueOf(details.getClaimLine()) : "");
                        EClaimUIStatus eClaimUiStatus = details.getEClaimUiStatus();
                        // The line's status is resolved to a string resource through
                        // EClaimStatusTexts and read from the context. A line with no status gets
                        // a null value.
                        rowPairs[1] = TuplesKt.to(R.string.aai_details_status, eClaimUiStatus != null ? context.getString(EClaimStatusTexts.textRes(eClaimUiStatus)) : null);
                        rowPairs[2] = TuplesKt.to(R.string.account_activity_totals_provider_charged, formatAmount(details.getProviderChargedAmount()));
                        rowPairs[3] = TuplesKt.to(R.string.account_activity_totals_allowed, formatAmount(details.getAllowedAmount()));
                        rowPairs[4] = TuplesKt.to(R.string.account_activity_totals_covered, formatAmount(details.getCoveredAmount()));
                        rowPairs[5] = TuplesKt.to(R.string.account_activity_totals_your_responsibility, formatAmount(details.getTotalResponsibilityAmount()));
                        rowPairs[6] = TuplesKt.to(R.string.account_activity_totals_paid_oop, formatAmount(details.getOutOfPocketAmount()));
                        rowPairs[7] = TuplesKt.to(R.string.account_activity_totals_offset_amt, formatAmount(details.getOffsetAmount()));
                        rowPairs[8] = TuplesKt.to(R.string.account_activity_totals_benefits_account, formatAmount(details.getBenefitAmount()));
                        rowPairs[9] = TuplesKt.to(R.string.account_activity_totals_remaining_responsibility, formatAmount(ExpenseAmounts.remainingResponsibility(details)));
                        rows.add(MapsKt.mapOf(rowPairs));
                    }
                } else {
                    summaryRows = null;
                }
                // An empty expense list and a null one both produce an empty summary list.
                sections[3] = new ListDetails(R.string.account_activity_eob_payment_summary, summaryRows == null ? emptyList : summaryRows);
                List<ExpenseDetails> expenseDetails1 = accountActivityItem.getExpenseDetails();
                Map totals = null;
                if (expenseDetails1 != null) {
                    // Sums of each amount over all expense lines
                    Pair[] totalPairs = new Pair[8];
                    // Each amount is summed in its own pass over the lines, eight passes in all,
                    // and an empty list gives formatted zero for every total. Example: provider
                    // charged 100.0 on one line and 40.5 on another gives 140.5 before formatting.
                    double providerCharged = 0.0d;
                    for (ExpenseDetails details : expenseDetails1) {
                        providerCharged += details.getProviderChargedAmount();
                    }
                    totalPairs[0] = TuplesKt.to(R.string.account_activity_totals_provider_charged, formatAmount(providerCharged));
                    double allowed = 0.0d;
                    for (ExpenseDetails details : expenseDetails1) {
                        allowed += details.getAllowedAmount();
                    }
                    totalPairs[1] = TuplesKt.to(R.string.account_activity_totals_allowed, formatAmount(allowed));
                    double covered = 0.0d;
                    for (ExpenseDetails details : expenseDetails1) {
                        covered += details.getCoveredAmount();
                    }
                    totalPairs[2] = TuplesKt.to(R.string.account_activity_totals_covered, formatAmount(covered));
                    double responsibility = 0.0d;
                    for (ExpenseDetails details : expenseDetails1) {
                        responsibility += details.getTotalResponsibilityAmount();
                    }
                    totalPairs[3] = TuplesKt.to(R.string.account_activity_totals_your_responsibility, formatAmount(responsibility));
                    double outOfPocket = 0.0d;
                    for (ExpenseDetails details : expenseDetails1) {
                        outOfPocket += details.getOutOfPocketAmount();
                    }
                    totalPairs[4] = TuplesKt.to(R.string.account_activity_totals_paid_oop, formatAmount(outOfPocket));
                    double offset = 0.0d;
                    for (ExpenseDetails details : expenseDetails1) {
                        offset += details.getOffsetAmount();
                    }
                    totalPairs[5] = TuplesKt.to(R.string.account_activity_totals_offset_amt, formatAmount(offset));
                    double benefit = 0.0d;
                    for (ExpenseDetails details : expenseDetails1) {
                        benefit += details.getBenefitAmount();
                    }
                    totalPairs[6] = TuplesKt.to(R.string.account_activity_totals_benefits_account, formatAmount(benefit));
                    double remaining = 0.0d;
                    for (ExpenseDetails details : expenseDetails1) {
                        // This total comes from the same per-line computation as the summary rows,
                        // so it equals the sum of their remaining values before formatting.
                        remaining += ExpenseAmounts.remainingResponsibility(details);
                    }
                    totalPairs[7] = TuplesKt.to(R.string.account_activity_totals_remaining_responsibility, formatAmount(remaining));
                    totals = MapsKt.mapOf(totalPairs);
                }
                // A null expense list leaves the totals section with an empty map. An empty list
                // gives a map of formatted zeros.
                sections[4] = new SingleDetails(R.string.account_activity_totals, totals == null ? MapsKt.emptyMap() : totals);
                of = CollectionsKt.listOf(sections);
                break;
            }
            // Builds two sections: claim details with the tax rows appended, and the adjudication
            // section, which can be null.
            case 5: {
                SingleDetails[] singleDetailsArr = new SingleDetails[2];
                Map plus = MapsKt.plus(MapsKt.mapOf(TuplesKt.to(R.string.aai_details_denial_reason, accountActivityItem.getReasons().getDenial()), TuplesKt.to(R.string.claim_details_claimant, NullSafeText.text(accountActivityItem.getClaimant())), TuplesKt.to(R.string.claim_details_tracking_num, NullSafeText.text(accountActivityItem.getTrackingNum())), TuplesKt.to(R.string.claim_details_service_start_date, formatDate(accountActivityItem.getServiceStartDate())), TuplesKt.to(R.string.claim_details_service_end_date, formatDate(accountActivityItem.getServiceEndDate())), TuplesKt.to(R.string.claim_details_provider, NullSafeText.text(accountActivityItem.getProviderName()))), buildTaxInfo(accountActivityItem));
                singleDetailsArr[0] = new SingleDetails(R.string.account_activity_claim_details, plus);
                singleDetailsArr[1] = buildAdjudicationDetails(accountActivityItem);
                of = CollectionsKt.listOf(singleDetailsArr);
                break;
            }
            // Any other ordinal gets no sections.
            default:
                of = emptyList;
                break;
        }
        return of;
    }

    /**
     * Returns the service start date. When it is missing, returns a Date at the epoch instant
     * (zero milliseconds), so callers always get a non-null date. The Calendar's time zone does
     * not affect the result because the time is set in milliseconds.
     */
    public static final Date getServiceStartOrEpoch(AccountActivityItem accountActivityItem) {
        Date serviceStartDate = accountActivityItem.getServiceStartDate();
        if (serviceStartDate == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0L);
            serviceStartDate = calendar.getTime();
        }
        return serviceStartDate;
    }

    /**
     * Builds the provider and settlement subtitle, and FX claims never show a settlement date. A
     * non-blank provider with non-blank settlement text S gives "Clinic A (S)". A non-blank
     * provider with no settlement text gives the provider alone. A missing or blank provider with
     * settlement text gives that text. Any other case returns null, including a non-blank provider
     * with blank settlement text.
     */
    public static final String getProviderAndSettlementText(AccountActivityItem accountActivityItem) {
        String settlementText;
        if (accountActivityItem.getType() == AccountActivityItemType.FX_CLAIM) {
            settlementText = null;
        } else {
            settlementText = DateFormats.formatDate(accountActivityItem.getSettlementDate());
        }
        String str = null;
        String renderingProvider = accountActivityItem.getRenderingProvider();
        if (renderingProvider != null && !StringUtils.isBlank(renderingProvider)
                && settlementText != null && !StringUtils.isBlank(settlementText)) {
            str = accountActivityItem.getRenderingProvider() + " (" + settlementText + ")";
        } else {
            String renderingProvider1 = accountActivityItem.getRenderingProvider();
            if (renderingProvider1 != null && !StringUtils.isBlank(renderingProvider1) && settlementText == null) {
                str = accountActivityItem.getRenderingProvider();
            } else {
                String renderingProvider2 = accountActivityItem.getRenderingProvider();
                if ((renderingProvider2 == null || StringUtils.isBlank(renderingProvider2)) && settlementText != null) {
                    str = settlementText;
                }
            }
        }
        return str;
    }

    /**
     * Builds the adjudication section from nine amounts. Each amount goes through zeroToNull and
     * then formatAmount, so zero and missing both become null values. The section is returned only
     * when at least one value is non-null, and otherwise the result is null. Example: pended 0 and
     * approved 25, with the rest zero, gives a section whose only non-null row is approved.
     */
    public static final SingleDetails buildAdjudicationDetails(AccountActivityItem accountActivityItem) {
        Pair[] pairArr = new Pair[9];
        AdjudicationDetails adjudicationDetails = accountActivityItem.getAdjudicationDetails();
        pairArr[0] = new Pair<>(R.string.account_activity_totals_pending, formatAmount(adjudicationDetails != null ? zeroToNull(adjudicationDetails.getPended()) : null));
        AdjudicationDetails adjudicationDetails1 = accountActivityItem.getAdjudicationDetails();
        pairArr[1] = new Pair<>(R.string.account_activity_totals_denied, formatAmount(adjudicationDetails1 != null ? zeroToNull(adjudicationDetails1.getDenied()) : null));
        AdjudicationDetails adjudicationDetails2 = accountActivityItem.getAdjudicationDetails();
        pairArr[2] = new Pair<>(R.string.account_activity_totals_excluded, formatAmount(adjudicationDetails2 != null ? zeroToNull(adjudicationDetails2.getExcluded()) : null));
        AdjudicationDetails adjudicationDetails3 = accountActivityItem.getAdjudicationDetails();
        pairArr[3] = new Pair<>(R.string.account_activity_totals_eligible, formatAmount(adjudicationDetails3 != null ? zeroToNull(adjudicationDetails3.getEligible()) : null));
        AdjudicationDetails adjudicationDetails4 = accountActivityItem.getAdjudicationDetails();
        pairArr[4] = new Pair<>(R.string.account_activity_totals_deductible, formatAmount(adjudicationDetails4 != null ? zeroToNull(adjudicationDetails4.getDeductible()) : null));
        AdjudicationDetails adjudicationDetails5 = accountActivityItem.getAdjudicationDetails();
        pairArr[5] = new Pair<>(R.string.account_activity_totals_offset, formatAmount(adjudicationDetails5 != null ? zeroToNull(adjudicationDetails5.getOffset()) : null));
        AdjudicationDetails adjudicationDetails6 = accountActivityItem.getAdjudicationDetails();
        pairArr[6] = new Pair<>(R.string.account_activity_totals_on_hold, formatAmount(adjudicationDetails6 != null ? zeroToNull(adjudicationDetails6.getOnHold()) : null));
        AdjudicationDetails adjudicationDetails7 = accountActivityItem.getAdjudicationDetails();
        pairArr[7] = new Pair<>(R.string.account_activity_totals_low_funds, formatAmount(adjudicationDetails7 != null ? zeroToNull(adjudicationDetails7.getLowFunds()) : null));
        AdjudicationDetails adjudicationDetails8 = accountActivityItem.getAdjudicationDetails();
        pairArr[8] = new Pair<>(R.string.account_activity_totals_approved, formatAmount(adjudicationDetails8 != null ? zeroToNull(adjudicationDetails8.getApproved()) : null));
        Map mapOf = MapsKt.mapOf(pairArr);
        SingleDetails singleDetails = new SingleDetails(R.string.account_activity_adjudication_details, mapOf);
        // The values are read back from the section's rows rather than from the local map.
        Iterable<String> values = (Iterable<String>) singleDetails.getRows().values();
        // The section is only shown when at least one amount is present
        boolean hasValue = false;
        for (String value : values) {
            if (value != null) {
                hasValue = true;
                break;
            }
        }
        // A null result here becomes a null element in the lists that buildDetailsSections
        // returns.
        return hasValue ? singleDetails : null;
    }

    /**
     * Formats a nullable amount with CurrencyFormats and passes null through, so a row with no
     * amount stays null.
     */
    public static final String formatAmount(Double d) {
        if (d == null) {
            return null;
        }
        return CurrencyFormats.format(d.doubleValue()).toString();
    }

    /**
     * Works like formatAmount, except that a null amount is formatted as 0.0, so the row always
     * holds a currency string.
     */
    public static String formatAmountOrZero(Double d) {
        if (d == null) {
            return CurrencyFormats.format(0.0d).toString();
        }
        return CurrencyFormats.format(d.doubleValue()).toString();
    }

    /**
     * Formats with the shared DateFormats.dateFormat. A null date gives null instead of throwing.
     */
    public static final String formatDate(Date date) {
        return date == null ? null : DateFormats.dateFormat.format(date);
    }

    /**
     * Builds the deposit breakdown of total, applied and forfeited. It returns null when there are
     * no deposit details, or when the forfeited amount is not positive, even though the map is
     * built in that case. Deposit details with a null applied or forfeited amount throw
     * NullPointerException from requireNonNull. Example: applied 80 and forfeited 20 give a total
     * of 100 and a returned section, while forfeited 0 gives null.
     */
    public static final SingleDetails buildDepositDetails(AccountActivityItem accountActivityItem) {
        DepositDetails depositDetails = accountActivityItem.getDepositDetails();
        SingleDetails singleDetails = null;
        Map mapOf;
        if (depositDetails != null) {
            Pair[] pairArr = new Pair[3];
            DepositDetails depositDetails1 = accountActivityItem.getDepositDetails();
            Double appliedAmount = depositDetails1 != null ? depositDetails1.getAppliedAmount() : null;
            // Throws NullPointerException when deposit details exist without an applied amount.
            // The forfeited amount is checked the same way just below.
            Objects.requireNonNull(appliedAmount);
            double applied = appliedAmount;
            DepositDetails depositDetails2 = accountActivityItem.getDepositDetails();
            Double forfeitedAmount = depositDetails2 != null ? depositDetails2.getForfeitedAmount() : null;
            Objects.requireNonNull(forfeitedAmount);
            // The total is computed as forfeited plus applied, not read from the item.
            pairArr[0] = new Pair<>(R.string.transaction_details_total, formatAmountOrZero(forfeitedAmount + applied));
            DepositDetails depositDetails3 = accountActivityItem.getDepositDetails();
            pairArr[1] = new Pair<>(R.string.applied, formatAmountOrZero(depositDetails3 != null ? depositDetails3.getAppliedAmount() : null));
            DepositDetails depositDetails4 = accountActivityItem.getDepositDetails();
            pairArr[2] = new Pair<>(R.string.forfeited, formatAmountOrZero(depositDetails4 != null ? depositDetails4.getForfeitedAmount() : null));
            mapOf = MapsKt.mapOf(pairArr);
        } else {
            mapOf = null;
        }
        // The section object is always constructed, with an empty map when there are no deposit
        // details, but it is returned only after the forfeited check below.
        SingleDetails singleDetails2 = new SingleDetails(R.string.deposit_details, mapOf == null ? MapsKt.emptyMap() : mapOf);
        if (accountActivityItem.getDepositDetails() != null) {
            DepositDetails depositDetails5 = accountActivityItem.getDepositDetails();
            Double forfeitedAmount = depositDetails5 != null ? depositDetails5.getForfeitedAmount() : null;
            Objects.requireNonNull(forfeitedAmount);
            // Only a strictly positive forfeited amount returns the section. Zero or a negative
            // amount gives null.
            if (forfeitedAmount > 0.0d) {
                singleDetails = singleDetails2;
            }
        }
        return singleDetails;
    }

    /**
     * Maps zero to null so that formatAmount drops it. 0.0 and -0.0 both compare equal to zero and
     * become null. NaN does not, so it is returned boxed.
     */
    public static final Double zeroToNull(double d) {
        if (d == 0.0d) {
            return null;
        }
        return Double.valueOf(d);
    }

    /**
     * Chooses the first deposit section's title: transaction_details when the forfeited amount is
     * positive, and otherwise account_activity_details, which also covers null details. Non-null
     * details with a null forfeited amount throw.
     */
    public static final int getDepositTitleRes(DepositDetails depositDetails) {
        if (depositDetails != null) {
            Double forfeitedAmount = depositDetails.getForfeitedAmount();
            Objects.requireNonNull(forfeitedAmount);
            if (forfeitedAmount > 0.0d) {
                return R.string.transaction_details;
            }
        }
        return R.string.account_activity_details;
    }

    /**
     * Maps a view status to its label resource. UNKNOWN returns -1, which is not a resource id, so
     * callers must not pass it to getString; toViewStatus never produces UNKNOWN. A null status
     * throws NullPointerException from the switch.
     */
    public static final int getStatusTextRes(AccountActivityViewStatus accountActivityViewStatus) {
        switch (accountActivityViewStatus) {
            case APPROVED:
                return R.string.approved;
            case PAID:
                return R.string.paid;
            case DENIED:
                return R.string.denied;
            case PENDING:
                return R.string.pending;
            case ACTION_REQUIRED:
                return R.string.action_required;
            case NO_ACTION:
                return R.string.no_action;
            case UNKNOWN:
                return -1;
            // Reached only for a constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps a view status to its colour resource. APPROVED and PAID share the approved colour, and
     * UNKNOWN returns the same -1 as getStatusTextRes.
     */
    public static final int getStatusColorRes(AccountActivityViewStatus accountActivityViewStatus) {
        switch (accountActivityViewStatus) {
            case APPROVED:
            case PAID:
                return R.color.status_approved;
            case DENIED:
                return R.color.status_denied;
            case PENDING:
                return R.color.status_pending;
            case ACTION_REQUIRED:
                return R.color.status_action_required;
            case NO_ACTION:
                return R.color.status_no_action;
            case UNKNOWN:
                return -1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A null status throws a NullPointerException from the switch. Statuses not listed here throw
     * NoWhenBranchMatchedException.
     */
    public static final AccountActivityViewStatus toViewStatus(AccountActivityItem accountActivityItem) {
        switch (accountActivityItem.getStatus()) {
            case APPROVED:
            case APPLIED_TO_UP_FRONT_DEDUCTIBLE:
            case CLAIM_ADJUSTED_REVERSED:
                return AccountActivityViewStatus.APPROVED;
            case PAID:
            case CLAIM_ADJUSTED_OVERPAID:
            case PARTIALLY_PAID:
            case PAID_OUT_OF_POCKET:
            case INELIGIBLE_PURCHASE_RESOLVED:
            case MATCHED_TO_CARD_TRANSACTION:
            case INELIGIBLE_PURCHASE:
                // These paid-like statuses become ACTION_REQUIRED only when the item flags an
                // action as required, and PAID otherwise.
                return accountActivityItem.isActionRequired() ? AccountActivityViewStatus.ACTION_REQUIRED : AccountActivityViewStatus.PAID;
            case PARTIALLY_APPROVED:
                // Becomes ACTION_REQUIRED when a receipt can be attached, the item can be marked
                // as paid, or it can be reimbursed with a claim. Otherwise it is PAID.
                return (accountActivityItem.getAttachReceiptAvailable() || accountActivityItem.isMarkAsPaidAvailable() || accountActivityItem.getCanBeReimbursedWithClaim()) ? AccountActivityViewStatus.ACTION_REQUIRED : AccountActivityViewStatus.PAID;
            case SUBMITTED_UNDER_REVIEW:
                return AccountActivityViewStatus.PENDING;
            case DENIED:
                return AccountActivityViewStatus.DENIED;
            case NEEDS_RECEIPT:
            case ELIGIBLE_FOR_REIMBURSEMENT:
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case NOT_ELIGIBLE_FOR_REIMBURSEMENT:
            case INELIGIBLE:
            case UNKNOWN:
                return AccountActivityViewStatus.NO_ACTION;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the status line for an item. For the seven listed types it joins the type description
     * and a status part with " – ". For any other type it returns the status description
     * unchanged, which may be null.
     */
    public static final String getStatusText(AccountActivityItem accountActivityItem, Context context) {
        String joinedText;
        switch (accountActivityItem.getType()) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case MANUAL_CLAIM:
            case REFUND: {
                String[] strArr = new String[2];
                strArr[0] = accountActivityItem.getTypeDesc();
                Double txnOverDistAmt = accountActivityItem.getTxnOverDistAmt();
                // These types must carry a non-null overdraft distribution amount, and a null one
                // throws here.
                Objects.requireNonNull(txnOverDistAmt);
                String statusText;
                // A positive amount replaces the status with the amount from DateFormats.number,
                // then " - ", then the overdraft distribution text. Otherwise the item's status
                // description is used, falling back to the label of its view status when blank.
                if (txnOverDistAmt > 0.0d) {
                    statusText = TextJoiner.join(DateFormats.number(accountActivityItem.getTxnOverDistAmt()), " - ", context.getString(R.string.fx_claim_status_overdraft_distribution));
                } else {
                    statusText = accountActivityItem.getStatusDescription();
                    if (StringUtils.isBlank(statusText)) {
                        // The status comes from toViewStatus, which never returns UNKNOWN, so the
                        // -1 from getStatusTextRes is not reached here.
                        statusText = context.getString(getStatusTextRes(toViewStatus(accountActivityItem)));
                    }
                }
                strArr[1] = statusText;
                // A limit of -1 means joinToString never truncates, so both parts always appear. A
                // null part is appended as the text "null".
                joinedText = CollectionsKt.joinToString(ArraysKt.toList(strArr), " – ", "", "", -1, "...", null);
                break;
            }
            default:
                joinedText = accountActivityItem.getStatusDescription();
                break;
        }
        return joinedText;
    }
}
