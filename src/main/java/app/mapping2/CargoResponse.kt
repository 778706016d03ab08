/*
 * Serializable cargo entry whose fields are all nullable and default to null.
 */
package app.mapping2

import kotlinx.serialization.Serializable

@Serializable
data class CargoResponse(
    val name: String? = null,
    val cubatureValue:Double? = null,
    val numberOfPallets:Int? = null,
    val weight:Double? = null,
) {
}
