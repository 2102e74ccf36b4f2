/*
 * Holds one address with its latitude and longitude as a mutable, serializable value. The
 * no-argument constructor and setters let a mapper fill it field by field, and equals, hashCode
 * and toString all use the same three fields.
 */
package com.zenrador.fismobile.repository.model.provider;

import java.io.Serializable;
import java.util.Objects;

/**
 * A place a care provider (or pharmacy) is found at: its address and map coordinates.
 */
public final class Location implements Serializable {
	private static final long serialVersionUID = 1L;

	private String address;
	private double latitude;
	private double longitude;

	public Location() {
	}

	public Location(String address, double latitude, double longitude) {
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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
		if (!(other instanceof Location)) {
			return false;
		}
		Location that = (Location) other;
		// Double.compare, unlike ==, counts NaN equal to NaN and tells 0.0 from -0.0. That matches
		// how Objects.hash hashes the boxed doubles, so equal locations always hash alike.
		return Objects.equals(address, that.address)
				&& Double.compare(latitude, that.latitude) == 0
				&& Double.compare(longitude, that.longitude) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(address, latitude, longitude);
	}

	@Override
	public String toString() {
		return "Location(" + "address=" + address + ", " + "latitude=" + latitude + ", " + "longitude=" + longitude + ")";
	}
}
