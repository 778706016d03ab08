/*
 * Turns PackageStore values into and out of kotlinx.serialization formats, one element at a time,
 * over a nine-element descriptor. The descriptor fixes each field's index, and childSerializers,
 * deserialize and serialize all depend on that same order. The serializer for state is taken from
 * PackageStore's lazy array at index 7. Deserialize records which indices arrived in a bit mask,
 * requires the first eight, and falls back to id when primaryKey is absent. Serialize leaves
 * primaryKey out when it equals id, so the two halves round-trip.
 */
package app.cargo

import app.shipment2.SyncStatus
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object PackageStoreSerializer : GeneratedSerializer<PackageStore> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.store.models.PackageStore", this, 9).apply {
            addElement("id", false)
            addElement("pointId", false)
            addElement("volume", false)
            addElement("sticker", false)
            addElement("length", false)
            addElement("width", false)
            addElement("height", false)
            addElement("state", false)
            addElement("primaryKey", true)
        }


    /**
     * Entries must line up with the descriptor indices, and reading .value forces creation of the
     * lazy state serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = PackageStore.childSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            IntSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            s[7]!!.value,
            StringSerializer
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PackageStore {
        val s = PackageStore.childSerializers
        val bitMask0 : Int

        var sid                             : String? = null
        var spointId                        : String? = null
        var svolume                         : Int?    = null
        var ssticker                        : String? = null
        var slength                         : Int?    = null
        var swidth                          : Int?    = null
        var sheight                         : Int?    = null
        var sstate                          : SyncStatus? = null
        var sprimaryKey                     : String? = null

        val compositeInput = decoder.beginStructure(descriptor)
        // When the decoder reports sequential mode, it guarantees all nine elements come in index
        // order, so no index loop or presence tracking is needed.
        if (compositeInput.decodeSequentially()) {
            sid            = compositeInput.decodeStringElement(descriptor, 0)
            spointId       = compositeInput.decodeStringElement(descriptor, 1)
            svolume        = compositeInput.decodeIntElement(descriptor, 2)
            ssticker       = compositeInput.decodeStringElement(descriptor, 3)
            slength        = compositeInput.decodeIntElement(descriptor, 4)
            swidth         = compositeInput.decodeIntElement(descriptor, 5)
            sheight        = compositeInput.decodeIntElement(descriptor, 6)
            sstate         = compositeInput.decodeSerializableElement(descriptor, 7, s[7]!!.value as DeserializationStrategy<SyncStatus>, null)
            sprimaryKey    = compositeInput.decodeStringElement(descriptor, 8)

            // All nine bits are set because every element, primaryKey included, was read in
            // sequential mode.
            bitMask0 = 0b1_1111_1111
        }
        else
        {
            // Bit i is set once element i has been read. For example, reading id and state sets
            // 0x1 or 0x80, giving 0x81.
            var localbitMask0 = 0

            // Indices may come in any order until DECODE_DONE. An index outside 0 to 8 throws
            // UnknownFieldException, and a repeated index overwrites the earlier value.
            loop@ while (true) {
                when (val index = compositeInput.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0    -> { sid             = compositeInput.decodeStringElement(descriptor, 0
                    ); localbitMask0 = localbitMask0 or 0x0000001  }

                    1    -> { spointId        = compositeInput.decodeStringElement(descriptor, 1
                    ); localbitMask0 = localbitMask0 or 0x0000002  }

                    2    -> { svolume         = compositeInput.decodeIntElement(descriptor, 2
                    ); localbitMask0 = localbitMask0 or 0x0000004  }

                    3    -> { ssticker        = compositeInput.decodeStringElement(descriptor, 3
                    ); localbitMask0 = localbitMask0 or 0x0000008  }

                    4    -> { slength         = compositeInput.decodeIntElement(descriptor, 4
                    ); localbitMask0 = localbitMask0 or 0x0000010  }

                    5    -> { swidth          = compositeInput.decodeIntElement(descriptor, 5
                    ); localbitMask0 = localbitMask0 or 0x0000020  }

                    6    -> { sheight         = compositeInput.decodeIntElement(descriptor, 6
                    ); localbitMask0 = localbitMask0 or 0x0000040  }

                    // The previously decoded state is passed as the old value, so a repeated state
                    // element is handed what was read before.
                    7    -> { sstate          = compositeInput.decodeSerializableElement(descriptor, 7, s[7]!!.value as DeserializationStrategy<SyncStatus>, sstate
                    ); localbitMask0 = localbitMask0 or 0x0000080  }

                    8    -> { sprimaryKey     = compositeInput.decodeStringElement(descriptor, 8
                    ); localbitMask0 = localbitMask0 or 0x0000100  }

                    else -> throw UnknownFieldException(index)
                }
            }

            bitMask0 = localbitMask0
        }
        // The structure is closed before validation, so missing fields are reported only after the
        // whole input has been consumed.
        compositeInput.endStructure(descriptor)

        // all elements except primaryKey are required
        if (0xff != (bitMask0 and 0xff)) {
            // Only the low eight bits are checked, so a missing primaryKey (0x100) is allowed.
            // Missing sticker leaves 0xf7, which fails and throws with the mask and descriptor.
            throwMissingFieldException(bitMask0, 0xff, descriptor)
        }

        // The non-null assertions rely on the mask check above. A null primaryKey falls back to
        // id, matching the constructor default.
        return PackageStore(sid!!, spointId!!, svolume!!, ssticker!!, slength!!, swidth!!, sheight!!, sstate!!, sprimaryKey ?: sid!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PackageStore) {
        val s = PackageStore.childSerializers
        val output = encoder.beginStructure(descriptor)

        val sid = value.id
        val spr = value.primaryKey

        output.encodeStringElement(descriptor, 0, sid)
        output.encodeStringElement(descriptor, 1, value.pointId               )
        output.encodeIntElement(descriptor, 2, value.volume                )
        output.encodeStringElement(descriptor, 3, value.sticker               )
        output.encodeIntElement(descriptor, 4, value.length                )
        output.encodeIntElement(descriptor, 5, value.width                 )
        output.encodeIntElement(descriptor, 6, value.height                )

        // The state value goes through the same lazily created serializer that deserialize uses.
        output.encodeSerializableElement(descriptor, 7, s[7]!!.value as SerializationStrategy<SyncStatus>, value.state)

        // primaryKey is written when the format asks for default values or when it differs from
        // id. If it is omitted, deserialize rebuilds it from id.
        if (output.shouldEncodeElementDefault(descriptor,8) || sid != spr)
            output.encodeStringElement(descriptor, 8, spr)

        output.endStructure(descriptor)
    }

}
