package app.domain2

import app.delivery.domain.EvreTroType
import app.delivery.domain.PhotoType
import kotlinx.serialization.Serializable

/**
 * Domain модель для URL фото транспорта (ДОМЕН СЛОЙ)
 * 
 * Использует enum PhotoType и EvreTroType
 */
@Serializable
data class VehiclePhotoUrlDomain(
    val downloadUrl: String,
    val photoType: PhotoType?,
    val photoContext: EvreTroType?,
    val objectKey: String,
    val createdDt: String,
    val expiresDt: String?
)
