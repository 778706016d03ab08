/*
 * Writes and reads STRouteItem with kotlinx.serialization as a structure of two elements: a string
 * id at index 0 and a nullable Int distance at index 1. The descriptor built once in the static
 * block is shared by getDescriptor, serialize and deserialize. Its indices must match the element
 * order used in both directions, and INSTANCE is the single object made here.
 */
package app.items;

import errors.SerializationErrors;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class STRouteItemSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    public static final STRouteItemSerializer INSTANCE;

    static {
        STRouteItemSerializer strouteitemserializer;

        INSTANCE = strouteitemserializer = new STRouteItemSerializer();
        final PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.items.STRouteItem", strouteitemserializer, 2);
        // Passing false marks id as required rather than optional, and the same holds for distance
        // on the next line.
        serialdescriptor.addElement("id", false);
        serialdescriptor.addElement("distance", false);
        descriptor = serialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers follow element order: index 0 is a plain String and index 1 is an Int
        // wrapped to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialdescriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(serialdescriptor);
        // A decoder that reports sequential decoding delivers every element in index order. Both
        // elements are then read directly and mask is set to 3, without asking for indices.
        final boolean sequential = composite.decodeSequentially();
        String id = null;
        Integer distance = null;
        int mask;
        if (sequential) {
            id = composite.decodeStringElement(serialdescriptor, 0);
            distance = (Integer) composite.decodeNullableSerializableElement(serialdescriptor, 1, IntSerializer.INSTANCE, null);
            mask = 3;
        } else {
            // Otherwise the decoder names each element as it arrives, and the loop runs until it
            // returns -1, meaning no elements remain. Elements may come in any order or be absent.
            int running = 1;
            mask = 0;
            while (running != 0) {
                final int index = composite.decodeElementIndex(serialdescriptor);
                if (index != -0x1) {
                    // Index 0 sets bit 1 and index 1 sets bit 2. For example, input with only
                    // distance ends with mask 2, and input with both ends with 3. Any other index
                    // is rejected by throwUnknownField.
                    if (index != 0) {
                        if (index != 0x1) {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        // The distance read so far, possibly null, is passed as the previous value
                        // for the decoder to use.
                        distance = (Integer) composite.decodeNullableSerializableElement(serialdescriptor, 1, IntSerializer.INSTANCE, distance);
                        mask |= 2;
                    } else {
                        id = composite.decodeStringElement(serialdescriptor, 0);
                        mask |= 0x1;
                    }
                } else {
                    running = 0;
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and must run after all
        // elements are read.
        composite.endStructure(serialdescriptor);
        // mask tells the constructor which fields were read. For example, only id gives 1. The
        // argument order is mask, id, distance.
        return new STRouteItem(mask, id, distance);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The object is cast to STRouteItem, so any other type throws ClassCastException.
        final STRouteItem strouteitem = (STRouteItem) o;
        final SerialDescriptor serialdescriptor = this.getDescriptor();
        CompositeEncoder encoder2 = encoder.beginStructure(serialdescriptor);
        // Fields are written in index order, id then distance, each tagged with its descriptor
        // index so the decoder can match them.
        encoder2.encodeStringElement(serialdescriptor, 0, (String) strouteitem.id);
        encoder2.encodeNullableSerializableElement(serialdescriptor, 1, IntSerializer.INSTANCE, (Integer) strouteitem.distance);
        encoder2.endStructure(serialdescriptor);
    }
}
