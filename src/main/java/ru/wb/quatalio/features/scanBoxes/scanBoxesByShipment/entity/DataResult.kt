/*
 * Holds a task type and shipment id, plus time left, return boxes and available box ids. These
 * last three can change and default to zero or empty.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity

import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentReturnModel
import ru.wb.quatalio._base.interactors.entity.TaskType

data class DataResult(val taskType: TaskType, val shipmentId: Long, var timeLeft: Long = 0L, var boxesReturn: List<ItemBoxShipmentReturnModel> = listOf(), var availableBoxes: List<Long> = listOf())
