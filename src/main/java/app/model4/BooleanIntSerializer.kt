/*
 * Converts between a Kotlin Boolean and a JSON integer in both directions, so flag fields are read
 * from numbers and written back as numbers.
 */
package app.model4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Lottie writes flags such as "en" (enabled) as the numbers 1 and 0. */
object BooleanIntSerializer : KSerializer<Boolean> {
    /**
     * The INT kind tells the format that the value is a number, not a JSON boolean.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BooleanInt", PrimitiveKind.INT)

    /**
     * Only exactly 1 reads as true; 0, 2 and -1 all read as false.
     */
    override fun deserialize(decoder: Decoder): Boolean = decoder.decodeInt() == 1

    /**
     * Always writes 1 or 0, so a flag read from 2 is written back as 0.
     */
    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeInt(if (value) 1 else 0)
}
