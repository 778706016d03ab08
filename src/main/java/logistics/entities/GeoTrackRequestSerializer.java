/*
 * Converts GeoTrackRequest to and from a structure with two required elements: "tags" at index 0,
 * handled by GeoTrackTagsSerializer, and "path" at index 1, handled by the list serializer from
 * GeoTrackRequest.lazySerializers. The static descriptor fixes those indexes and is shared by all
 * methods. deserialize only collects values and a presence mask; the check that both keys appeared
 * is done by the GeoTrackRequest constructor it calls. serialize always writes both elements in
 * index order.
 */
package logistics.entities;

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

public final class GeoTrackRequestSerializer implements GeneratedSerializer {

    public static final GeoTrackRequestSerializer instance = new GeoTrackRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.GeoTrackRequest", instance, 2);
        // false marks the key required; the descriptor reports this, and the entity constructor
        // enforces it through the mask.
        pluginGeneratedSerialDescriptor.addElement("tags", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = GeoTrackRequest.lazySerializers;
        // Slot 1 is the lazy list serializer; slot 0 of the lazy array is null, so tags use their
        // own serializer here.
        return new KSerializer[]{GeoTrackTagsSerializer.instance, (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = GeoTrackRequest.lazySerializers;
        NamePair tags = null;
        List path;
        int mask;
        if (composite.decodeSequentially()) {
            // decodeSerializableElement is the non-null form, so these elements are not read as
            // nullable.
            tags = (NamePair) composite.decodeSerializableElement(descriptor2, 0, GeoTrackTagsSerializer.instance, null);
            path = (List) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            // Both indexes were read in sequential mode, so mask is 3, which passes the
            // constructor's check.
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            path = null;
            while (reading) {
                // -1 ends the loop; any index other than 0 or 1 goes to
                // SerializationErrors.throwUnknownField, and null is returned if that call
                // returns.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The tags decoded so far are passed as previousValue when the key repeats.
                    tags = (NamePair) composite.decodeSerializableElement(descriptor2, 0, GeoTrackTagsSerializer.instance, tags);
                    mask |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // Example: input with only "path" ends with mask 2, and the constructor call
                    // below then raises the missing-field error for tags.
                    path = (List) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), path);
                    mask |= 2;
                }
            }
        }
        composite.endStructure(descriptor2);
        return new GeoTrackRequest(mask, tags, path);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GeoTrackRequest self = (GeoTrackRequest) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = GeoTrackRequest.lazySerializers;
        // Both elements are written with no null or default check, because both keys are required.
        composite.encodeSerializableElement(descriptor2, 0, GeoTrackTagsSerializer.instance, self.tags);
        composite.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) lazyArr[1].getValue(), self.path);
        composite.endStructure(descriptor2);
    }
}
