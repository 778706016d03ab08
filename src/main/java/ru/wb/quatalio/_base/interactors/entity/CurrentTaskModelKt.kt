/*
 * Maps integer task-type codes to TaskType and back; codes 2, 5 and 6 all return as 2.
 */
@file:JvmName("CurrentTaskModelKt")

package ru.wb.quatalio._base.interactors.entity

/**
 * Null or an unlisted code such as 3 yields UNKNOWN.
 */
fun Int?.mapTaskType() = when {
    this == 0 -> TaskType.FROM_WAREHOUSE
    this == 1 -> TaskType.TO_WAREHOUSE
    this == 2 || this == 5 -> TaskType.WAREHOUSE_TO_WAREHOUSE
    this == 6 -> TaskType.WAREHOUSE_TO_WAREHOUSE
    else -> TaskType.UNKNOWN
}

fun TaskType.mapToInt() = when (this) {
    TaskType.FROM_WAREHOUSE -> 0
    TaskType.TO_WAREHOUSE -> 1
    TaskType.WAREHOUSE_TO_WAREHOUSE -> 2
    TaskType.UNKNOWN -> 10
}
