/*
 * Value holder for everything the funding calculator loads at once: the participant's names,
 * dependents, dependent and vendor conditions, cost estimates, HSA balance estimates and
 * contribution-eligible accounts. All fields are final and set only by the constructor, and
 * equals, hashCode and toString each cover all eight of them. The constructor rejects null for
 * four fields, while participantFullName, dependentConditions, costEstimates and
 * hsaBalanceEstimates may be null.
 */
package funding.calc;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate;
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.text.HashAndAppendUtils;
import util.text.IntHashUtils;

public final class FundingCalcInitData {
    public final String participantFirstName;
    public final String participantFullName;
    public final List<Dependent> dependents;
    public final List<DependentCondition> dependentConditions;
    public final List<VendorCondition> vendorConditions;
    public final List<CostEstimate> costEstimates;
    public final List<HsaBalanceEstimates> hsaBalanceEstimates;
    public final List<Account> contributionEligibleAccounts;

    /**
     * participantFirstName, dependents, vendorConditions and contributionEligibleAccounts must be
     * non-null, or the Kotlin null checks throw before any field is set; the list references are
     * stored as given.
     */
    public FundingCalcInitData(String participantFirstName, String participantFullName, List<Dependent> dependents, List<DependentCondition> dependentConditions, List<VendorCondition> vendorConditions, List<CostEstimate> costEstimates, List<HsaBalanceEstimates> hsaBalanceEstimates, List<Account> contributionEligibleAccounts) {
        Intrinsics.checkNotNullParameter(participantFirstName, "participantFirstName");
        Intrinsics.checkNotNullParameter(dependents, "dependents");
        Intrinsics.checkNotNullParameter(vendorConditions, "vendorConditions");
        Intrinsics.checkNotNullParameter(contributionEligibleAccounts, "contributionEligibleAccounts");
        this.participantFirstName = participantFirstName;
        this.participantFullName = participantFullName;
        this.dependents = dependents;
        this.dependentConditions = dependentConditions;
        this.vendorConditions = vendorConditions;
        this.costEstimates = costEstimates;
        this.hsaBalanceEstimates = hsaBalanceEstimates;
        this.contributionEligibleAccounts = contributionEligibleAccounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FundingCalcInitData)) {
            return false;
        }
        FundingCalcInitData fundingCalcInitData = (FundingCalcInitData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists
        // compare element by element and a null list equals only another null list; the && chain
        // stops at the first differing field.
        return Intrinsics.areEqual(this.participantFirstName, fundingCalcInitData.participantFirstName) && Intrinsics.areEqual(this.participantFullName, fundingCalcInitData.participantFullName) && Intrinsics.areEqual(this.dependents, fundingCalcInitData.dependents) && Intrinsics.areEqual(this.dependentConditions, fundingCalcInitData.dependentConditions) && Intrinsics.areEqual(this.vendorConditions, fundingCalcInitData.vendorConditions) && Intrinsics.areEqual(this.costEstimates, fundingCalcInitData.costEstimates) && Intrinsics.areEqual(this.hsaBalanceEstimates, fundingCalcInitData.hsaBalanceEstimates) && Intrinsics.areEqual(this.contributionEligibleAccounts, fundingCalcInitData.contributionEligibleAccounts);
    }

    @Override
    public final int hashCode() {
        // Folds the fields innermost first. The first name's hash times 31 seeds the chain, then a
        // helper mixes in the full name, dependents, dependent conditions, vendor conditions, cost
        // estimates and HSA balance estimates in turn, each with multiplier 31. The eligible
        // accounts' hash is added last, so the hash covers the same fields equals compares.
        return this.contributionEligibleAccounts.hashCode() + HashAndAppendUtils.combineListHash(this.hsaBalanceEstimates, HashAndAppendUtils.combineListHash(this.costEstimates, HashAndAppendUtils.combineListHash(this.vendorConditions, HashAndAppendUtils.combineListHash(this.dependentConditions, HashAndAppendUtils.combineListHash(this.dependents, IntHashUtils.combineStringHash(this.participantFullName, this.participantFirstName.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "FundingCalcInitData(participantFirstName=" + this.participantFirstName + ", participantFullName=" + this.participantFullName + ", dependents=" + this.dependents + ", dependentConditions=" + this.dependentConditions + ", vendorConditions=" + this.vendorConditions + ", costEstimates=" + this.costEstimates + ", hsaBalanceEstimates=" + this.hsaBalanceEstimates + ", contributionEligibleAccounts=" + this.contributionEligibleAccounts + ')';
    }
}
