/*
 * Maps PackageAttributesResponse to and from kotlinx.serialization formats as a structure holding
 * one optional nullable string element, wb_gi_sticker, tied to the wbGiSticker field. deserialize
 * builds the object from the decoded string plus a presence mask, and serialize skips the element
 * when it is null and the encoder does not want defaults.
 */
package app.cargo.shipment;

public final class PackageAttributesResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor below can refer to it.
     */
    public static final PackageAttributesResponseSerializer instance = new PackageAttributesResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PackageAttributesResponse", instance, 1);
        // true makes wb_gi_sticker optional; it is the only element, matching the count 1 passed
        // above.
        generatedDescriptor.addElement("wb_gi_sticker", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        String sticker = null;
        // Stays 1 on the sequential path, which reads element 0 unconditionally; the other path
        // resets it and sets it again only when index 0 appears. Example: input without the key
        // yields mask 0 and a null sticker.
        int seenMask = 1;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if (compositeDecoder.decodeSequentially()) {
            sticker = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
        } else {
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        failures.SerializationFailures.unknownField(index);
                        return null;
                    }
                    // The value read so far is passed as previousValue when the key repeats; the
                    // last decoded result is the one kept.
                    sticker = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, sticker);
                    seenMask = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first in this constructor, the reverse of CargoScanResponse, so keep the
        // order when editing.
        return new PackageAttributesResponse(seenMask, sticker);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        PackageAttributesResponse packageAttributesResponse = (PackageAttributesResponse) value;
        String sticker = packageAttributesResponse.wbGiSticker;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || sticker != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, sticker);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
