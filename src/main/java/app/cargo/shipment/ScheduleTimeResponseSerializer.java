/*
 * Converts ScheduleTimeResponse objects to and from kotlinx.serialization formats as two optional,
 * nullable TimeResponse elements, open and close. Both are handled by the shared
 * TimeResponseSerializer.instance. The static block builds this serializer's single instance and
 * the descriptor that fixes open at index 0 and close at index 1. Decoding fills a two-bit
 * presence mask for the ScheduleTimeResponse constructor, and encoding omits null elements unless
 * the format asks for defaults.
 */
package app.cargo.shipment;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScheduleTimeResponseSerializer implements GeneratedSerializer {
    public static final ScheduleTimeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScheduleTimeResponseSerializer scheduleTimeResponseSerializer = new ScheduleTimeResponseSerializer();
        INSTANCE = scheduleTimeResponseSerializer;
        // The descriptor is given this instance and a size of 2, which must match the two
        // addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ScheduleTimeResponse", scheduleTimeResponseSerializer, 2);
        // true marks the element optional, so input without open or close still decodes, with null
        // in its place.
        generatedDescriptor.addElement("open", true);
        generatedDescriptor.addElement("close", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots use the same TimeResponse serializer, wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TimeResponseSerializer.instance), BuiltinSerializersKt.getNullable(TimeResponseSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        TimeResponse open = null;
        TimeResponse close;
        int i;
        // In sequential mode both elements are read in order and the mask becomes 3.
        if (s.decodeSequentially()) {
            open = (TimeResponse) s.decodeNullableSerializableElement(serialDescriptor, 0, TimeResponseSerializer.instance, null);
            close = (TimeResponse) s.decodeNullableSerializableElement(serialDescriptor, 1, TimeResponseSerializer.instance, null);
            i = 3;
        } else {
            boolean reading = true;
            i = 0;
            close = null;
            // Keyed input ends at index -1. For example, input with only close ends with i = 2 and
            // open still null.
            while (reading) {
                int index = s.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The earlier close value is passed in as the previous one, so a
                            // repeated key is decoded over it.
                            close = (TimeResponse) s.decodeNullableSerializableElement(serialDescriptor, 1, TimeResponseSerializer.instance, close);
                            i |= 2;
                        } else {
                            // Any index other than 0 or 1 goes to throwUnknownField; if that
                            // returns, null is returned.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        open = (TimeResponse) s.decodeNullableSerializableElement(serialDescriptor, 0, TimeResponseSerializer.instance, open);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // endStructure runs once all elements are read, before the ScheduleTimeResponse is built
        // from the mask and both values.
        s.endStructure(serialDescriptor);
        return new ScheduleTimeResponse(i, open, close);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScheduleTimeResponse scheduleTimeResponse = (ScheduleTimeResponse) obj;
        // getClass() makes a null argument fail with a NullPointerException before encoding
        // begins.
        scheduleTimeResponse.getClass();
        TimeResponse close = scheduleTimeResponse.close;
        TimeResponse open = scheduleTimeResponse.open;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        // open is written when non-null, or as null when the format asks for defaults.
        if (s.shouldEncodeElementDefault(serialDescriptor, 0) || open != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 0, TimeResponseSerializer.instance, open);
        }
        // close follows the same rule at index 1.
        if (s.shouldEncodeElementDefault(serialDescriptor, 1) || close != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 1, TimeResponseSerializer.instance, close);
        }
        s.endStructure(serialDescriptor);
    }
}
