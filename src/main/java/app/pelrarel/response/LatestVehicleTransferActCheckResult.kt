package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * checkId is the only required field; the value fields are nullable.
 */
@Serializable
data class LatestVehicleTransferActCheckResult(
	val checkId: Long,
	val checkName: String? = null,
	val checkType: CheckType? = null,
	val valueBoolean: Boolean? = null,
	val integerValue: Int? = null,
)
