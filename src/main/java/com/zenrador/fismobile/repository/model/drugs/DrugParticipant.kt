package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import java.io.Serializable

/**
 * The participant as the health-services (medicine cabinet) API knows them: the prescriptions in
 * the cabinet, the chosen pharmacy, the search radius in miles, the insurance information on file,
 * whether the funding calculator was used, the member id of the participant's Rx savings card and
 * whether the participant finished onboarding.
 * An update sends only the fields that are set.
 */
data class DrugParticipant(
    var radius: Int? = null,
    val prescriptions: List<Prescription>? = null,
    val pharmacy: Pharmacy? = null,
    val insuranceInformation: InsuranceInformation? = null,
    val fundingCalculatorUsed: Boolean? = null,
    val rxCardId: String? = null,
    val onboardingCompleted: Boolean? = null,
    /** Whether the participant lets the app use their location (the find-location step's answer). */
    val locationTrackingEnabled: Boolean? = null
) : Serializable
