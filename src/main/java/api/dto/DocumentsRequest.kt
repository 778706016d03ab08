/*
 * Serializable body carrying an optional driver license and an optional inn, each null when
 * absent.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequest(
    @SerialName("driver_license") val driverLicense: DocumentInfoRequest? = null,
    val inn: InnRequest? = null
)
