/*
 * Holds a user's account flags and optional ids, serialized through a custom serializer, and
 * derives two driver-employee flags in which a null employee id counts as zero.
 */
package app.address.model

import kotlinx.serialization.Serializable

@Serializable(with = UserInfoSerializer::class)
data class UserInfo(
    val userName: String,
    val telegramNickname: String = "",
    val hasJoinBySupplier: Boolean,
    val isTitular: Boolean,
    val isEnableScToSc: Boolean,
    val supplierId: Long? = null,
    val driverEmployeeId: Long? = null,
    val isLastMile: Boolean,
    val driverId: Long? = null,
    val isSelf: Boolean = false,
    val isCarRent: Boolean = false,
) {
    /**
     * Example: a driverEmployeeId of 5 with isLastMile false gives true, while null or 0 gives
     * false.
     */
    val isDriverEmployeeNotLastMile: Boolean = (driverEmployeeId ?: 0L) > 0L && !isLastMile

    val isNoDriverEmployee: Boolean = (driverEmployeeId ?: 0L) == 0L
}
