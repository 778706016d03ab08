/*
 * Request body for a package's measured dimensions; the sizes travel as strings, none of the
 * fields has a default, and only the package id may be null.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageSizeRequest(
    @SerialName("package_id") val id: String?,
    @SerialName("length_fact") val length: String,
    @SerialName("width_fact") val width: String,
    @SerialName("height_fact") val height: String
) {
   companion object
}
