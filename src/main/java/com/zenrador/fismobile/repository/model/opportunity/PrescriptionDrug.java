/*
 * Holds one drug line of a prescription-savings offer as a mutable bean with value semantics. Two
 * instances are equal, and hash alike, when id, name, per-fill price and yearly fill count all
 * match. It is Java-serializable, so the whole object can be stored or passed wherever
 * Serializable is required.
 */
package com.zenrador.fismobile.repository.model.opportunity;

import java.io.Serializable;
import java.util.Objects;

/**
 * A drug of a prescription-savings opportunity: its id, name, the price of one fill and how many
 * fills a year it takes.
 */
public final class PrescriptionDrug implements Serializable {
	/**
	 * Fixed at 1 so that serialized copies stay readable by this class; changing it makes
	 * instances serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private double price;
	private int drugsPerYear;

	public PrescriptionDrug() {
	}

	public PrescriptionDrug(String id, String name, double price, int drugsPerYear) {
		this.id = id;
		this.name = name;
		this.price = price;
		this.drugsPerYear = drugsPerYear;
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

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getDrugsPerYear() {
		return drugsPerYear;
	}

	public void setDrugsPerYear(int drugsPerYear) {
		this.drugsPerYear = drugsPerYear;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PrescriptionDrug)) {
			return false;
		}
		PrescriptionDrug that = (PrescriptionDrug) other;
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. That matches how
		// Objects.hash boxes the price, so equal objects always hash alike.
		return Objects.equals(id, that.id)
				&& Objects.equals(name, that.name)
				&& Double.compare(price, that.price) == 0
				&& drugsPerYear == that.drugsPerYear;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name, price, drugsPerYear);
	}

	@Override
	public String toString() {
		return "PrescriptionDrug(" + "id=" + id + ", " + "name=" + name + ", " + "price=" + price + ", " + "drugsPerYear=" + drugsPerYear + ")";
	}
}
