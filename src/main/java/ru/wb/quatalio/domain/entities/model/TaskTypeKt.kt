/*
 * Gives each TaskType a WBString label, a WBString description and a WBImages icon, and turns a
 * nullable integer code into a TaskType. Each when covers every TaskType, so a new constant must
 * be added to every mapper here.
 */
@file:JvmName("TaskTypeKt")

package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringMapTask

fun TaskType.string(): WBString {
    return when (this) {
        TaskType.FROM_WAREHOUSE -> WBStringMapTask.WarehouseOffice()
        TaskType.TO_WAREHOUSE -> WBStringMapTask.OfficeWarehouse()
        TaskType.SC_SC -> WBStringMapTask.WarehouseWarehouse()
    }
}

fun TaskType.stringDescription(): WBString {
    return when (this) {
        TaskType.FROM_WAREHOUSE -> WBStringMapTask.WarehouseOfficeDescription()
        TaskType.TO_WAREHOUSE -> WBStringMapTask.OfficeWarehouseDescription()
        TaskType.SC_SC -> WBStringMapTask.WarehouseWarehouseDescription()
    }
}

fun TaskType.getIcon(): WBImages {
    return when (this) {
        TaskType.FROM_WAREHOUSE -> WBImages.HOME_FILLED
        TaskType.TO_WAREHOUSE -> WBImages.STORE
        TaskType.SC_SC -> WBImages.HOME_WORK
    }
}

/**
 * Throws for null or any code other than 0, 1, 2, 5 or 6. For example, 3 or null fails, while 5
 * yields SC_SC.
 */
fun Int?.mapTaskType(): TaskType {
    return when (this) {
        0 -> TaskType.FROM_WAREHOUSE
        1 -> TaskType.TO_WAREHOUSE
        // Three codes map to SC_SC, so the original number cannot be recovered from the result.
        2, 5, 6 -> TaskType.SC_SC
        else -> throw Exception("Unknown TaskType")
    }
}
