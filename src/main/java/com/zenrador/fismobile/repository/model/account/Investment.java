/*
 * A mutable holding made of a fund name and its market value. It can be built empty and filled
 * through the setters, or built with both values at once. Two holdings are equal when both the
 * name and the value match, and hashCode uses the same two fields, so equal holdings hash alike.
 */
package com.zenrador.fismobile.repository.model.account;

import java.util.Objects;

/**
 * One holding of an HSA's investment portfolio: the fund's name and its market value.
 */
public final class Investment {
	private String name;
	private double marketValue;

	public Investment() {
	}

	public Investment(String name, double marketValue) {
		this.name = name;
		this.marketValue = marketValue;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getMarketValue() {
		return marketValue;
	}

	public void setMarketValue(double marketValue) {
		this.marketValue = marketValue;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Investment)) {
			return false;
		}
		Investment that = (Investment) other;
		// Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
		// which matches how hashCode treats the boxed value.
		return Objects.equals(name, that.name)
				&& Double.compare(marketValue, that.marketValue) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, marketValue);
	}

	@Override
	public String toString() {
		return "Investment(" + "name=" + name + ", " + "marketValue=" + marketValue + ")";
	}
}
