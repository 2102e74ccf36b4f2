/*
 * Holds one dependent as a mutable bean and moves it through Android Parcels. writeToParcel writes
 * the eleven fields in one fixed order, and the private Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Each value goes through writeValue and readValue,
 * which store a type tag beside the value, so null strings and a null relationship survive the
 * round trip. Equality and hashing cover all eleven fields.
 */
package com.zenrador.fismobile.repository.model.profile;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/**
 * A dependent of the participant as the dependents list shows it: ids, SSN, birth date, name
 * parts, gender, relation to the employee and e-mail. Parcelable, so navigation arguments can
 * carry it.
 */
public final class Dependent implements Parcelable {
	private String dependentId;
	/**
	 * A primitive int, so it defaults to 0 and is never null; it is boxed to Integer when written
	 * to a Parcel.
	 */
	private int dependentKey;
	private String ssn;
	/**
	 * Birth date is kept as text, so equals compares the strings, not the dates they stand for;
	 * two spellings of one day are unequal.
	 */
	private String birthDate;
	private String lastName;
	private String firstName;
	private String middleName;
	private String suffix;
	private String gender;
	private EmployeeRelationEnum relationship;
	private String email;

	public Dependent() {
	}

	public Dependent(String dependentId, int dependentKey, String ssn, String birthDate, String lastName, String firstName, String middleName, String suffix, String gender, EmployeeRelationEnum relationship, String email) {
		this.dependentId = dependentId;
		this.dependentKey = dependentKey;
		this.ssn = ssn;
		this.birthDate = birthDate;
		this.lastName = lastName;
		this.firstName = firstName;
		this.middleName = middleName;
		this.suffix = suffix;
		this.gender = gender;
		this.relationship = relationship;
		this.email = email;
	}

	public String getDependentId() {
		return dependentId;
	}

	public void setDependentId(String dependentId) {
		this.dependentId = dependentId;
	}

	public int getDependentKey() {
		return dependentKey;
	}

	public void setDependentKey(int dependentKey) {
		this.dependentKey = dependentKey;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public EmployeeRelationEnum getRelationship() {
		return relationship;
	}

	public void setRelationship(EmployeeRelationEnum relationship) {
		this.relationship = relationship;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Reads must mirror writeToParcel exactly. Swapping two reads, or adding a field on one side
	 * only, shifts every later value, and the casts then fail or fields land in the wrong place.
	 */
	private Dependent(Parcel in) {
		this.dependentId = (String) in.readValue(Dependent.class.getClassLoader());
		// readValue returns the boxed Integer written for the key, and unboxing it here would
		// throw on null. writeToParcel always writes a non-null boxed int for this field, so data
		// written by this class never triggers that.
		this.dependentKey = (Integer) in.readValue(Dependent.class.getClassLoader());
		this.ssn = (String) in.readValue(Dependent.class.getClassLoader());
		this.birthDate = (String) in.readValue(Dependent.class.getClassLoader());
		this.lastName = (String) in.readValue(Dependent.class.getClassLoader());
		this.firstName = (String) in.readValue(Dependent.class.getClassLoader());
		this.middleName = (String) in.readValue(Dependent.class.getClassLoader());
		this.suffix = (String) in.readValue(Dependent.class.getClassLoader());
		this.gender = (String) in.readValue(Dependent.class.getClassLoader());
		// The cast restores the enum type of whatever writeValue stored; a null relationship stays
		// null.
		this.relationship = (EmployeeRelationEnum) in.readValue(Dependent.class.getClassLoader());
		this.email = (String) in.readValue(Dependent.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(dependentId);
		dest.writeValue(dependentKey);
		dest.writeValue(ssn);
		dest.writeValue(birthDate);
		dest.writeValue(lastName);
		dest.writeValue(firstName);
		dest.writeValue(middleName);
		dest.writeValue(suffix);
		dest.writeValue(gender);
		dest.writeValue(relationship);
		dest.writeValue(email);
	}

	/**
	 * Android looks up this public static field by the name CREATOR to rebuild instances from a
	 * Parcel; renaming it or making it non-static breaks unparcelling.
	 */
	public static final Creator<Dependent> CREATOR = new Creator<Dependent>() {
		@Override
		public Dependent createFromParcel(Parcel in) {
			return new Dependent(in);
		}

		@Override
		public Dependent[] newArray(int size) {
			// Creates an empty array of the requested size for Parcel code that reads Dependent
			// arrays.
			return new Dependent[size];
		}
	};

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Dependent)) {
			return false;
		}
		Dependent that = (Dependent) other;
		// Every field takes part, including the key and SSN, so two records for the same person
		// differ if any one field differs.
		return Objects.equals(dependentId, that.dependentId)
				&& dependentKey == that.dependentKey
				&& Objects.equals(ssn, that.ssn)
				&& Objects.equals(birthDate, that.birthDate)
				&& Objects.equals(lastName, that.lastName)
				&& Objects.equals(firstName, that.firstName)
				&& Objects.equals(middleName, that.middleName)
				&& Objects.equals(suffix, that.suffix)
				&& Objects.equals(gender, that.gender)
				&& Objects.equals(relationship, that.relationship)
				&& Objects.equals(email, that.email);
	}

	@Override
	public int hashCode() {
		return Objects.hash(dependentId, dependentKey, ssn, birthDate, lastName, firstName, middleName, suffix, gender, relationship, email);
	}

	@Override
	public String toString() {
		return "Dependent(" + "dependentId=" + dependentId + ", " + "dependentKey=" + dependentKey + ", " + "ssn=" + ssn + ", " + "birthDate=" + birthDate + ", " + "lastName=" + lastName + ", " + "firstName=" + firstName + ", " + "middleName=" + middleName + ", " + "suffix=" + suffix + ", " + "gender=" + gender + ", " + "relationship=" + relationship + ", " + "email=" + email + ")";
	}
}
