/*
 * Decodes one act check result with the fields of LatestVehicleTransferActCheckResult plus an
 * optional id; only checkId has no default and must be present.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleTransferActCheckResult(
	val id: Int? = null,
	@SerialName("check_id")
	val checkId: Long,
	@SerialName("check_name")
	val checkName: String? = null,
	@SerialName("check_type")
	val checkType: CheckType? = null,
	@SerialName("value_boolean")
	val valueBoolean: Boolean? = null,
	@SerialName("integer_value")
	val integerValue: Int? = null,
)
