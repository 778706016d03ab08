/*
 * Groups a user's group, driver and supplier ids and names with four boolean flags, all non-null.
 */
package ru.wb.quatalio._base.interactors.entity

class InfoByUserModel(
    val groupId: Long,
    val groupName: String,
    val driverId: Long,
    val driverName: String,
    val hasJoinBySupplier: Boolean,
    val isSelfEmployed: Boolean,
    val isTitular: Boolean,
    val supplierId: Long,
    val isWarehouse: Boolean
)
