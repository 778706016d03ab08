/*
 * Declares a factory that builds a BoxModel from the values captured by a scan.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.base

import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.TransferItemType

interface CreateBoxModel {

    /**
     * dstOfficeId is nullable, matching the nullable office id that toViewState turns into 0.
     */
    fun createBoxModel(
        dstOfficeId: Long?,
        type: BoxType,
        boxId: Long,
        scannedDate: String,
        itemType: TransferItemType
    ): BoxModel

}
