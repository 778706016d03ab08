/*
 * Holds a user's name, boolean flags and two optional ids that default to null.
 */
package ru.wb.quatalio.domain.entities.model

data class UserInfo(
    val userName: String,
    val hasJoinBySupplier: Boolean,
    val isTitular: Boolean,
    val isEnableScToSc: Boolean,
    val supplierId: Long? = null,
    val driverEmployeeId: Long? = null,
    val isLastMile: Boolean
)
