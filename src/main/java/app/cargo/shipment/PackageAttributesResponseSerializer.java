package app.cargo.shipment;

/**
 * Serializer for PackageAttributesResponse with one optional, nullable string element named
 * "wb_gi_sticker".
 */
public final class PackageAttributesResponseSerializer implements lt.GeneratedSerializer {
    public static final PackageAttributesResponseSerializer instance = new PackageAttributesResponseSerializer();
    private static final jt.SerialDescriptor descriptor;

    static {
        lt.PluginGeneratedSerialDescriptor generatedDescriptor = new lt.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PackageAttributesResponse", instance, 1);
        generatedDescriptor.addElement("wb_gi_sticker", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.KSerializer[] childSerializers() {
        return new gt.KSerializer[]{ht.BuiltinSerializersKt.getNullable(lt.StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kt.Decoder decoder) {
        String sticker = null;
        // Marked present by default for sequential decoding. The loop path clears it and sets it
        // only when the sticker key appears.
        int seenMask = 1;
        jt.SerialDescriptor serialDescriptor = descriptor;
        kt.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if (compositeDecoder.decodeSequentially()) {
            sticker = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, lt.StringSerializer.INSTANCE, null);
        } else {
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    // Any index other than 0 goes through unknownField and returns before
                    // endStructure.
                    if (index != 0) {
                        failures.SerializationFailures.unknownField(index);
                        return null;
                    }
                    sticker = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, lt.StringSerializer.INSTANCE, sticker);
                    seenMask = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new PackageAttributesResponse(seenMask, sticker);
    }

    @Override
    public final jt.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.Encoder encoder, Object value) {
        PackageAttributesResponse packageAttributesResponse = (PackageAttributesResponse) value;
        // A null sticker is omitted unless defaults are encoded.
        String sticker = packageAttributesResponse.wbGiSticker;
        jt.SerialDescriptor serialDescriptor = descriptor;
        kt.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || sticker != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, lt.StringSerializer.INSTANCE, sticker);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
