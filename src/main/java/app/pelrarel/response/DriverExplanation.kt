package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Every field is optional; disputeTimer stays null when no timer is sent.
 */
@Serializable
data class DriverExplanation(
	val drivers: NamedEntity? = null,
	val comment: String? = null,
	val files: List<CimFile>? = null,
	val fine: Fine? = null,
	val planSumFine: Double? = null,
	val disputeTimer: Int? = null
    )
