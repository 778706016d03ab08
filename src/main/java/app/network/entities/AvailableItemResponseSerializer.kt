/*
 * Maps AvailableItemResponse to thirteen serial elements and back. The descriptor fixes element
 * indexes 0 to 12, and those indexes drive childSerializers, the decode branches and the bit
 * positions in the seen mask. deserialize collects values plus that mask, then leaves the required
 * check and the defaults to the AvailableItemResponse constructor. serialize always writes
 * office_id and skips any other element equal to its default, unless the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.entities

import app.cart.model.OfficeCategory
import app.cart.model.OfficeCategorySerializer
import app.data.entities.JsonNamesImpl
import errors.SerializationErrors
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AvailableItemResponseSerializer : GeneratedSerializer<AvailableItemResponse> {

    override val descriptor: SerialDescriptor
    init {
        // The third argument is the element count. Each addElement call below takes the next
        // index, so reordering them shifts every index and bit used in this file.
        val desc = PluginGeneratedSerialDescriptor(
            "ru.wb.api.officesInformation.data.network.entities.AvailableItemResponse",
            AvailableItemResponseSerializer,
            13
        )
        // false marks office_id as required; every later element passes true and is optional.
        desc.addElement("office_id", false)
        desc.addElement("office_address", true)
        desc.addElement("latitude", true)
        desc.addElement("longitude", true)
        // The key p_price_box_tender is stored in the priceBox field.
        desc.addElement("p_price_box_tender", true)
        desc.addElement("gate", true)
        desc.addElement("box_count", true)
        desc.addElement("reservedBoxes", true)
        desc.addElement("reserve_status", true)
        desc.addElement("is_expensive", true)
        desc.addElement("office_category", true)
        desc.addElement("opening_time", true)
        // pushAnnotation attaches to the element added just before it, so this call must stay
        // directly after opening_time. The same holds for the close_time annotation on
        // closing_time.
        desc.pushAnnotation(JsonNamesImpl(arrayOf("open_time"), 1))
        desc.addElement("closing_time", true)
        desc.pushAnnotation(JsonNamesImpl(arrayOf("close_time"), 1))
        descriptor = desc
    }

    /**
     * The array position must equal the element index. Elements 8 to 12 are wrapped as nullable to
     * match the nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val longS = Long.serializer()
        val strS = String.serializer()
        val dblS = Double.serializer()
        val intS = Int.serializer()

        val nullableIntS = intS.nullable
        val nullableBoolS = Boolean.serializer().nullable
        val nullableCatS = OfficeCategorySerializer.nullable
        val nullableStrS = strS.nullable
        val nullableCloseStrS = strS.nullable

        return arrayOf(
            longS,
            strS,
            dblS,
            dblS,
            dblS,
            strS,
            intS,
            intS,
            nullableIntS,
            nullableBoolS,
            nullableCatS,
            nullableStrS,
            nullableCloseStrS
        )
    }

    override fun deserialize(decoder: Decoder): AvailableItemResponse {
        val desc = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)

        // These starting values equal the constructor's defaults. For absent elements, the seen
        // mask makes the constructor apply its own defaults anyway.
        var officeId = 0L
        var officeAddress = ""
        var latitude = 0.0
        var longitude = 0.0
        var priceBox = 0.0
        var gate = ""
        var boxCount = 0
        var reservedBoxes = 0
        var reserveStatus: Int? = null
        var isExpensive: Boolean? = null
        var officeCategory: OfficeCategory? = null
        var openingTime: String? = null
        var closingTime: String? = null

        var seen = 0
        var done = false

        // When the format reports sequential decoding, all elements are read in index order and
        // every bit is set: 0x1FFF is thirteen one-bits.
        if (input.decodeSequentially()) {
            officeId = input.decodeLongElement(desc, 0)
            officeAddress = input.decodeStringElement(desc, 1)
            latitude = input.decodeDoubleElement(desc, 2)
            longitude = input.decodeDoubleElement(desc, 3)
            priceBox = input.decodeDoubleElement(desc, 4)
            gate = input.decodeStringElement(desc, 5)
            boxCount = input.decodeIntElement(desc, 6)
            reservedBoxes = input.decodeIntElement(desc, 7)
            // The current value is passed as the previous value for the nullable decode.
            reserveStatus = input.decodeNullableSerializableElement(desc, 8, Int.serializer(), reserveStatus)
            isExpensive = input.decodeNullableSerializableElement(desc, 9, Boolean.serializer(), isExpensive)
            officeCategory = input.decodeNullableSerializableElement(desc, 10, OfficeCategorySerializer, officeCategory)
            openingTime = input.decodeNullableSerializableElement(desc, 11, String.serializer(), openingTime)
            closingTime = input.decodeNullableSerializableElement(desc, 12, String.serializer(), closingTime)
            seen = 0x1FFF
        } else {
            var index = 0
            while (!done) {
                // decodeElementIndex returns the next element's index, or -1 once the structure is
                // exhausted.
                index = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        officeId = input.decodeLongElement(desc, 0)
                        // Each branch ORs in 1 shl index; for example, index 4 sets 0x10. If a key
                        // repeats, the later value overwrites the earlier one and the bit stays
                        // set.
                        seen = seen or 0x01
                    }
                    1 -> {
                        officeAddress = input.decodeStringElement(desc, 1)
                        seen = seen or 0x02
                    }
                    2 -> {
                        latitude = input.decodeDoubleElement(desc, 2)
                        seen = seen or 0x04
                    }
                    3 -> {
                        longitude = input.decodeDoubleElement(desc, 3)
                        seen = seen or 0x08
                    }
                    4 -> {
                        priceBox = input.decodeDoubleElement(desc, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        gate = input.decodeStringElement(desc, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        boxCount = input.decodeIntElement(desc, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        reservedBoxes = input.decodeIntElement(desc, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        reserveStatus = input.decodeNullableSerializableElement(desc, 8, Int.serializer(), reserveStatus)
                        seen = seen or 0x100
                    }
                    9 -> {
                        isExpensive = input.decodeNullableSerializableElement(desc, 9, Boolean.serializer(), isExpensive)
                        seen = seen or 0x200
                    }
                    10 -> {
                        officeCategory = input.decodeNullableSerializableElement(desc, 10, OfficeCategorySerializer, officeCategory)
                        seen = seen or 0x400
                    }
                    11 -> {
                        openingTime = input.decodeNullableSerializableElement(desc, 11, String.serializer(), openingTime)
                        seen = seen or 0x800
                    }
                    12 -> {
                        closingTime = input.decodeNullableSerializableElement(desc, 12, String.serializer(), closingTime)
                        seen = seen or 0x1000
                    }
                    else -> SerializationErrors.throwUnknownField(index)
                }
            }
        }
        // endStructure runs before construction, so a missing office_id is reported by the
        // constructor only after the whole input has been consumed.
        input.endStructure(desc)
        return AvailableItemResponse(
            seen,
            officeId,
            officeAddress,
            latitude,
            longitude,
            priceBox,
            gate,
            boxCount,
            reservedBoxes,
            reserveStatus,
            isExpensive,
            officeCategory,
            openingTime,
            closingTime
        )
    }

    /**
     * Writes elements in index order. office_id is unconditional, and every other element is
     * written only if shouldEncodeElementDefault is true or the value differs from the default the
     * constructor would restore.
     */
    override fun serialize(encoder: Encoder, value: AvailableItemResponse) {
        val desc = descriptor
        val out: CompositeEncoder = encoder.beginStructure(desc)

        out.encodeLongElement(desc, 0, value.officeId)
        val officeAddress = value.officeAddress
        // An empty address is omitted unless defaults are requested, and decoding it back yields
        // an empty string again.
        if (out.shouldEncodeElementDefault(desc, 1) || officeAddress != "") {
            out.encodeStringElement(desc, 1, officeAddress)
        }
        val latitude = value.latitude
        // compareTo(0.0) is used instead of ==, so -0.0 and NaN count as non-default and are
        // written.
        if (out.shouldEncodeElementDefault(desc, 2) || latitude.compareTo(0.0) != 0) {
            out.encodeDoubleElement(desc, 2, latitude)
        }
        val longitude = value.longitude
        if (out.shouldEncodeElementDefault(desc, 3) || longitude.compareTo(0.0) != 0) {
            out.encodeDoubleElement(desc, 3, longitude)
        }
        val priceBox = value.priceBox
        if (out.shouldEncodeElementDefault(desc, 4) || priceBox.compareTo(0.0) != 0) {
            out.encodeDoubleElement(desc, 4, priceBox)
        }
        val gate = value.gate
        if (out.shouldEncodeElementDefault(desc, 5) || gate != "") {
            out.encodeStringElement(desc, 5, gate)
        }
        val boxCount = value.boxCount
        if (out.shouldEncodeElementDefault(desc, 6) || boxCount != 0) {
            out.encodeIntElement(desc, 6, boxCount)
        }
        val reservedBoxes = value.reservedBoxes
        if (out.shouldEncodeElementDefault(desc, 7) || reservedBoxes != 0) {
            out.encodeIntElement(desc, 7, reservedBoxes)
        }
        val reserveStatus = value.reserveStatus
        // A null value is omitted unless defaults are requested; absent and null decode to the
        // same result.
        if (out.shouldEncodeElementDefault(desc, 8) || reserveStatus != null) {
            out.encodeNullableSerializableElement(desc, 8, Int.serializer(), reserveStatus)
        }
        val isExpensive = value.isExpensive
        if (out.shouldEncodeElementDefault(desc, 9) || isExpensive != null) {
            out.encodeNullableSerializableElement(desc, 9, Boolean.serializer(), isExpensive)
        }
        val officeCategory = value.officeCategory
        if (out.shouldEncodeElementDefault(desc, 10) || officeCategory != null) {
            out.encodeNullableSerializableElement(desc, 10, OfficeCategorySerializer, officeCategory)
        }
        val openTime = value.openTime
        if (out.shouldEncodeElementDefault(desc, 11) || openTime != null) {
            out.encodeNullableSerializableElement(desc, 11, String.serializer(), openTime)
        }
        val closeTime = value.closeTime
        if (out.shouldEncodeElementDefault(desc, 12) || closeTime != null) {
            out.encodeNullableSerializableElement(desc, 12, String.serializer(), closeTime)
        }
        out.endStructure(desc)
    }
}
