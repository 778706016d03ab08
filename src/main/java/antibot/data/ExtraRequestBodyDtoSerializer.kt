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
     * Three elements in fixed index order: 0 sdkVersion, 1 uuid, 2 siteKey. The true flag marks
     * only sdkVersion as optional, so input may omit it, while uuid and siteKey must be present.
     * These indices must match the ones used in deserialize and serialize.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("ru.melrovio.antibotsdk.data.ExtraRequestBodyDTO", this, 3).apply {
        addElement("sdkVersion", true)
        addElement("uuid", false)
        addElement("siteKey", false)
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    /**
     * Each of the three elements is a plain string, listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())

    /**
     * Reads the structure either in one fixed pass or element by element, and records in
     * presenceMask which elements were seen so the DTO constructor can handle absent ones.
     */
    override fun deserialize(decoder: Decoder): ExtraRequestBodyDTO {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        var sdkVersion: String? = null
        var uuid: String? = null
        var siteKey: String? = null
        var presenceMask = 0
        // Sequential mode means the format supplies every element in index order, so all three are
        // read directly and the mask is set to 7 (bits 1, 2 and 4 together).
        if (compositeDecoder.decodeSequentially()) {
            sdkVersion = compositeDecoder.decodeStringElement(descriptor, 0)
            uuid = compositeDecoder.decodeStringElement(descriptor, 1)
            siteKey = compositeDecoder.decodeStringElement(descriptor, 2)
            presenceMask = 7
        } else {
            // Index mode: elements may come in any order or be missing, and the loop ends when the
            // decoder returns -1. For example, input holding only uuid and siteKey gives mask 2 or
            // 4 = 6, leaving bit 1 for sdkVersion clear.
            while (reading) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                // Any index other than -1, 0, 1 or 2 ends decoding with UnknownFieldException.
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        sdkVersion = compositeDecoder.decodeStringElement(descriptor, 0)
                        presenceMask = presenceMask or 1
                    }
                    1 -> {
                        uuid = compositeDecoder.decodeStringElement(descriptor, 1)
                        presenceMask = presenceMask or 2
                    }
                    2 -> {
                        siteKey = compositeDecoder.decodeStringElement(descriptor, 2)
                        presenceMask = presenceMask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called only after every element has been consumed, so the decoder can close the object.
        compositeDecoder.endStructure(descriptor)
        // The constructor takes the mask as its second argument, between sdkVersion and the two
        // other fields.
        return ExtraRequestBodyDTO(sdkVersion, presenceMask, uuid, siteKey)
    }

    override fun serialize(encoder: Encoder, value: ExtraRequestBodyDTO) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is left out when platformId equals "kotlin-android/1.4.0", unless the format
        // asks for defaults; decoding still works because element 0 is marked optional.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.platformId.equals("kotlin-android/1.4.0").not()) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.platformId)
        }
        // Elements 1 and 2 are required, so they are always written, taken from version and
        // runtime respectively.
        compositeEncoder.encodeStringElement(descriptor, 1, value.version)
        compositeEncoder.encodeStringElement(descriptor, 2, value.runtime)
        compositeEncoder.endStructure(descriptor)
    }
}
