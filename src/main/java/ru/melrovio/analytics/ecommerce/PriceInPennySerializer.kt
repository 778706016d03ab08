package ru.melrovio.analytics.ecommerce

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes a price as a whole number of pennies (value * 100) and reads it back.
object PriceInPennySerializer : KSerializer<BigDecimal> {
    /**
     * Encoded as a primitive LONG, so the wire value is a bare integer.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PriceInPenny", PrimitiveKind.LONG)

    /**
     * 1999 read back becomes 19.99, keeping scale 2.
     */
    override fun deserialize(decoder: Decoder): BigDecimal = BigDecimal.valueOf(decoder.decodeLong()).movePointLeft(2)

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // 19.99 becomes 1999; toLong drops any digits past the second decimal, so 19.999 also
        // gives 1999.
        encoder.encodeLong(value.movePointRight(2).toLong())
    }
}
