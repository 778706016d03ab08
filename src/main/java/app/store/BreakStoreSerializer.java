/*
 * Reads and writes a BreakStore as a structure of two nullable strings, start at index 0 and end
 * at index 1. One shared instance serves every caller, and its descriptor is built once in the
 * static block. deserialize reads both elements in order or follows the indices the decoder
 * reports, and it records which elements arrived in a bit mask passed to the BreakStore
 * constructor. serialize writes both elements in index order.
 */
package app.store;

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

public final class BreakStoreSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final BreakStoreSerializer instance;

    static {
        // instance is assigned before the descriptor is built because the descriptor takes the
        // serializer itself. The addElement order fixes indices 0 and 1, and false marks both
        // elements as required.
        BreakStoreSerializer breakStoreSerializer = new BreakStoreSerializer();
        instance = breakStoreSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.BreakStore", breakStoreSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("start", false);
        pluginGeneratedSerialDescriptor.addElement("end", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both entries are nullable string serializers, listed in the same order as element
        // indices 0 and 1.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String end;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // decodeSequentially reports whether the format delivers elements strictly in descriptor
        // order; if it does, both elements are read by fixed index with no lookup.
        boolean sequential = compositeDecoder.decodeSequentially();
        String start = null;
        if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            start = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            end = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // 3 is binary 11: bit 0 for start and bit 1 for end, so both count as read.
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            end = null;
            // The decoder names one index per element and returns -1 when it is done. Each read
            // ORs in its own bit, so input holding only end ends with mask 2 and start still null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The current value is passed as the previous value, so if the key appears
                        // twice the later read replaces the earlier one.
                        start = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, start);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 goes to
                            // SerializationErrors.unknownField, and no BreakStore is built.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        end = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, end);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // mask goes to the constructor together with the two values, telling it which elements the
        // input supplied.
        return new BreakStore(mask, start, end);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BreakStore breakStore = (BreakStore) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are written even when null because neither is optional. The order 0 then 1
        // matches what the sequential branch of deserialize reads.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, breakStore.start);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, breakStore.end);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
