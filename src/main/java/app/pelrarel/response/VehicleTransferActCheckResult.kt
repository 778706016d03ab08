package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Here checkId is required, while id may be absent and defaults to null.
 */
@Serializable
data class VehicleTransferActCheckResult(
	val id: Int? = null,
	val checkId: Long,
	val checkName: String? = null,
	val checkType: CheckType? = null,
	val valueBoolean: Boolean? = null,
	val integerValue: Int? = null,
)
