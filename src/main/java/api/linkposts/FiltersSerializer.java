/*
 * Converts Filters objects to and from kotlinx.serialization formats as a structure with one
 * required element, folders. The serializer for folders is taken lazily from
 * Filters.childSerializers. The static block creates the singleton and a descriptor that names the
 * structure and its element, and getDescriptor, serialize and deserialize all use that one
 * descriptor. Decoding collects folders plus a bit mask of the elements seen and passes both to
 * the Filters constructor. Encoding always writes folders at index 0.
 */
package api.linkposts;

import kotlinx.serialization.UnknownFieldException;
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

final public class FiltersSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; FiltersCompanion and MetaSerializer hand out this object rather than
     * creating new serializers.
     */
    final public static FiltersSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor plugin;

        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // is given a reference to it.
        INSTANCE = new FiltersSerializer();
        plugin = new PluginGeneratedSerialDescriptor("ru.wb.api.cms.data.network.entities.request.LinkPostsListRequest.Filters", INSTANCE, 1);
        // false marks folders as not optional; the element count of 1 passed above must match the
        // number of addElement calls.
        plugin.addElement("folders", false);
        descriptor = plugin;
    }

    @Override
    final public KSerializer[] childSerializers() {
        final Lazy[] children;
        final Lazy child;

        // Reads the lazily created serializer at index 0 of Filters.childSerializers, so that
        // serializer is only built on first use.
        children = Filters.childSerializers;
        child = children[0];

        return new KSerializer[]{(KSerializer) child.getValue()};
    }

    @Override
    final public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor;
        final CompositeDecoder composite;
        final Lazy[] children;
        int mask;
        int index;
        boolean loop;
        List folders = null;

        descriptor = FiltersSerializer.descriptor;
        composite = decoder.beginStructure(descriptor);
        children = Filters.childSerializers;

        // In sequential mode the format delivers elements in declaration order, so folders is read
        // directly at index 0 and the mask is set to 1 without entering the loop.
        if (composite.decodeSequentially()) {
            final Lazy child;

            child = children[0];
            folders = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) child.getValue(), null);

            mask = 1;
            loop = false;

        } else {

            mask = 0;
            loop = true;
        }

        while (loop) {

            // decodeElementIndex returns the next element's index, or -1 when the structure ends;
            // any index other than 0 is undeclared and aborts with UnknownFieldException.
            switch (index = composite.decodeElementIndex(descriptor)) {

                case -1: loop = false; break;

                case 0:
                    mask |= 0x1;
                    // The folders read so far is passed as the previous value, which the list
                    // serializer receives if the element occurs more than once.
                    folders = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) children[0].getValue(), folders);
                    break;

                default: throw new UnknownFieldException(index);

                    
            }
        }

        composite.endStructure(descriptor);
        // Example: input without folders ends with mask 0 and folders null, and both are passed
        // unchanged to the Filters constructor.
        return new Filters(folders, mask);
    }

    @Override
    final public SerialDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    final public void serialize(final Encoder encoder, final Object object) {
        final SerialDescriptor descriptor;
        final CompositeEncoder composite;
        final Filters filters;
        final Lazy[] children;

        filters = (Filters) object;
        descriptor = FiltersSerializer.descriptor;
        // beginStructure and endStructure must bracket the element write so the format can open
        // and close the object around it.
        composite = encoder.beginStructure(descriptor);
        children = Filters.childSerializers;

        composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy) children[0].getValue(), filters.folders);
        composite.endStructure(descriptor);
    }
}
