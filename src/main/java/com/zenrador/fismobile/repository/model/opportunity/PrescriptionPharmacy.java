/*
 * Holds one pharmacy of a prescription-savings offer as a mutable, Java-serializable bean whose
 * equality and hash cover name, phone and both coordinates.
 */
package com.zenrador.fismobile.repository.model.opportunity;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pharmacy offered by a prescription-savings opportunity: name, phone and location.
 */
public final class PrescriptionPharmacy implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String phone;
	/**
	 * Latitude and longitude are plain doubles, so an unset coordinate reads as 0.0 rather than
	 * null.
	 */
	private double latitude;
	private double longitude;

	public PrescriptionPharmacy() {
	}

	public PrescriptionPharmacy(String name, String phone, double latitude, double longitude) {
		this.name = name;
		this.phone = phone;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PrescriptionPharmacy)) {
			return false;
		}
		PrescriptionPharmacy that = (PrescriptionPharmacy) other;
		// Coordinates are compared with Double.compare, the same rule Double.equals uses inside
		// Objects.hash: NaN matches NaN, and 0.0 differs from -0.0. Two pharmacies at the same
		// spot but stored with opposite zero signs are therefore unequal.
		return Objects.equals(name, that.name)
				&& Objects.equals(phone, that.phone)
				&& Double.compare(latitude, that.latitude) == 0
				&& Double.compare(longitude, that.longitude) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, phone, latitude, longitude);
	}

	@Override
	public String toString() {
		// Prints all four fields; a null name or phone appears as the text null.
		return "PrescriptionPharmacy(" + "name=" + name + ", " + "phone=" + phone + ", " + "latitude=" + latitude + ", " + "longitude=" + longitude + ")";
	}
}
