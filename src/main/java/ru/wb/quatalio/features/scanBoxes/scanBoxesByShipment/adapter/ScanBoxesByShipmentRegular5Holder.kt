package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity.SyncState

/**
 * Строка с адресом, числом коробов и состоянием синхронизации
 */
internal class ScanBoxesByShipmentRegular5Holder(
    val address: String,
    val scanBoxes: Int,
    val reservedBoxes: Int,
    val syncState: SyncState,
    val toDetail: () -> Unit,
) : BaseRowHolder()
