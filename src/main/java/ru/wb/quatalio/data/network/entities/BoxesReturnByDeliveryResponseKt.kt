/*
 * Converts decoded returned-box records to domain models in the same order. Both ids are copied as
 * they are, and each timestamp string is parsed as an instant and rewritten as local date-time
 * text.
 */
@file:JvmName("BoxesReturnByDeliveryResponseKt")

package ru.wb.quatalio.data.network.entities

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.wb.quatalio.domain.entities.model.BoxesReturnByDelivery
import ru.wb.quatalio.utils.toDDMMYYYYHHMMSS

/**
 * Instant.parse throws on text that is not an ISO-8601 instant, which fails the whole list. The
 * local time comes from the system default zone, so the same record can show different times on
 * different devices.
 */
internal val boxesReturnByDeliveryResponseToModel: (List<BoxesReturnByDeliveryResponse>) -> List<BoxesReturnByDelivery> =
    {
        it.map { boxesReturnByDeliveryResponse ->
            BoxesReturnByDelivery(
                officeId = boxesReturnByDeliveryResponse.officeId,
                transferBoxId = boxesReturnByDeliveryResponse.transferBoxId,
                dateTime = Instant.parse(boxesReturnByDeliveryResponse.dateTime)
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                    .toDDMMYYYYHHMMSS()
            )
        }
    }
