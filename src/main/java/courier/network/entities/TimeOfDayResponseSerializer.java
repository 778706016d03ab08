/*
 * Converts TimeOfDayResponse to and from kotlinx.serialization formats as two optional, nullable
 * Int elements, "hours" at index 0 and "minutes" at index 1. Decoding reads them in order or by
 * index, setting bit 0 for hours and bit 1 for minutes. It then hands the mask and both values to
 * the TimeOfDayResponse constructor. Encoding leaves out a null element unless the encoder is set
 * to write defaults.
 */
package courier.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimeOfDayResponseSerializer implements GeneratedSerializer<TimeOfDayResponse> {
    /**
     * Initialized ahead of the static block, which needs it for the descriptor.
     */
    public static final TimeOfDayResponseSerializer INSTANCE = new TimeOfDayResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.TimeOfDayResponse", INSTANCE, 2);
        // Both elements are optional, so input with neither key decodes to two nulls and mask 0.
        generatedDescriptor.addElement("hours", true);
        generatedDescriptor.addElement("minutes", true);
        descriptor = generatedDescriptor;
    }
    
    @Override()
    public KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The nullable wrappers allow explicit nulls, and the positions match indices 0 and 1.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }
    
    @Override()
    public TimeOfDayResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TimeOfDayResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        Integer hours = null;
        Integer minutes;
        int presentMask;
        if (sequential) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            hours = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, intSerializer, null);
            minutes = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, intSerializer, null);
            // Both elements are read in sequence, so the mask is 3.
            presentMask = 3;
        } else {
            boolean decoding = true;
            presentMask = 0;
            minutes = null;
            while (decoding) {
                // Keys can come in any order. Input with only "minutes" ends with mask 2 and a
                // null hours.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // A repeated key keeps the later value.
                        hours = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, hours);
                        presentMask |= 1;
                        continue;
                    case 1:
                        minutes = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, minutes);
                        presentMask |= 2;
                        continue;
                    default:
                        SerializationErrors.unknownField(index);
                        // Indices past 1 leave through unknownField without ending the structure.
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        return new TimeOfDayResponse(presentMask, hours, minutes);
    }
    
    @Override()
    public void serialize(Encoder encoder, TimeOfDayResponse value) {
        Integer minutes = value.minutes;
        Integer hours = value.hours;
        SerialDescriptor descriptor = TimeOfDayResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The boxed Integer lets null stand for an absent value. Null is skipped unless
        // shouldEncodeElementDefault returns true for that index, in which case it is written as
        // an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || hours != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, hours);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || minutes != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, minutes);
        }
        composite.endStructure(descriptor);
    }
    
    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
