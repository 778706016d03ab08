package app.delivery.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a vehicle check photo: outside, inside, the instrument panel, or a defect.
 */
@Serializable
@SerialName("ru.wb.api.pelraRel.domain.entities.evreTro.models.PhotoTypeDomain")
enum class PhotoType {
    EXTERIOR,
    INTERIOR,
    INSTRUMENT_PANEL,
    DEFECT,
}
