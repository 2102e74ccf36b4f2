/*
 * Pairs an employer id with its name as a mutable bean; two employers are equal only when both id
 * and name match, with null matching null.
 */
package com.zenrador.fismobile.repository.model.signup;

import java.util.Objects;

/**
 * An employer a new user can pick by name during sign-up: its id and name.
 */
public final class Employer {
	private String id;
	private String name;

	public Employer() {
	}

	public Employer(String id, String name) {
		this.id = id;
		this.name = name;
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

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Employer)) {
			return false;
		}
		Employer that = (Employer) other;
		return Objects.equals(id, that.id)
				&& Objects.equals(name, that.name);
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal employers hash alike; a setter called while
		// the object is a hash key makes it unfindable.
		return Objects.hash(id, name);
	}

	@Override
	public String toString() {
		return "Employer(" + "id=" + id + ", " + "name=" + name + ")";
	}
}
