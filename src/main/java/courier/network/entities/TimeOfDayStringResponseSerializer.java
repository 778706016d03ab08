/*
 * Converts ScheduleTime to and from kotlinx.serialization formats as two optional, nullable string
 * elements, "hours" (index 0) and "minutes" (index 1). deserialize gathers both values with a
 * presence mask, bit 0 for hours and bit 1 for minutes, and builds ScheduleTime from them.
 * serialize reads the hours and minutes fields back out. The values stay strings throughout, and
 * this class converts nothing to numbers.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TimeOfDayStringResponseSerializer implements GeneratedSerializer<ScheduleTime> {
    /**
     * Must precede the static block, which hands it to the descriptor.
     */
    public static final TimeOfDayStringResponseSerializer INSTANCE = new TimeOfDayStringResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name given here, not the ScheduleTime class name, is what the descriptor
        // reports.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.TimeOfDayStringResponse", INSTANCE, 2);
        // Both elements are optional, so missing keys decode to null with their bits clear.
        generatedDescriptor.addElement("hours", true);
        generatedDescriptor.addElement("minutes", true);
        descriptor = generatedDescriptor;
    }
    
    @Override()
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match element indices, and both are nullable so explicit nulls decode to null.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
    
    @Override()
    public ScheduleTime deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TimeOfDayStringResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        String hours = null;
        String minutes;
        int presentMask;
        if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            hours = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            minutes = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            // Both elements are read in order, setting bits 0 and 1 for a mask of 3.
            presentMask = 3;
        } else {
            boolean decoding = true;
            presentMask = 0;
            minutes = null;
            while (decoding) {
                // Input with only "minutes" gives mask 2 and a null hours.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // A repeated key leaves the later string in place.
                        hours = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, hours);
                        presentMask |= 1;
                        continue;
                    case 1:
                        minutes = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, minutes);
                        presentMask |= 2;
                        continue;
                    default:
                        SerializationErrors.unknownField(index);
                        // Any index other than 0 or 1 exits through unknownField, skipping
                        // endStructure.
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        return new ScheduleTime(presentMask, hours, minutes);
    }
    
    @Override()
    public void serialize(Encoder encoder, ScheduleTime value) {
        String minutes = value.minutes;
        String hours = value.hours;
        SerialDescriptor descriptor = TimeOfDayStringResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null hours or minutes is omitted unless shouldEncodeElementDefault returns true, which
        // writes an explicit null instead.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || hours != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, hours);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || minutes != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, minutes);
        }
        composite.endStructure(descriptor);
    }
    
    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
