/*
 * Holds one pharmacy search result as a mutable, Java-serializable bean; equality and hashing
 * cover all five fields.
 */
package com.zenrador.fismobile.repository.model.pharmacy;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pharmacy found by the pharmacy search: its id, name, address, phone and distance from the
 * searched ZIP code.
 */
public final class Pharmacy implements Serializable {
	/**
	 * Fixed at 1 so that serialized copies stay readable by this class; changing it breaks loading
	 * of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String address;
	private String phone;
	/**
	 * Boxed so that a result without a distance can carry null. Objects.equals then treats two
	 * null distances as equal, and a null as unequal to 0.0.
	 */
	private Double distance;

	public Pharmacy() {
	}

	public Pharmacy(String id, String name, String address, String phone, Double distance) {
		this.id = id;
		this.name = name;
		this.address = address;
		this.phone = phone;
		this.distance = distance;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Double getDistance() {
		return distance;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Pharmacy)) {
			return false;
		}
		Pharmacy that = (Pharmacy) other;
		// Distance goes through Double.equals, which matches NaN with NaN and tells 0.0 from -0.0,
		// the same rule Objects.hash relies on.
		return Objects.equals(id, that.id)
				&& Objects.equals(name, that.name)
				&& Objects.equals(address, that.address)
				&& Objects.equals(phone, that.phone)
				&& Objects.equals(distance, that.distance);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name, address, phone, distance);
	}

	@Override
	public String toString() {
		// A null distance prints as null, not 0.
		return "Pharmacy(" + "id=" + id + ", " + "name=" + name + ", " + "address=" + address + ", " + "phone=" + phone + ", " + "distance=" + distance + ")";
	}
}
