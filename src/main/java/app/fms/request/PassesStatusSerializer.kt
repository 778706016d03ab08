/*
 * Serializes PassesStatus as a plain string that holds each constant's wireName.
 */
package app.fms.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PassesStatusSerializer : KSerializer<PassesStatus> {
    /**
     * A primitive STRING descriptor, so formats see a bare string rather than an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PassesStatus", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: PassesStatus) { encoder.encodeString(value.wireName) }
    override fun deserialize(decoder: Decoder): PassesStatus {
        val wireName = decoder.decodeString()
        // Linear search by wireName. A string that matches no constant decodes to UNSPECIFIED
        // instead of throwing, while encoding always writes the wireName back.
        return PassesStatus.entries.find { it.wireName == wireName } ?: PassesStatus.UNSPECIFIED
    }
}
