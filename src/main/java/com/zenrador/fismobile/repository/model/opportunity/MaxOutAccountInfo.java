/*
 * Carries the account key, a year flag and two nullable amounts as a mutable bean that can travel
 * either through Java serialization or as an Android Parcelable. The Parcelable path writes the
 * four values in a fixed order and the private constructor reads them back in that same order. A
 * field added later must be written and read at the same position, or every following value is
 * cast to the wrong type.
 */
package com.zenrador.fismobile.repository.model.opportunity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.Objects;

/**
 * The account a max-out-contributions opportunity is about: its flex key, whether the suggestion
 * is for the current year, and the amounts (in cents) that would max out the prior and the current
 * year. Serializable and Parcelable, so navigation arguments can carry it.
 */
public final class MaxOutAccountInfo implements Serializable, Parcelable {
	/**
	 * A fixed id stops Java serialization from computing one from the class layout.
	 */
	private static final long serialVersionUID = 1L;

	private int flexAccountKey;
	private boolean isCurrentYear;
	/**
	 * The amounts are boxed Longs so they can be null. Parcel.writeValue records a null, and
	 * readValue returns null for it.
	 */
	private Long priorYearAmount;
	private Long currentYearAmount;

	/**
	 * The key starts at 0, the flag at false and both amounts at null.
	 */
	public MaxOutAccountInfo() {
	}

	public MaxOutAccountInfo(int flexAccountKey, boolean isCurrentYear, Long priorYearAmount, Long currentYearAmount) {
		this.flexAccountKey = flexAccountKey;
		this.isCurrentYear = isCurrentYear;
		this.priorYearAmount = priorYearAmount;
		this.currentYearAmount = currentYearAmount;
	}

	public int getFlexAccountKey() {
		return flexAccountKey;
	}

	public void setFlexAccountKey(int flexAccountKey) {
		this.flexAccountKey = flexAccountKey;
	}

	public boolean isCurrentYear() {
		return isCurrentYear;
	}

	public void setCurrentYear(boolean isCurrentYear) {
		this.isCurrentYear = isCurrentYear;
	}

	public Long getPriorYearAmount() {
		return priorYearAmount;
	}

	public void setPriorYearAmount(Long priorYearAmount) {
		this.priorYearAmount = priorYearAmount;
	}

	public Long getCurrentYearAmount() {
		return currentYearAmount;
	}

	public void setCurrentYearAmount(Long currentYearAmount) {
		this.currentYearAmount = currentYearAmount;
	}

	/**
	 * Reads in the order key, flag, prior amount, current amount, mirroring writeToParcel. The
	 * first two values are unboxed into primitive fields, and writeToParcel always writes them
	 * from primitives, so they are never null here.
	 */
	private MaxOutAccountInfo(Parcel in) {
		this.flexAccountKey = (Integer) in.readValue(MaxOutAccountInfo.class.getClassLoader());
		this.isCurrentYear = (Boolean) in.readValue(MaxOutAccountInfo.class.getClassLoader());
		this.priorYearAmount = (Long) in.readValue(MaxOutAccountInfo.class.getClassLoader());
		this.currentYearAmount = (Long) in.readValue(MaxOutAccountInfo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each value is written boxed with writeValue, which tags its type, so the constructor can
		// read it back with readValue and a cast.
		dest.writeValue(flexAccountKey);
		dest.writeValue(isCurrentYear);
		dest.writeValue(priorYearAmount);
		dest.writeValue(currentYearAmount);
	}

	/**
	 * Android rebuilds parcelled objects through a public static field named CREATOR.
	 * createFromParcel delegates to the private constructor, and newArray allocates a typed array.
	 */
	public static final Creator<MaxOutAccountInfo> CREATOR = new Creator<MaxOutAccountInfo>() {
		@Override
		public MaxOutAccountInfo createFromParcel(Parcel in) {
			return new MaxOutAccountInfo(in);
		}

		@Override
		public MaxOutAccountInfo[] newArray(int size) {
			return new MaxOutAccountInfo[size];
		}
	};

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MaxOutAccountInfo)) {
			return false;
		}
		MaxOutAccountInfo that = (MaxOutAccountInfo) other;
		// The amounts are boxed, so Objects.equals compares their values instead of their
		// references, and two nulls count as equal.
		return flexAccountKey == that.flexAccountKey
				&& isCurrentYear == that.isCurrentYear
				&& Objects.equals(priorYearAmount, that.priorYearAmount)
				&& Objects.equals(currentYearAmount, that.currentYearAmount);
	}

	@Override
	public int hashCode() {
		return Objects.hash(flexAccountKey, isCurrentYear, priorYearAmount, currentYearAmount);
	}

	@Override
	public String toString() {
		return "MaxOutAccountInfo(" + "flexAccountKey=" + flexAccountKey + ", " + "isCurrentYear=" + isCurrentYear + ", " + "priorYearAmount=" + priorYearAmount + ", " + "currentYearAmount=" + currentYearAmount + ")";
	}
}
