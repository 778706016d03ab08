/*
 * Reads and writes EvveLinStatItem as a six-element kotlinx.serialization structure through one
 * shared instance and one static descriptor. lockId and userId are longs, success is a boolean,
 * and timeOpened, deviceId and message are strings. deserialize tracks which elements arrived in a
 * six-bit mask passed to the item's constructor; serialize writes all six elements every time.
 */
package zalvonor.stat;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import errors.SerializationErrors;

import kotlinx.serialization.KSerializer;

/**
 * Serializer for EvveLinStatItem with six elements in a fixed order; element indices 0 to 5 must
 * match across the descriptor, childSerializers, deserialize and serialize.
 */
public final class EvveLinStatItemSerializer implements GeneratedSerializer {
    /**
     * Built in the static block before the descriptor and passed into it, so both refer to the
     * same serializer.
     */
    public static final EvveLinStatItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EvveLinStatItemSerializer obj = new EvveLinStatItemSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.zalvonor.data.network.entities.EvveLinStatItem", obj, 6);
        // All six elements are declared non-optional (false); the order of these calls assigns
        // indices 0 to 5.
        pluginGeneratedSerialDescriptor.addElement("lockId", false);
        pluginGeneratedSerialDescriptor.addElement("timeOpened", false);
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    // internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // ksLong is reused for slots 0 and 3. The array order long, string, string, long, boolean,
        // string mirrors the element order declared above.
        KSerializer ksLong = LongSerializer.INSTANCE;
        return new KSerializer[]{ksLong, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ksLong, internal.BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    // serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Checked once, before anything is read, and chooses between the fixed-order read and the
        // indexed loop.
        boolean sequential = input.decodeSequentially();
        // Start values: the longs are 0, the strings are null and success is false. In the indexed
        // path, any element that never arrives keeps its start value and its bit stays clear.
        long userId = 0;
        String deviceId = null;
        String timeOpened = null;
        String message = null;
        boolean success = false;
        long lockId = 0;

        int eFlags;
        if (sequential) {
            // The sequential path reads elements 0 to 5 strictly in order and then marks all of
            // them present.
            lockId = input.decodeLongElement(serialDescriptor, 0);
            String readTimeOpened = input.decodeStringElement(serialDescriptor, 1);
            deviceId = input.decodeStringElement(serialDescriptor, 2);
            long readUserId = input.decodeLongElement(serialDescriptor, 3);
            boolean readSuccess = input.decodeBooleanElement(serialDescriptor, 4);
            String readMessage = input.decodeStringElement(serialDescriptor, 5);
            // 63 is 1 + 2 + 4 + 8 + 16 + 32, one bit for each of the six elements.
            eFlags = 63;
            timeOpened = readTimeOpened;
            success = readSuccess;
            message = readMessage;
            userId = readUserId;
        } else {
            boolean reading = true;
            eFlags = 0;
            while (reading) {
                // Element index n sets bit 1 << n. For example, input holding lockId, success and
                // message gives 1 | 16 | 32 = 49. A repeated index overwrites the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        lockId = input.decodeLongElement(serialDescriptor, 0);
                        eFlags |= 1;
                        break;
                    case 1:
                        timeOpened = input.decodeStringElement(serialDescriptor, 1);
                        eFlags |= 2;
                        break;
                    case 2:
                        deviceId = input.decodeStringElement(serialDescriptor, 2);
                        eFlags |= 4;
                        break;
                    case 3:
                        userId = input.decodeLongElement(serialDescriptor, 3);
                        eFlags |= 8;
                        break;
                    case 4:
                        success = input.decodeBooleanElement(serialDescriptor, 4);
                        eFlags |= 16;
                        break;
                    case 5:
                        message = input.decodeStringElement(serialDescriptor, 5);
                        eFlags |= 32;
                        break;
                    // Any index outside -1 to 5 goes to SerializationErrors.throwUnknownField, and
                    // this method returns without calling endStructure.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Reached only after the sequential read or after the loop sees -1.
        input.endStructure(serialDescriptor);
        return new EvveLinStatItem(eFlags, lockId, timeOpened, deviceId, userId, success, message);
    }

    @Override
    // serialization.KSerializer, serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    // serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object any) {
        EvveLinStatItem item = (EvveLinStatItem) any;
        // getClass() throws NullPointerException for a null item before beginStructure, so no
        // partial structure is started.
        item.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Each field is written with the encoder call for its type at its fixed index, from 0 to
        // 5.
        output.encodeLongElement(serialDescriptor, 0, item.lockId);
        output.encodeStringElement(serialDescriptor, 1, item.timeOpened);
        output.encodeStringElement(serialDescriptor, 2, item.deviceId);
        output.encodeLongElement(serialDescriptor, 3, item.userId);
        output.encodeBooleanElement(serialDescriptor, 4, item.success);
        output.encodeStringElement(serialDescriptor, 5, item.message);
        output.endStructure(serialDescriptor);
    }
}
