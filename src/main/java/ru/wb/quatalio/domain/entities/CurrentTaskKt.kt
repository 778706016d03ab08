/*
 * Converts status strings to Status and groups SHIPMENT and ACCEPTED as shipment states.
 */
@file:JvmName("CurrentTaskKt")

package ru.wb.quatalio.domain.entities

import ru.wb.quatalio.domain.entities.model.TaskType

val defaultTaskType = TaskType.FROM_WAREHOUSE

/**
 * Matching is exact and case-sensitive, so "Accepted" or any unknown text yields UNKNOWN.
 */
fun String.toStatus(): Status =
    when (this) {
        "accepted" -> Status.ACCEPTED
        "editing" -> Status.EDITING
        "banned" -> Status.BANNED
        "shipment" -> Status.SHIPMENT
        else -> Status.UNKNOWN
    }

fun Status.isShipment(): Boolean = this == Status.SHIPMENT || this == Status.ACCEPTED
