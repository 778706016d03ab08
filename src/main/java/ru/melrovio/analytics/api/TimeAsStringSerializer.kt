/*
 * Converts an OffsetDateTime to and from a single string field. Both directions use the same
 * ISO_OFFSET_DATE_TIME format, so a value written by serialize parses back in deserialize with its
 * offset kept.
 */
package ru.melrovio.analytics.api

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An event time as ISO-8601 text with its offset, e.g. 2024-05-01T10:15:30.123+03:00. */
internal object TimeAsStringSerializer : KSerializer<OffsetDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("ru.melrovio.analytics.api.Time", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }

    /**
     * Text without an offset, such as 2024-05-01T10:15:30, fails to parse and throws
     * DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime =
        OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
