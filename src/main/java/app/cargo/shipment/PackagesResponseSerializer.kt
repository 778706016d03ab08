/*
 * Hand-written kotlinx serializer for PackagesResponse with three optional elements: cargo
 * contents, packages and a splitting flag. The two list elements use the element serializers held
 * by the PackagesResponse companion, wrapped as nullable, and the flag uses the nullable Boolean
 * serializer. Decoding tracks which keys appeared in a bit set so that a missing splitting flag
 * becomes false while an explicit null stays null. Encoding omits each element when it equals its
 * default unless the format asks for defaults.
 */
package app.cargo.shipment

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.BooleanSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object PackagesResponseSerializer : GeneratedSerializer<PackagesResponse> {

    /**
     * The trailing true on each element marks it optional, so any key may be missing from the
     * input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PackagesResponse", this, 3).apply {
            addElement("cargo_contents", true)
            addElement("packages", true)
            addElement("splitting_allowed", true)
        }

    /**
     * Order must match the element indices 0, 1, 2 used in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = PackagesResponse.Companion.serializers
        return arrayOf(
            serializers[0].value.nullable,
            serializers[1].value.nullable,
            BooleanSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PackagesResponse {
        val fDesc = descriptor
        val input = decoder.beginStructure(fDesc)
        val serializers = PackagesResponse.Companion.serializers
        var cargoContents: List<PackagesCargoContentsListResponse?>? = null
        var packages: List<PackagesListResponse?>? = null
        var splittingAllowed: Boolean? = null
        // Bit set of the elements present in the input
        var seen = 0
        // In sequential mode the format supplies every element in index order, so all three are
        // read once and all bits are set.
        if (input.decodeSequentially()) {
            cargoContents = input.decodeNullableSerializableElement(fDesc, 0, serializers[0].value, null) as List<PackagesCargoContentsListResponse?>?
            packages = input.decodeNullableSerializableElement(fDesc, 1, serializers[1].value, null) as List<PackagesListResponse?>?
            splittingAllowed = input.decodeNullableSerializableElement(fDesc, 2, BooleanSerializer, null) as Boolean?
            seen = 7
        } else {
            var go = true
            while (go) {
                // -1 is the decoder's end-of-structure marker; indices arrive in any order, and
                // the value read so far is passed in when a key repeats.
                when (val index = input.decodeElementIndex(fDesc)) {
                    -1 -> go = false
                    0 -> {
                        cargoContents = input.decodeNullableSerializableElement(fDesc, 0, serializers[0].value, cargoContents) as List<PackagesCargoContentsListResponse?>?
                        seen = seen or 1
                    }
                    1 -> {
                        packages = input.decodeNullableSerializableElement(fDesc, 1, serializers[1].value, packages) as List<PackagesListResponse?>?
                        seen = seen or 2
                    }
                    2 -> {
                        splittingAllowed = input.decodeNullableSerializableElement(fDesc, 2, BooleanSerializer, splittingAllowed) as Boolean?
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(fDesc)
        // Only the flag needs the seen bits: {} gives false, while {"splitting_allowed": null}
        // gives null because bit 4 is set.
        return PackagesResponse(
            cargoContents,
            packages,
            if (seen and 4 != 0) splittingAllowed else false
        )
    }

    /**
     * Reads each property once, then writes it only when the format encodes defaults or the value
     * is not the default.
     */
    override fun serialize(encoder: Encoder, value: PackagesResponse) {
        val splitting = value.splittingAllowed
        val pkgs = value.packages
        val cargo = value.cargoContent
        val fDesc = descriptor
        val output = encoder.beginStructure(fDesc)
        val serializers = PackagesResponse.Companion.serializers
        // A null list is the default here, so it is skipped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(fDesc, 0) || cargo != null)
            output.encodeNullableSerializableElement(fDesc, 0, serializers[0].value, cargo)
        if (output.shouldEncodeElementDefault(fDesc, 1) || pkgs != null)
            output.encodeNullableSerializableElement(fDesc, 1, serializers[1].value, pkgs)
        // The default is false, not null, so a null flag is written as an explicit null, while
        // false is omitted.
        if (output.shouldEncodeElementDefault(fDesc, 2) || splitting != false)
            output.encodeNullableSerializableElement(fDesc, 2, BooleanSerializer, splitting)
        output.endStructure(fDesc)
    }
}
