/*
 * Holds a driver's comment, attached files and fine data decoded from JSON; any absent key leaves
 * its field null.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverExplanation(
	val drivers: NamedEntity? = null,
	val comment: String? = null,
	val files: List<File>? = null,
	val fine: Fine? = null,
	@SerialName("plan_sum_fine") val planSumFine: Double? = null,
	@SerialName("dispute_timer") val disputeTimer: Int? = null
    )
