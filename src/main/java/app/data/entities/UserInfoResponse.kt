package app.data.entities

import kotlinx.serialization.Serializable

/**
 * Every field is optional, so flags like isSelf or isLastMile may be null rather than false;
 * callers must choose a default themselves.
 */
@Serializable
data class UserInfoResponse(
    val id: Long? = null,
    val name: String? = null,
    val driverId: Long? = null,
    val driverName: String? = null,
    val supplierId: Long? = null,
    val isSelf: Boolean? = null,
    val isTitular: Boolean? = null,
    val isEnableScToSc: Boolean? = null,
    val driverEmployeeId: Long? = null,
    val isLastMile: Boolean? = null,
    val isCarRent: Boolean? = null,
)
