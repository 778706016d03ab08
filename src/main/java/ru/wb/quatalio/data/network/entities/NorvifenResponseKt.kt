/*
 * Converts a decoded response into domain models, replacing null fields with zero, false or empty
 * defaults, except ropId, which stays nullable; a null data list yields an empty list.
 */
@file:JvmName("NorvifenResponseKt")

package ru.wb.quatalio.data.network.entities

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.wb.quatalio.domain.entities.model.NorvifenModel
import ru.wb.quatalio.utils.toDDMMYYYYHHMM

val norvifenResponseToModel: NorvifenResponse.() -> List<NorvifenModel> = {
    data.orEmpty().map {
        NorvifenModel(
            pretensionId = it.pretensionId ?: 0L,
            shkId = it.shkId ?: 0L,
            createDt = it.createDt?.let { dt -> Instant.parse(dt.toString()).toLocalDateTime(TimeZone.UTC).toDDMMYYYYHHMM() }.orEmpty(),
            amount = it.amount ?: 0.0,
            comment = it.comment.orEmpty(),
            isDeleted = it.isDeleted ?: false,
            pretensionType = it.pretensionType ?: 0,
            ropId = it.ropId
        )
    }
}
