// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package antibot.data

import antibot.data.KotlinLibraryDto as ExtraRequestBodyDTO
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for class 'ExtraRequestBodyDTO'
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ExtraRequestBodyDtoSerializer : GeneratedSerializer<ExtraRequestBodyDTO> {

    /**
     * The element indexes 0..2 used below follow this order. Only sdkVersion is optional; uuid and
     * siteKey are required.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.ExtraRequestBodyDTO", this, 3).apply {
        addElement("sdkVersion", true)
        addElement("uuid", false)
        addElement("siteKey", false)
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    /**
     * The order must match the descriptor: sdkVersion, uuid, siteKey.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ExtraRequestBodyDTO {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var z = true
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var i = 0
        // Sequential mode delivers all three elements, so every bit is set: 7 = 1+2+4.
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeStringElement(descriptor, 0)
            str2 = compositeDecoder.decodeStringElement(descriptor, 1)
            str3 = compositeDecoder.decodeStringElement(descriptor, 2)
            i = 7
        } else {
            // Each element sets its bit (sdkVersion 1, uuid 2, siteKey 4). An index outside 0..2
            // throws UnknownFieldException.
            while (z) {
                val indexJ1 = compositeDecoder.decodeElementIndex(descriptor)
                when (indexJ1) {
                    -1 -> z = false
                    0 -> {
                        str = compositeDecoder.decodeStringElement(descriptor, 0)
                        i = i or 1
                    }
                    1 -> {
                        str2 = compositeDecoder.decodeStringElement(descriptor, 1)
                        i = i or 2
                    }
                    2 -> {
                        str3 = compositeDecoder.decodeStringElement(descriptor, 2)
                        i = i or 4
                    }
                    else -> throw UnknownFieldException(indexJ1)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Unlike the outer DTO, sdkVersion comes before the mask here, then uuid and siteKey.
        return ExtraRequestBodyDTO(str, i, str2, str3)
    }

    override fun serialize(encoder: Encoder, value: ExtraRequestBodyDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // sdkVersion is left out when it equals its default, unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.platformId.equals("kotlin-android/1.4.0").not()) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.platformId)
        }
        // uuid and siteKey have no default and are always written.
        compositeEncoder.encodeStringElement(descriptor, 1, value.version)
        compositeEncoder.encodeStringElement(descriptor, 2, value.runtime)
        compositeEncoder.endStructure(descriptor)
    }
}
