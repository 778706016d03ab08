/*
 * Reads and writes EvveLinStatsItem by hand as eight indexed elements, 0 for eventId through 7 for
 * primaryKey. The descriptor, childSerializers and the decode and encode calls all use that same
 * index order. Decoding fills locals from defaults, records each element read as a bit in a mask,
 * and checks that mask after the structure ends. Only primaryKey is optional: it is written only
 * when it differs from the eventId text or the format asks for defaults, and it is read back as
 * that text when absent.
 */
package app.evvelin

import errors.SerialErrors
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opt-in is needed because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException are internal kotlinx.serialization API.
 */
@OptIn(InternalSerializationApi::class)
object EvveLinStatsItemSerializer : GeneratedSerializer<EvveLinStatsItem> {

    /**
     * Element order here fixes the indices used below, the true flag marks primaryKey optional,
     * and 8 must equal the element count.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.wb.api.zalvonor.domain.entities.EvveLinStatsItem", this, 8).apply {
        addElement("eventId", false)
        addElement("lockId", false)
        addElement("timeOpened", false)
        addElement("deviceId", false)
        addElement("userId", false)
        addElement("success", false)
        addElement("message", false)
        addElement("primaryKey", true)
    }

    /**
     * Position i must match the type decoded and encoded at index i below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Long.serializer(), String.serializer(), String.serializer(), Long.serializer(), Boolean.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): EvveLinStatsItem = decoder.beginStructure(descriptor).run {

        // Holds the last index from decodeElementIndex, and -1 means the structure ended, which
        // stops the loop.
        var i = 0
        // Bit i is set once element i is decoded, so reading only eventId and message gives 1 or
        // 64 = 65.
        var variables = 0
        var v0: Long = 0L
        var v1: Long = 0L
        var v2: String = ""
        var v3: String = ""
        var v4: Long = 0L
        var v5: Boolean = false
        var v6: String = ""
        var v7: String = ""

        // Formats that promise every element in order are read straight through, so all bits are
        // marked at once: 255 covers indices 0 to 7.
        if (decodeSequentially()) {
            v0 = decodeLongElement(descriptor = descriptor, index = 0)
            v1 = decodeLongElement(descriptor = descriptor, index = 1)
            v2 = decodeStringElement(descriptor = descriptor, index = 2)
            v3 = decodeStringElement(descriptor = descriptor, index = 3)
            v4 = decodeLongElement(descriptor = descriptor, index = 4)
            v5 = decodeBooleanElement(descriptor = descriptor, index = 5)
            v6 = decodeStringElement(descriptor = descriptor, index = 6)
            v7 = decodeStringElement(descriptor = descriptor, index = 7)
            variables = 255
        } else {
            // Otherwise elements may arrive in any order or be absent, and each index read
            // overwrites its local.
            while (i != -1) {
                i = decodeElementIndex(descriptor)
                when (i) {
                      -1 -> i = -1
                       0 -> { v0 = decodeLongElement(descriptor = descriptor, index = 0); variables = variables or 1 }
                       1 -> { v1 = decodeLongElement(descriptor = descriptor, index = 1); variables = variables or 2 }
                       2 -> { v2 = decodeStringElement(descriptor = descriptor, index = 2); variables = variables or 4 }
                       3 -> { v3 = decodeStringElement(descriptor = descriptor, index = 3); variables = variables or 8 }
                       4 -> { v4 = decodeLongElement(descriptor = descriptor, index = 4); variables = variables or 16 }
                       5 -> { v5 = decodeBooleanElement(descriptor = descriptor, index = 5); variables = variables or 32 }
                       6 -> { v6 = decodeStringElement(descriptor = descriptor, index = 6); variables = variables or 64 }
                       7 -> { v7 = decodeStringElement(descriptor = descriptor, index = 7); variables = variables or 128 }
                    else -> SerialErrors.unknownField(i)
                }
            }
        }

        // If userId never arrives, bit 16 stays clear, so the 0x7f check fails and
        // throwMissingFieldException reports it. Bit 128 for primaryKey is not checked.
        endStructure(descriptor)
        // the first seven fields are required
        if ((variables and 0x7f) != 0x7f) throwMissingFieldException(variables, 0x7f, descriptor)
        // a missing primaryKey falls back to the eventId
        /* @formatter:off */
        return EvveLinStatsItem(eventId = v0, lockId = v1, timeOpened = v2, deviceId = v3, userId = v4, success = v5, message = v6, primaryKey = if ((variables and 0x80) == 0) v0.toString() else v7)/* @formatter:on */
    }

    override fun serialize(encoder: Encoder, value: EvveLinStatsItem) {
        encoder.beginStructure(descriptor).run {
            encodeLongElement(descriptor, 0, value.eventId)
            encodeLongElement(descriptor, 1, value.lockId)
            encodeStringElement(descriptor, 2, value.timeOpened)
            encodeStringElement(descriptor, 3, value.deviceId)
            encodeLongElement(descriptor, 4, value.userId)
            encodeBooleanElement(descriptor, 5, value.success)
            encodeStringElement(descriptor, 6, value.message)
        // With eventId 42 and primaryKey "42", nothing is written for index 7 unless
        // shouldEncodeElementDefault asks for it.
        if (shouldEncodeElementDefault(descriptor, 7) || value.primaryKey != value.eventId.toString()) { encodeStringElement(descriptor, 7, value.primaryKey) }
            endStructure(descriptor)
        }
    }
}
