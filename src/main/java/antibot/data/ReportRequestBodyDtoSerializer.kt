// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package antibot.data

import antibot.data.ClientInfoDto as ReportRequestBodyDTO
import antibot.data.KotlinLibraryDto as ExtraRequestBodyDTO
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for class 'ReportRequestBodyDTO'
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ReportRequestBodyDtoSerializer : GeneratedSerializer<ReportRequestBodyDTO> {

    /**
     * Five elements in index order. os, os_v and platform are optional and may be absent from
     * input; extra and steps are required. The indices here also give the mask bits used in
     * deserialize.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.ReportRequestBodyDTO", this, 5).apply {
        addElement("os", true)
        addElement("os_v", true)
        addElement("platform", true)
        addElement("extra", false)
        addElement("steps", false)
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    /**
     * Strings for the first three elements, ExtraRequestBodyDtoSerializer for extra, and for steps
     * the entry at index 4 of the DTO's own childSerializers array. That way this serializer and
     * the DTO use the same list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        ExtraRequestBodyDtoSerializer,
        ReportRequestBodyDTO.childSerializers[4]
    )

    /**
     * Decodes either in one fixed pass or by element index. It then passes the presence mask and
     * all five fields, possibly null, to the DTO constructor.
     */
    override fun deserialize(decoder: Decoder): ReportRequestBodyDTO {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once per call; only index 4, the steps serializer, is used from it.
        val serializers = ReportRequestBodyDTO.childSerializers
        var reading = true
        var os: String? = null
        var osVersion: String? = null
        var platform: String? = null
        var extra: ExtraRequestBodyDTO? = null
        var steps: List<*>? = null
        var presenceMask = 0
        // Sequential mode supplies every element in order, so all five are read and the mask is 31
        // (1+2+4+8+16). Null is passed as the previous value because nothing has been decoded yet.
        if (compositeDecoder.decodeSequentially()) {
            os = compositeDecoder.decodeStringElement(descriptor, 0)
            osVersion = compositeDecoder.decodeStringElement(descriptor, 1)
            platform = compositeDecoder.decodeStringElement(descriptor, 2)
            extra = compositeDecoder.decodeSerializableElement(descriptor, 3, ExtraRequestBodyDtoSerializer, null)
            steps = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], null) as List<*>?
            presenceMask = 31
        } else {
            // Loop until the decoder returns -1. Each element sets its bit in the mask (os 1, os_v 2,
            // platform 4, extra 8, steps 16) so the constructor can tell which fields were
            // missing.
            while (reading) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        os = compositeDecoder.decodeStringElement(descriptor, 0)
                        presenceMask = presenceMask or 1
                    }
                    1 -> {
                        osVersion = compositeDecoder.decodeStringElement(descriptor, 1)
                        presenceMask = presenceMask or 2
                    }
                    2 -> {
                        platform = compositeDecoder.decodeStringElement(descriptor, 2)
                        presenceMask = presenceMask or 4
                    }
                    3 -> {
                        // The value decoded so far is passed as the previous value, so a format
                        // that sees extra twice can merge it into the earlier one. On the first
                        // occurrence it is null.
                        extra = compositeDecoder.decodeSerializableElement(descriptor, 3, ExtraRequestBodyDtoSerializer, extra)
                        presenceMask = presenceMask or 8
                    }
                    4 -> {
                        // The array entry is an untyped KSerializer, so the result has to be cast
                        // back to a nullable list.
                        steps = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], steps) as List<*>?
                        presenceMask = presenceMask or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, followed by the five fields in descriptor order.
        return ReportRequestBodyDTO(presenceMask, os, osVersion, platform, extra, steps)
    }

    override fun serialize(encoder: Encoder, value: ReportRequestBodyDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ReportRequestBodyDTO.childSerializers
        // Element 0 is skipped when the value equals "Android", unless the format asks for
        // defaults. The written value comes from value.platform.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.platform.equals("Android").not()) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.platform)
        }
        // os_v is skipped when it equals the running device's SDK_INT as a string, for example
        // "34" on an API 34 device. The comparison happens at serialize time, so the same value
        // can be left out on one device and written on another.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.osVersion.equals(android.os.Build.VERSION.SDK_INT.toString()).not()) {
            compositeEncoder.encodeStringElement(descriptor, 1, value.osVersion)
        }
        // Element 2 is skipped when it equals the current device's manufacturer and model joined
        // by one space.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.device.equals(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL).not()) {
            compositeEncoder.encodeStringElement(descriptor, 2, value.device)
        }
        // extra and steps are required, so both are always written; library goes through
        // ExtraRequestBodyDtoSerializer.
        compositeEncoder.encodeSerializableElement(descriptor, 3, ExtraRequestBodyDtoSerializer, value.library)
        // The cast is needed because the array holds the steps serializer without its element
        // type.
        compositeEncoder.encodeSerializableElement(descriptor, 4, serializers[4] as SerializationStrategy<List<*>?>, value.dependencies)
        compositeEncoder.endStructure(descriptor)
    }
}
