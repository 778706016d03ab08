/*
 * Holds the screen state for scanning boxes into a regular shipment, passing the shared scan
 * fields up to BaseScanViewState. init builds the starting state from a list of offices, and
 * getOfficesWithBoxes later groups the scanned boxes under each office entry.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular

import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState
import ru.wb.quatalio.domain.entities.model.defaultScanMode
import ru.wb.quatalio.domain.screens.scanBoxes.base.BaseScanViewState
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState

data class ScanShipmentRegularViewState(
    override val progress: Boolean = false,
    override val subtitle: String = "",
    override val scanMode: ScanMode = defaultScanMode,
    override val cameraPermission: Boolean = false,
    override val scanState: ScanState = ScanState.SCANNING,
    override val countAvailableBoxes: Int = 0,
    override val bluetoothDevices: List<Device> = emptyList(),
    override val boxes: List<BoxViewState> = emptyList(),
    override val flashState: Boolean = false,
    override val type: BoxType = BoxType.SHIPMENT_REGULAR,
    val items: List<OfficeWithBoxes> = emptyList(),
    val timer: String = "",
    val timerTitle: String = "",
) : BaseScanViewState(
    progress = progress,
    subtitle = subtitle,
    flashState = flashState,
    cameraPermission = cameraPermission,
    scanState = scanState,
    countAvailableBoxes = countAvailableBoxes,
    bluetoothDevices = bluetoothDevices,
    boxes = boxes,
    scanMode = scanMode,
    type = type
) {

    /**
     * Input to init: reservedBoxes becomes the office's available count and adds to the screen
     * total.
     */
    data class Office(
        val id: Long,
        val address: String,
        val reservedBoxes: Int,
    )

    /**
     * Returns new copies and leaves items unchanged; a box goes under every entry whose officeId
     * equals its own, and a box matching none is left out.
     */
    fun getOfficesWithBoxes() = items.map { it.copy(boxes = boxes.filter { box -> it.officeId == box.officeId }) }

    companion object {
        fun init(offices: List<Office>): ScanShipmentRegularViewState {
            val items = offices.mapIndexed { index, office ->
                // Sectors go two per letter: A1, A2, B1, B2, ...
                val map = index % 2
                // Example: index 3 gives sector 1 and map 1, so the label is "Сектор B2".
                val sector = index / 2
                OfficeWithBoxes(
                    officeId = office.id,
                    address = office.address,
                    sector = "Сектор ${'A' + sector}${map + 1}",
                    countAvailableBoxes = office.reservedBoxes
                )
            }.plus(defaultOfficeWithBoxes())

            // The total is the sum of reservedBoxes, so an empty office list gives 0 and items
            // holding only the default entry.
            return ScanShipmentRegularViewState(
                countAvailableBoxes = offices.sumOf { it.reservedBoxes },
                type = BoxType.SHIPMENT_REGULAR,
                items = items,
            )
        }
    }
}
