/*
 * Lets a shipment screen build an updated copy of its own state subtype, changing only the fields
 * it names.
 */
package ru.wb.quatalio.domain.screens.shipment

import ru.wb.quatalio.domain.res.WBString

public interface ShipmentUpdateState<VS : BaseShipmentViewState> {
    /**
     * Each parameter defaults to the receiver's current value, and boxType has no parameter, so
     * this call never changes it.
     */
    public fun VS.copyState(
        progress: Boolean = this.progress,
        title: WBString = this.title,
        search: String = this.search,
        offices: List<OfficeItem> = this.offices,
        taskNumber: String = this.taskNumber,
        showRejectTask: Boolean = this.showRejectTask,
        timerTitle: String = this.timerTitle,
        timer: String = this.timer,
    ): VS
}
