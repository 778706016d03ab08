/*
 * Maps TimeResponse, an hours and minutes pair, to and from kotlinx.serialization formats as two
 * optional nullable integer elements at indices 0 and 1. Decoding reads them with IntSerializer,
 * records a two-bit presence mask and passes mask, hours and minutes to the TimeResponse
 * constructor; encoding writes each value in that order unless it is null and the encoder skips
 * defaults. No range is enforced on either number here.
 */
package app.cargo.shipment;

public final class TimeResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Created ahead of the static block because the block passes it into the descriptor.
     */
    public static final TimeResponseSerializer instance = new TimeResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Two elements, hours then minutes, each optional; the count must track the addElement
        // calls.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.TimeResponse", instance, 2);
        generatedDescriptor.addElement("hours", true);
        generatedDescriptor.addElement("minutes", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        // A single IntSerializer is reused for both slots, each wrapped by getNullable so null is
        // accepted.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // hours starts as null; minutes is assigned in both branches before use.
        Integer hours = null;
        Integer minutes;
        int seenMask;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats supply both elements in order, so both are read and the mask is 3.
        if (compositeDecoder.decodeSequentially()) {
            kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
            hours = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            minutes = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            seenMask = 3;
        } else {
            // Index-driven decoding begins with mask 0; for example, input with only minutes gives
            // mask 2 and null hours.
            seenMask = 0;
            boolean decoding = true;
            minutes = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    hours = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, hours);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // An index other than 0 or 1 goes to SerializationFailures.unknownField,
                        // and the method returns null.
                        failures.SerializationFailures.unknownField(index);
                        return null;
                    }
                    // The minutes read so far are passed as previousValue if the key repeats.
                    minutes = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, minutes);
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask precedes the two values in this constructor call.
        return new TimeResponse(seenMask, hours, minutes);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TimeResponse timeResponse = (TimeResponse) value;
        Integer minutes = timeResponse.minutes;
        Integer hours = timeResponse.hours;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // hours is written when non-null or when the encoder wants defaults, then minutes under
        // the same rule, keeping index order.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || hours != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, hours);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || minutes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, minutes);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
