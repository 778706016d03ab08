/*
 * Maps decoded box-count records to domain models, one per record, in the same order.
 */
@file:JvmName("BoxesCountInfoResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.BoxesCountInfo

/**
 * A null office id or count passes through unchanged to BoxesCountInfo.
 */
internal val boxesCountInfoToModel: (List<BoxesCountInfoResponse>) -> List<BoxesCountInfo> = {
    it.map { boxesCountInfoResponse ->
        BoxesCountInfo(boxesCountInfoResponse.officeId, boxesCountInfoResponse.boxCount)
    }
}
