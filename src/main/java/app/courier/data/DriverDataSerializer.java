/*
 * Converts DriverData to and from a two-element structure: a nullable id string at index 0 and a
 * nullable AssignmentStatus at index 1. The status serializer comes from slot 1 of the lazy
 * DriverData.$childSerializers array. deserialize reads both elements into locals, tracks which
 * were present in an int mask, and passes everything to the DriverData constructor. serialize
 * writes an element when it is non-null or when the format asks for defaults.
 */
package app.courier.data;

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

public final class DriverDataSerializer implements GeneratedSerializer {
    public static final DriverDataSerializer INSTANCE = new DriverDataSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] lazyArr = DriverData.$childSerializers;
        // The array order must follow the descriptor: id at index 0, then status at index 1. Both
        // entries are wrapped to accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AssignmentStatus assignmentStatus;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DriverData.$childSerializers;
        int seen;
        // When the format delivers elements in order, both elements are read directly and the mask
        // is 3, which is bits 1 and 2.
        boolean zDecodeSequentially = input.decodeSequentially();
        String id = null;
        if (zDecodeSequentially) {
            id = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            assignmentStatus = (AssignmentStatus) input.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            seen = 3;
        } else {
            // Otherwise the loop runs until the index is -1 (DECODE_DONE). id is declared before
            // the branch so both paths share it, while the status is kept in its own local and
            // copied out after the loop.
            boolean reading = true;
            AssignmentStatus assignmentStatus2 = null;
            int readBits = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    // id adds bit 1 and status adds bit 2. Input that holds only status therefore
                    // gives readBits = 2.
                    readBits |= 1;
                } else {
                    // An index other than 0 or 1 goes to SerializationErrors.throwUnknownField. If
                    // that call returns, the method returns null.
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    assignmentStatus2 = (AssignmentStatus) input.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), assignmentStatus2);
                    readBits |= 2;
                }
            }
            assignmentStatus = assignmentStatus2;
            seen = readBits;
        }
        input.endStructure(serialDescriptor);
        // The mask comes first, so the constructor learns which of the two elements the input
        // contained.
        return new DriverData(seen, id, assignmentStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * A null id or null status is skipped unless shouldEncodeElementDefault is true for its index.
     * A value that is not a DriverData fails at the cast.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriverData driverData = (DriverData) value;
        AssignmentStatus status = driverData.status;
        String id = driverData.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DriverData.$childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), status);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Two elements, both flagged optional with true. The names are the keys that a keyed
        // format writes and reads.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.DriverData", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
