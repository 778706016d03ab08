/*
 * Converts a NamePair to and from a structure of two required strings, "shipment_id" at index 0
 * and "task_type" at index 1. Index 0 maps to NamePair.first and index 1 to NamePair.second. The
 * static descriptor fixes that mapping and is shared by all methods. deserialize records each key
 * it meets in a bit mask and passes that mask with both strings to the NamePair constructor.
 * serialize writes both strings in index order.
 */
package logistics.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GeoTrackTagsSerializer implements GeneratedSerializer {

    public static final GeoTrackTagsSerializer instance = new GeoTrackTagsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.GeoTrackTags", instance, 2);
        // false marks both keys required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("shipment_id", false);
        pluginGeneratedSerialDescriptor.addElement("task_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Plain, non-nullable string serializers are used, so neither element accepts null.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String first;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // When the format promises every element in declared order, both strings are read directly
        // without looking at keys.
        boolean sequential = composite.decodeSequentially();
        int mask = 0;
        String second = null;
        if (sequential) {
            first = composite.decodeStringElement(descriptor2, 0);
            second = composite.decodeStringElement(descriptor2, 1);
            // Both bits are set: 1 for first plus 2 for second gives 3.
            mask = 3;
        } else {
            boolean reading = true;
            first = null;
            while (reading) {
                // -1 ends the loop; any index other than 0 or 1 goes to
                // SerializationErrors.throwUnknownField, and null is returned if that call
                // returns.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    first = composite.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    second = composite.decodeStringElement(descriptor2, 1);
                    // Example: input with only "task_type" ends with mask 2 and first still null;
                    // both go to the constructor unchanged.
                    mask |= 2;
                }
            }
        }
        composite.endStructure(descriptor2);
        return new NamePair(mask, first, second);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NamePair self = (NamePair) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Each string is written with encodeStringElement and no null check, matching the
        // non-nullable child serializers.
        composite.encodeStringElement(descriptor2, 0, self.first);
        composite.encodeStringElement(descriptor2, 1, self.second);
        composite.endStructure(descriptor2);
    }
}
