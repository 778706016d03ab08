/*
 * Reads and writes ScheduleV2Data2 values as a single required element, days, which holds a List.
 * The serializer for that list comes lazily from slot 0 of ScheduleV2Data2.childSerializers and is
 * not wrapped in getNullable. childSerializers, deserialize and serialize all use it in that form.
 * The presence mask is 1 when days was read and 0 otherwise.
 */
package app.courier.data;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScheduleV2Data implements GeneratedSerializer {
    public static final ScheduleV2Data INSTANCE = new ScheduleV2Data();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.ScheduleV2Data", ScheduleV2Data.INSTANCE, 1);
        // false makes days required, unlike the optional elements of the other structures in this
        // package.
        generatedDescriptor.addElement("days", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Not wrapped in getNullable, matching the non-nullable decodeSerializableElement calls
        // below.
        return new KSerializer[]{((KSerializer)ScheduleV2Data2.childSerializers[0].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ScheduleV2Data.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ScheduleV2Data2.childSerializers;
        // Starts at 1 because the sequential branch always reads days; the loop branch resets it
        // to 0.
        int mask = 1;
        List days = null;
        if(compositeDecoder.decodeSequentially()) {
            days = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)lazySerializers[0].getValue()), null);
        }
        else {
            boolean reading = true;
            mask = 0;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    days = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)lazySerializers[0].getValue()), days);
                    // Plain assignment is enough because bit 0 is the only bit.
                    mask = 1;
                }
                else {
                    // Any index other than 0 or -1 goes to throwUnknownField; if it returns, null
                    // comes back without endStructure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Here days comes first and the mask second, the reverse of the order in the other
        // constructor calls in this package.
        return new ScheduleV2Data2(days, mask);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ScheduleV2Data.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Input that is not a ScheduleV2Data2 fails this cast.
        ScheduleV2Data2 scheduleData = (ScheduleV2Data2)value;
        SerialDescriptor serialDescriptor = ScheduleV2Data.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.k(serialDescriptor, 0, ((SerializationStrategy)ScheduleV2Data2.childSerializers[0].getValue()), scheduleData.days);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
