/*
 * Converts LinkPostsListRequest to and from kotlinx.serialization formats as a structure with a
 * single required element, meta, which is delegated to MetaSerializer. Serializing writes meta and
 * then closes the structure. Deserializing reads meta in either sequential or indexed mode and
 * records in a bit mask whether meta was seen. It then passes the mask and the value to the
 * LinkPostsListRequest constructor.
 */
package api.linkposts;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

final public class LinkPostsListRequestSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, which LinkPostsListRequestFactory.serializer also returns.
     */
    final public static LinkPostsListRequestSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor plugin;

        INSTANCE = new LinkPostsListRequestSerializer();
        // The element count of 1 matches the single addElement call below; INSTANCE is created
        // first so the descriptor can refer to it.
        plugin = new PluginGeneratedSerialDescriptor("ru.wb.api.cms.data.network.entities.request.LinkPostsListRequest", INSTANCE, 1);

        plugin.addElement("meta", false);
        descriptor = plugin;
    }

    @Override
    final public KSerializer[] childSerializers() {
        // Index 0 of this array corresponds to meta, the descriptor's only element.
        return new KSerializer[]{MetaSerializer.INSTANCE};
    }

    @Override
    final public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor;
        final CompositeDecoder composite;
        int mask;
        int index;
        boolean loop;
        Meta2 meta = null;

        descriptor = LinkPostsListRequestSerializer.descriptor;
        composite = decoder.beginStructure(descriptor);

        // Sequential decoding reads meta at once and sets bit 0 of the mask, skipping the index
        // loop.
        if (composite.decodeSequentially()) {

            meta = (Meta2) composite.decodeSerializableElement(descriptor, 0, MetaSerializer.INSTANCE, null);
            mask = 1;
            loop = false;

        } else {

            mask = 0;
            loop = true;
        }

        while (loop) {

            // -1 marks the end of the structure; any index other than 0 is undeclared and raises
            // UnknownFieldException.
            switch (index = composite.decodeElementIndex(descriptor)) {

                case -1: loop = false; break;

                case 0:
                    mask |= 0x1;
                    // The meta read so far is passed as the previous value in case the element
                    // occurs again.
                    meta = (Meta2) composite.decodeSerializableElement(descriptor, 0, MetaSerializer.INSTANCE, meta);
                    break;

                default: throw new UnknownFieldException(index);

                    
            }
        }

        composite.endStructure(descriptor);
        // Example: an empty object yields mask 0 and meta null, and both are handed to the
        // constructor as they are.
        return new LinkPostsListRequest(mask, meta);
    }

    @Override
    final public SerialDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    final public void serialize(final Encoder encoder, final Object object) {
        final SerialDescriptor descriptor;
        final CompositeEncoder composite;
        final LinkPostsListRequest request;

        request = (LinkPostsListRequest) object;
        descriptor = LinkPostsListRequestSerializer.descriptor;
        composite = encoder.beginStructure(descriptor);

        // Meta is always written at index 0, matching the one required element in the descriptor.
        composite.encodeSerializableElement(descriptor, 0, MetaSerializer.INSTANCE, request.meta);
        composite.endStructure(descriptor);
    }
}
