/*
 * Converts WeekResponse objects to and from a structure with one optional element, weekdays, a
 * nullable list at index 0. The list serializer comes from entry 0 of the Lazy array
 * WeekResponse.serializers, used for both decoding and encoding. Decoding sets a one-bit mask when
 * the element appears and passes it, after the list, to the constructor. Encoding writes the list
 * unless it is null and the format does not ask for defaults.
 */
package app.network.entities2;

import errors.SerializationErrors;
import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WeekResponseSerializer implements GeneratedSerializer {

    /**
     * Must precede the static block, which gives this instance to the descriptor.
     */
    public static final WeekResponseSerializer INSTANCE = new WeekResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.WeekResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("weekdays", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single nullable wrapper around the lazily resolved list serializer, at index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) WeekResponse.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenFields;
        Object weekDays;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyArr = WeekResponse.serializers;
        if (composite.decodeSequentially()) {
            weekDays = composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            // With only one element, a mask of 1 means present and 0 means absent.
            seenFields = 1;
        } else {
            boolean decoding = true;
            Object decodedWeekDays = null;
            seenFields = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    // Any index other than -1 and 0 goes to throwUnknownField; the return null
                    // runs only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    decodedWeekDays = composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), decodedWeekDays);
                    // Assigned rather than OR-ed, since bit 1 is the only bit; a repeated key
                    // passes the earlier list back in.
                    seenFields = 1;
                }
            }
            weekDays = decodedWeekDays;
        }
        composite.endStructure(serialDescriptor);
        // The list comes before the mask here; empty input gives a null list and mask 0.
        return new WeekResponse((List) weekDays, seenFields);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WeekResponse weekResponse = (WeekResponse) obj;
        // getClass() throws NullPointerException for a null obj.
        weekResponse.getClass();
        List weekDays = weekResponse.weekDays;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || weekDays != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) WeekResponse.serializers[0].getValue(), weekDays);
        }
        composite.endStructure(serialDescriptor);
    }
}
