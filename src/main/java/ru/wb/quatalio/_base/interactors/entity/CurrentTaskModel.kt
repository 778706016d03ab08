/*
 * Task snapshot holding its type, status, reward, distance, target offices and route coordinates;
 * @Parcelize generates the parceling, so Android components can pass it as one object.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * deadline and routeId are the only nullable fields.
 */
@Parcelize
data class CurrentTaskModel(
    val type: TaskType,
    val status: Status,
    val taskName: String,
    val timeTravel: String,
    val plateNumber: String,
    val totalDistance: Int,
    val totalReward: BigDecimal,
    val shipmentId: Long,
    val targets: List<ItemOfficeModel>,
    val route: List<CoordinateModel>,
    val userId: Int,
    val deadline: Date?,
    val routeId: String?,
    val originType: Int,
    val originId: Long
) : Parcelable
