/*
 * Writes and reads DraftEvreTro as five optional, nullable fields. Encoding writes draftActs and
 * fuelRemaining whenever they are non-null or the format forces defaults. It writes the two
 * vehicle fields and the vehicle type only when they differ from the values derived from
 * draftActs. Decoding reads either all five fields in order or only the keys that are present. It
 * records each field it read as one bit of bitMask0 and passes that mask, together with the
 * values, to the DraftEvreTro constructor.
 */
package evretro

import app.delivery.domain.VehicleInfoDomain
import app.delivery.domain.VehicleInfoDomainSerializer
import app.delivery.domain.VehicleType
import app.emit.SortKeyComparator
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object DraftActSerializer : GeneratedSerializer<DraftEvreTro> {
    /**
     * The element names are the keys in keyed formats, and the index order 0 to 4 must match the
     * index numbers used in serialize, deserialize and childSerializers. Every element is marked
     * optional, so input may leave out any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.wb.api.pelraRel.data.store.models.DraftEvreTro",
        this,
        5,
    ).apply {
        addElement("draftActs", true)
        addElement("fuelRemaining", true)
        addElement("currentNotFilledVehicle", true)
        addElement("lastNotFilledVehicle", true)
        addElement("selectedVehicleType", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 0 and 4 come from DraftEvreTro's own serializer table, while 1 to 3 are
        // built here. All five are made nullable.
        val childSerializers = DraftEvreTro.childSerializers
        // The array order has to follow descriptor indices 0 to 4.
        return arrayOf(
            (childSerializers[0]!!.value as KSerializer<Any>).nullable,
            Int.serializer().nullable,
            VehicleInfoDomainSerializer.nullable,
            VehicleInfoDomainSerializer.nullable,
            (childSerializers[4]!!.value as KSerializer<Any>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: DraftEvreTro) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = DraftEvreTro.childSerializers
        // If the format does not force defaults and draftActs is null, the key is left out, and on
        // decode it stays null with bit 0x01 clear.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.draftActs != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                childSerializers[0]!!.value as SerializationStrategy<List<DraftAct>>,
                value.draftActs,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.fuelRemaining != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                value.fuelRemaining,
            )
        }
        // Vehicles and type are only written when they differ from the values derived from draftActs.
        if (output.shouldEncodeElementDefault(descriptor, 2) ||
            value.currentNotFilledVehicle != value.draftActs?.let { actList ->
                val firstNull =
                    actList.sortedWith(
                        SortKeyComparator(10),
                    ).firstOrNull {
                        // This picks the first act, in SortKeyComparator(10) order, whose isFilled
                        // is false. If draftActs is null, or every act is filled, the derived
                        // value is null, so a non-null currentNotFilledVehicle is written and a
                        // null one is omitted.
                        !it.isFilled
                    }

                // An unfilled act with a null vehicleInfo also gives a null derived value. A
                // stored vehicle equal to the derived one is left out of the output.
                firstNull?.vehicleInfo
            }
        ) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                VehicleInfoDomainSerializer,
                value.currentNotFilledVehicle,
            )
        }
        // This mirrors the check above, using SortKeyComparator(11) and the last unfilled act. For
        // example, if acts sort as A (filled), B (unfilled), C (unfilled), the derived value is
        // C's vehicleInfo, and a stored vehicle equal to it is not written.
        if (output.shouldEncodeElementDefault(descriptor, 3) ||
            value.lastNotFilledVehicle != value.draftActs?.let { actList ->
                val lastNull =
                    actList.sortedWith(
                        SortKeyComparator(11),
                    ).lastOrNull {
                        !it.isFilled
                    }

                lastNull?.vehicleInfo
            }
        ) {
            output.encodeNullableSerializableElement(
                descriptor,
                3,
                VehicleInfoDomainSerializer,
                value.lastNotFilledVehicle,
            )
        }
        // The type is derived by priority: any TRAILER wins, then SEMI_TRAILER, then VAN,
        // otherwise TRUCK. An empty list therefore derives TRUCK. For acts typed VAN and TRAILER
        // the result is TRAILER, so a stored TRAILER is omitted while a stored VAN is written. A
        // null draftActs derives null, so any non-null type is written.
        if (output.shouldEncodeElementDefault(descriptor, 4) ||
            value.selectedVehicleType != value.draftActs?.let { actList ->
                when {
                    actList.any { it.vehicleInfo?.type == VehicleType.TRAILER } -> VehicleType.TRAILER
                    actList.any { it.vehicleInfo?.type == VehicleType.SEMI_TRAILER } -> VehicleType.SEMI_TRAILER
                    actList.any { it.vehicleInfo?.type == VehicleType.VAN } -> VehicleType.VAN
                    else -> VehicleType.TRUCK
                }
            }
        ) {
            output.encodeNullableSerializableElement(
                descriptor,
                4,
                childSerializers[4]!!.value as SerializationStrategy<VehicleType>,
                value.selectedVehicleType,
            )
        }
        // endStructure must follow every element write so that the format can close the structure.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DraftEvreTro {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = DraftEvreTro.childSerializers

        // Bits 0x01, 0x02, 0x04, 0x08 and 0x10 stand for elements 0 to 4 and are set only when
        // that element was read.
        var bitMask0 = 0

        var draftActs: List<DraftAct>? = null
        var fuelRemaining: Int? = null
        var currentNotFilledVehicle: VehicleInfoDomain? = null
        var lastNotFilledVehicle: VehicleInfoDomain? = null
        var selectedVehicleType: VehicleType? = null

        // decodeSequentially is true only for formats that promise every element in descriptor
        // order. In that case all five are read without indices and the mask ends as 0x1F.
        val allDraftActsDeserialization = input.decodeSequentially()
        if (allDraftActsDeserialization) {
            draftActs = input.decodeNullableSerializableElement(
                descriptor,
                0,
                childSerializers[0]!!.value as DeserializationStrategy<List<DraftAct>?>,
                null,
            )
            bitMask0 = bitMask0 or 0x00000001

            fuelRemaining = input.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            bitMask0 = bitMask0 or 0x00000002

            currentNotFilledVehicle = input.decodeNullableSerializableElement(
                descriptor,
                2,
                VehicleInfoDomainSerializer,
                null,
            )
            bitMask0 = bitMask0 or 0x00000004

            lastNotFilledVehicle = input.decodeNullableSerializableElement(
                descriptor,
                3,
                VehicleInfoDomainSerializer,
                null,
            )
            bitMask0 = bitMask0 or 0x00000008

            selectedVehicleType = input.decodeNullableSerializableElement(
                descriptor,
                4,
                childSerializers[4]!!.value as DeserializationStrategy<VehicleType?>,
                null,
            )
            bitMask0 = bitMask0 or 0x00000010
        } else {
            // Keyed input returns indices in any order until DECODE_DONE. A missing key leaves its
            // variable null and its bit clear.
            scan@ while (true) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> {
                        break@scan
                    }

                    // The value decoded so far is passed as the previous value, so a repeated key
                    // is decoded again with the earlier result supplied.
                    0 -> {
                        val allFields = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            childSerializers[0]!!.value as DeserializationStrategy<List<DraftAct>?>,
                            draftActs,
                        )
                        bitMask0 = bitMask0 or 0x00000001
                        draftActs = allFields
                    }
                    1 -> {
                        fuelRemaining = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Int.serializer(),
                            fuelRemaining,
                        )
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        currentNotFilledVehicle = input.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            VehicleInfoDomainSerializer,
                            currentNotFilledVehicle,
                        )
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    3 -> {
                        lastNotFilledVehicle = input.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            VehicleInfoDomainSerializer,
                            lastNotFilledVehicle,
                        )
                        bitMask0 = bitMask0 or 0x00000008
                    }
                    4 -> {
                        selectedVehicleType = input.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            childSerializers[4]!!.value as DeserializationStrategy<VehicleType?>,
                            selectedVehicleType,
                        )
                        bitMask0 = bitMask0 or 0x00000010
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the object is built, so a truncated input fails here
        // instead of yielding a partial DraftEvreTro.
        input.endStructure(descriptor)
        // The mask comes first, followed by the values in descriptor order.
        return DraftEvreTro(
            bitMask0,
            draftActs,
            fuelRemaining,
            currentNotFilledVehicle,
            lastNotFilledVehicle,
            selectedVehicleType,
        )
    }
}
