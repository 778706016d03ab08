/*
 * Converts EvveLinStatItemError to and from kotlinx.serialization structures through one shared
 * instance and one static descriptor. deserialize records which elements arrived in a bitmask and
 * passes it, with both strings, to the item's constructor. serialize writes both strings in index
 * order.
 */
package zalvonor.stat;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import errors.SerializationErrors;

import kotlinx.serialization.KSerializer;

/**
 * Serializer for EvveLinStatItemError with two string elements, lockId at 0 and errorMessage at 1.
 */
public final class EvveLinStatItemErrorSerializer implements GeneratedSerializer {
    /**
     * The instance is created first and handed to the descriptor, so the singleton and the
     * descriptor refer to the same serializer.
     */
    public static final EvveLinStatItemErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EvveLinStatItemErrorSerializer obj = new EvveLinStatItemErrorSerializer();
        INSTANCE = obj;
        // Here lockId is a string, whereas in EvveLinStatItem it is a long.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.zalvonor.data.network.entities.EvveLinStatItemError", obj, 2);
        // Both elements are declared non-optional (false), and the order of these calls fixes
        // indices 0 and 1, which the methods below use.
        pluginGeneratedSerialDescriptor.addElement("lockId", false);
        pluginGeneratedSerialDescriptor.addElement("errorMessage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    // internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves both slots, and the array order must follow the descriptor's
        // element order.
        StringSerializer ksString = StringSerializer.INSTANCE;
        return new KSerializer[]{ksString, ksString};
    }

    @Override
    // serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String lockId = null;
        String errorMessage = null;

        int eFlags;
        // A sequential decoder gives the elements in order without indices, so both are read
        // directly and eFlags is set to 3 (binary 11, both present).
        if (input.decodeSequentially()) {
            lockId = input.decodeStringElement(serialDescriptor, 0);
            errorMessage = input.decodeStringElement(serialDescriptor, 1);
            eFlags = 3;
        } else {
            boolean reading = true;
            eFlags = 0;
            while (reading) {
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
                // remain, which ends the loop.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    lockId = input.decodeStringElement(serialDescriptor, 0);
                    // Each element sets its own bit, so input that holds only errorMessage leaves
                    // lockId null and eFlags at 2. A repeated index overwrites the earlier value
                    // and leaves its bit set.
                    eFlags |= 1;
                } else {
                    // An index other than -1, 0 or 1 goes to
                    // SerializationErrors.throwUnknownField, and this method then returns without
                    // calling endStructure.
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    errorMessage = input.decodeStringElement(serialDescriptor, 1);
                    eFlags |= 2;
                }
            }
        }
        // Reached only after the sequential read or after the loop sees -1.
        input.endStructure(serialDescriptor);
        return new EvveLinStatItemError(eFlags, lockId, errorMessage);
    }

    @Override
    // serialization.KSerializer, serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    // serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object any) {
        EvveLinStatItemError item = (EvveLinStatItemError) any;
        // getClass() throws NullPointerException for a null item before beginStructure, so nothing
        // is written.
        item.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Written in the descriptor's index order, lockId at 0 and then errorMessage at 1.
        output.encodeStringElement(serialDescriptor, 0, item.lockId);
        output.encodeStringElement(serialDescriptor, 1, item.errorMessage);
        output.endStructure(serialDescriptor);
    }
}
