/*
 * kotlinx.serialization serializer for DebugContainersRequest with three elements: container_id as
 * a long at index 0, and employee_id and wh_id as ints at 1 and 2. One INSTANCE and its descriptor
 * are created once in the static block and shared by encoding and decoding. Decoding either reads
 * all three in order or loops over element indices, building a bitmask of the fields seen. The
 * DebugContainersRequest constructor then checks that mask and rejects a missing field.
 */
package app.debug;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DebugContainersRequestSerializer implements GeneratedSerializer {

    public static final DebugContainersRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given the serializer itself, so the instance is created first; 3 is
        // the element count and matches the three names below.
        final DebugContainersRequestSerializer instance = INSTANCE = new DebugContainersRequestSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.entities.DebugContainersRequest", instance, 3);
        pluginGeneratedSerialDescriptor.d("container_id", false);
        pluginGeneratedSerialDescriptor.d("employee_id", false);
        pluginGeneratedSerialDescriptor.d("wh_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.a;
        // Entries must follow element index order: long for index 0, then the same int serializer
        // for indices 1 and 2.
        return new KSerializer[]{LongSerializer.a, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor2 = DebugContainersRequestSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.s(descriptor2);
        int employeeId;
        int whId;
        int seen;
        long containerId;
        // On this branch every element is read once in index order and seen is set to 7, all three
        // bits, so the constructor check always passes.
        if(compositeDecoder.b1()) {
            containerId = compositeDecoder.p1(descriptor2, 0);
            employeeId = compositeDecoder.O0(descriptor2, 1);
            whId = compositeDecoder.O0(descriptor2, 2);
            seen = 7;
        }
        else {
            // These starting values survive only for fields never read, and then their bits stay
            // clear and the constructor rejects the mask.
            employeeId = 0;
            containerId = 0L;
            whId = 0;
            // one bit per field that has been read
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop, 0 to 2 pick a field and any other value goes to
                // throwUnknownField. For example indices 2, 0, 1 give seen 4, then 5, then 7.
                int index = compositeDecoder.J1(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                SerializationErrors.throwUnknownField(index);
                                // Reached only if throwUnknownField returns without throwing.
                                return null;
                            }
                            whId = compositeDecoder.O0(descriptor2, 2);
                            seen |= 4;
                        }
                        else {
                            employeeId = compositeDecoder.O0(descriptor2, 1);
                            seen |= 2;
                        }
                    }
                    else {
                        containerId = compositeDecoder.p1(descriptor2, 0);
                        seen |= 1;
                    }
                }
                else {
                    reading = false;
                }
            }
        }
        compositeDecoder.w(descriptor2);
        // The mask goes through unchanged, so checking for incomplete input is left to the
        // constructor rather than done here.
        return new DebugContainersRequest(seen, employeeId, whId, containerId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        DebugContainersRequest src = (DebugContainersRequest)o;
        // Dereferences src so a null value fails here with NullPointerException before the
        // structure is opened.
        src.getClass();
        SerialDescriptor descriptor = DebugContainersRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.s(descriptor);
        // All three fields go out with indices 0, 1 and 2 and none is skipped, since the decoder
        // requires each one.
        compositeEncoder.n(descriptor, 0, src.containerId);
        compositeEncoder.o(1, src.employeeId, descriptor);
        compositeEncoder.o(2, src.whId, descriptor);
        compositeEncoder.w(descriptor);
    }
}
