/*
 * Converts a work-schedule record with two nullable elements, weekdays and additionalData, to and
 * from kotlinx.serialization formats. The serializer for weekdays comes from slot 0 of the lazy
 * PupWorkScheduleStore.childSerializers array, and additionalData uses the built-in String
 * serializer. Decoding records which elements it saw in a two-bit mask and passes that mask to the
 * constructor. Encoding always writes both elements, including null ones.
 */
package app.store;

import java.util.List;

import errors.SerializationErrors;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;

public final class PupWorkScheduleStoreSerializer implements GeneratedSerializer {

    public static final PupWorkScheduleStoreSerializer INSTANCE = new PupWorkScheduleStoreSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Declares two required elements. The key weekdays is all lowercase, while the Java field
        // is weekDays; the key is what formats match on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.PupWorkScheduleStore", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("weekdays", false);
        pluginGeneratedSerialDescriptor.addElement("additionalData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both entries are wrapped with getNullable because each element may hold null, and their
        // order must match the descriptor indices.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable((KSerializer) PupWorkScheduleStore.childSerializers[0].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override // KSerializer, DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PupWorkScheduleStore.childSerializers;
        List weekDays = null;
        String additionalData = null;
        // bit mask of the elements that were read
        int i = 0;
        // sequential formats deliver every element in declaration order
        if (compositeDecoder.decodeSequentially()) {
            // Null previous values are passed because sequential input gives each element once.
            weekDays = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            additionalData = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            // 3 sets bits 0 and 1, marking both elements as read.
            i = 3;
        } else {
            while (true) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, and 0 and 1 are the only valid indices. Any other index is
                // reported through SerializationErrors.throwUnknownField, and no object is built.
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // The previous weekDays value is passed so that a repeated element can be
                    // combined by the format, and bit 1 marks index 0.
                    weekDays = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), weekDays);
                    i |= 1;
                } else {
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    additionalData = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, additionalData);
                    i |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The argument order here is additionalData, then the mask, then weekDays, which is not
        // descriptor order.
        return new PupWorkScheduleStore(additionalData, i, weekDays);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PupWorkScheduleStore pupWorkScheduleStore = (PupWorkScheduleStore) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written even when null, since neither write is guarded by
        // shouldEncodeElementDefault.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) PupWorkScheduleStore.childSerializers[0].getValue(), pupWorkScheduleStore.weekDays);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pupWorkScheduleStore.additionalData);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
