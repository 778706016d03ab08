/*
 * Serializable payload whose JSON keys are pvz_code and generation_datetime; the empty companion
 * receives the generated serializer().
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QrPayload(
    @SerialName("pvz_code") val pvzCode: String,
    @SerialName("generation_datetime") val generationDatetime: String,
) {
    companion object
}
