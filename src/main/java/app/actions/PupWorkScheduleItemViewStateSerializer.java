/*
 * Converts PupWorkScheduleItemViewState to and from kotlinx.serialization with four required
 * elements at indices 0 to 3: day, workingHours, breaks and id. serialize writes the fields in
 * that order. deserialize collects the fields plus a bitmask of which ones were seen and passes
 * both to the type's field-mask constructor. The serializer for the breaks list is taken from slot
 * 2 of PupWorkScheduleItemViewState.SERIALIZERS each time it is needed.
 */
package app.actions;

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
import kotlinx.serialization.internal.StringSerializer;

public final class PupWorkScheduleItemViewStateSerializer implements GeneratedSerializer {
    public static final PupWorkScheduleItemViewStateSerializer INSTANCE = new PupWorkScheduleItemViewStateSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = PupWorkScheduleItemViewState.SERIALIZERS;
        // Positions follow the descriptor indices, and only breaks needs the serializer held in
        // SERIALIZERS.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)serializers[2].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String id;
        List breaks;
        String workingHours;
        int flags;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PupWorkScheduleItemViewState.SERIALIZERS;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String day = null;
        // Sequential decoders yield all four elements in index order, so flags is set straight to
        // 15.
        if (decodeSequentially) {
            day = beginStructure.decodeStringElement(serialDescriptor, 0);
            workingHours = beginStructure.decodeStringElement(serialDescriptor, 1);
            breaks = (List)beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)serializers[2].getValue(), null);
            id = beginStructure.decodeStringElement(serialDescriptor, 3);
            flags = 15;
        } else {
            boolean flag = true;
            flags = 0;
            workingHours = null;
            breaks = null;
            id = null;
            // Indexed decoding loops until the decoder returns -1, setting bit 1, 2, 4 or 8 for
            // day, workingHours, breaks and id. An element missing from the input leaves its bit
            // clear.
            while (flag) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        flag = false;
                        break;
                    }
                    case 0: {
                        day = beginStructure.decodeStringElement(serialDescriptor, 0);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        workingHours = beginStructure.decodeStringElement(serialDescriptor, 1);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        // The list read so far is passed as the previous value, so the list
                        // serializer can build on it if breaks appears again.
                        breaks = (List)beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)serializers[2].getValue(), breaks);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        id = beginStructure.decodeStringElement(serialDescriptor, 3);
                        flags |= 8;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 is reported through the shared error helper.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // After flags, the arguments run day, workingHours, id, breaks, which is not descriptor
        // order. Keep this call in step with the constructor if either one changes.
        return new PupWorkScheduleItemViewState(flags, day, workingHours, id, breaks);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PupWorkScheduleItemViewState state = (PupWorkScheduleItemViewState)value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PupWorkScheduleItemViewState.SERIALIZERS;
        beginStructure.encodeStringElement(serialDescriptor, 0, state.day);
        beginStructure.encodeStringElement(serialDescriptor, 1, state.workingHours);
        // breaks uses the same lazily created serializer as decoding, so the list is written in
        // the form it is read back.
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy)serializers[2].getValue(), state.breaks);
        beginStructure.encodeStringElement(serialDescriptor, 3, state.id);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Four elements are declared, each with false marking it required, and their names and
        // order here define the layout of every encoded value.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.ui.items.PupWorkScheduleItemViewState", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("day", false);
        pluginGeneratedSerialDescriptor.addElement("workingHours", false);
        pluginGeneratedSerialDescriptor.addElement("breaks", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
