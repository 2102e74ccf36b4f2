/*
 * Holds a tax-year record of two amounts as plain mutable fields. Equality, hashing and the text
 * form all cover the three fields, so two records match only when both amounts and the year match.
 */
package com.zenrador.fismobile.repository.model.accountactivity;

import java.io.Serializable;
import java.util.Objects;

/**
 * The tax side of an account activity item: the pre-tax and post-tax amounts and the tax year they
 * count for.
 */
public final class AccountActivityTaxData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * These amounts are primitives, so a record built with the no-arg constructor reads 0.0 for
	 * both, and that cannot be told apart from a real zero.
	 */
	private double preTaxAmt;
	private double postTaxAmt;
	private String taxYear;

	public AccountActivityTaxData() {
	}

	public AccountActivityTaxData(double preTaxAmt, double postTaxAmt, String taxYear) {
		this.preTaxAmt = preTaxAmt;
		this.postTaxAmt = postTaxAmt;
		this.taxYear = taxYear;
	}

	public double getPreTaxAmt() {
		return preTaxAmt;
	}

	public void setPreTaxAmt(double preTaxAmt) {
		this.preTaxAmt = preTaxAmt;
	}

	public double getPostTaxAmt() {
		return postTaxAmt;
	}

	public void setPostTaxAmt(double postTaxAmt) {
		this.postTaxAmt = postTaxAmt;
	}

	public String getTaxYear() {
		return taxYear;
	}

	public void setTaxYear(String taxYear) {
		this.taxYear = taxYear;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AccountActivityTaxData)) {
			return false;
		}
		AccountActivityTaxData that = (AccountActivityTaxData) other;
		// Double.compare counts NaN as equal to NaN but 0.0 as unequal to -0.0, so a post-tax
		// amount of -0.0 breaks equality with 0.0.
		return Double.compare(preTaxAmt, that.preTaxAmt) == 0
				&& Double.compare(postTaxAmt, that.postTaxAmt) == 0
				&& Objects.equals(taxYear, that.taxYear);
	}

	@Override
	public int hashCode() {
		return Objects.hash(preTaxAmt, postTaxAmt, taxYear);
	}

	@Override
	public String toString() {
		return "AccountActivityTaxData(" + "preTaxAmt=" + preTaxAmt + ", " + "postTaxAmt=" + postTaxAmt + ", " + "taxYear=" + taxYear + ")";
	}
}
