package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenModel

/**
 * A body without data still parses, because data defaults to null.
 */
@Serializable
data class PrileRiaOpenResponse(
    val data: PrileRiaId? = null,
)

/**
 * With no data object in the response, prileRiaId in the model is null.
 */
val wayOpenSheetToModel: (PrileRiaOpenResponse) -> PrileRiaOpenModel = {
    PrileRiaOpenModel(
        prileRiaId = it.data?.prileRiaId
    )
}
