package com.zenrador.fismobile.repository.model.contribution

import java.util.Date

/**
 * An HSA contribution the server recorded: its id, the amount, the tax year it counts for, when
 * it is drawn and its status.
 */
data class Contribution(
    val id: String? = null,
    val amount: Double = 0.0,
    val taxYear: Int? = null,
    val contributionDate: Date? = null,
    val status: String? = null
)
