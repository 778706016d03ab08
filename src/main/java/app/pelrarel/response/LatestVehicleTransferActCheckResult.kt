/*
 * Decodes one check result of a vehicle transfer act; only checkId is required, and the boolean
 * and integer values are independent nullable fields.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatestVehicleTransferActCheckResult(
	@SerialName("check_id") val checkId: Long,
	@SerialName("check_name") val checkName: String? = null,
	@SerialName("check_type") val checkType: CheckType? = null,
	@SerialName("value_boolean") val valueBoolean: Boolean? = null,
	@SerialName("integer_value") val integerValue: Int? = null,
)
