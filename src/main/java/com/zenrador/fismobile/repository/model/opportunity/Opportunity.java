/*
 * Holds one suggestion as a mutable bean. Five core fields are set by the constructor or setters,
 * and four prescription-saving fields have getters but no setters. withRead copies every field
 * into a new object with the read flag changed. Equality, hashing and the printed form use only
 * the five core fields, so two opportunities that differ only in their saving data compare equal.
 */
package com.zenrador.fismobile.repository.model.opportunity;

import java.io.Serializable;
import java.util.Objects;

/**
 * An opportunity (suggestion) of the notification center: its id, kind, title and text, and
 * whether the user has read it.
 */
public final class Opportunity implements Serializable {
	/**
	 * A fixed id stops Java serialization from computing one from the class layout.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private OpportunityType type;
	private String title;
	private String description;
	private boolean isRead;
	/** A prescription-savings opportunity's saving: how, the cheaper pharmacy and drug, the new price. */
	private PrescriptionSavingOption savingOption;
	/**
	 * Like savingOption, these have no setter in the class, and withRead carries them into copies.
	 */
	private PrescriptionPharmacy newPharmacy;
	private PrescriptionDrug genericDrug;
	private Double newPrice;

	public Opportunity() {
	}

	public Opportunity(String id, OpportunityType type, String title, String description, boolean isRead) {
		this.id = id;
		this.type = type;
		this.title = title;
		this.description = description;
		this.isRead = isRead;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public OpportunityType getType() {
		return type;
	}

	public void setType(OpportunityType type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	public PrescriptionSavingOption getSavingOption() {
		return savingOption;
	}

	public PrescriptionPharmacy getNewPharmacy() {
		return newPharmacy;
	}

	public PrescriptionDrug getGenericDrug() {
		return genericDrug;
	}

	public Double getNewPrice() {
		return newPrice;
	}

	/** This opportunity, read or unread as [read] says, with its saving. */
	public Opportunity withRead(boolean read) {
		// The constructor takes only the core fields, so the four saving fields are copied by
		// hand. A field added later must be copied here too, or copies lose it. The copy is
		// shallow: savingOption, newPharmacy and genericDrug are shared with the original. For
		// example, withRead(true) on an unread item returns a read copy with the same id and
		// newPrice and leaves the original unread.
		Opportunity copy = new Opportunity(id, type, title, description, read);
		copy.savingOption = savingOption;
		copy.newPharmacy = newPharmacy;
		copy.genericDrug = genericDrug;
		copy.newPrice = newPrice;
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Opportunity)) {
			return false;
		}
		Opportunity that = (Opportunity) other;
		// isRead is compared, so withRead(true) of an unread item is unequal to the original,
		// while the saving fields play no part.
		return Objects.equals(id, that.id)
				&& Objects.equals(type, that.type)
				&& Objects.equals(title, that.title)
				&& Objects.equals(description, that.description)
				&& isRead == that.isRead;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares.
		return Objects.hash(id, type, title, description, isRead);
	}

	@Override
	public String toString() {
		return "Opportunity(" + "id=" + id + ", " + "type=" + type + ", " + "title=" + title + ", " + "description=" + description + ", " + "isRead=" + isRead + ")";
	}
}
