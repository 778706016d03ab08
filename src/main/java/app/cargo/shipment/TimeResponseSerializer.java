package app.cargo.shipment;

/**
 * Serializer for TimeResponse, with two optional nullable Int elements: hours at index 0 and
 * minutes at index 1.
 */
public final class TimeResponseSerializer implements lt.GeneratedSerializer {
    public static final TimeResponseSerializer instance = new TimeResponseSerializer();
    private static final jt.SerialDescriptor descriptor;

    static {
        lt.PluginGeneratedSerialDescriptor generatedDescriptor = new lt.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.TimeResponse", instance, 2);
        generatedDescriptor.addElement("hours", true);
        generatedDescriptor.addElement("minutes", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final gt.KSerializer[] childSerializers() {
        lt.IntSerializer intSerializer = lt.IntSerializer.INSTANCE;
        return new gt.KSerializer[]{ht.BuiltinSerializersKt.getNullable(intSerializer), ht.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(kt.Decoder decoder) {
        Integer hours = null;
        Integer minutes;
        int seenMask;
        jt.SerialDescriptor serialDescriptor = descriptor;
        kt.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if (compositeDecoder.decodeSequentially()) {
            lt.IntSerializer intSerializer = lt.IntSerializer.INSTANCE;
            hours = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            minutes = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            // Sequential decoding reads both elements, so both presence bits are set (3 = 0b11).
            seenMask = 3;
        } else {
            seenMask = 0;
            boolean decoding = true;
            minutes = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    hours = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, lt.IntSerializer.INSTANCE, hours);
                    seenMask |= 1;
                } else {
                    // Any index other than -1, 0 or 1 is routed to unknownField, and the method
                    // returns without ending the structure.
                    if (index != 1) {
                        failures.SerializationFailures.unknownField(index);
                        return null;
                    }
                    minutes = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, lt.IntSerializer.INSTANCE, minutes);
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The presence mask lets the constructor apply defaults to fields that were absent.
        return new TimeResponse(seenMask, hours, minutes);
    }

    @Override
    public final jt.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.Encoder encoder, Object value) {
        TimeResponse timeResponse = (TimeResponse) value;
        Integer minutes = timeResponse.minutes;
        Integer hours = timeResponse.hours;
        jt.SerialDescriptor serialDescriptor = descriptor;
        kt.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field is written only when the encoder requests defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || hours != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, lt.IntSerializer.INSTANCE, hours);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || minutes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, lt.IntSerializer.INSTANCE, minutes);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
