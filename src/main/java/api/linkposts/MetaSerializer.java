/*
 * Converts Meta2 values to and from kotlinx.serialization formats as a structure of two required
 * elements. Pagination sits at index 0 and is delegated to PaginationSerializer; filters sits at
 * index 1 and is delegated to FiltersSerializer. The static descriptor and the childSerializers
 * array list the elements in that same order, and serialize and deserialize rely on it. Decoding
 * records each element it sees as one bit in a mask and passes the mask with both values to the
 * Meta2 constructor.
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

final public class MetaSerializer implements GeneratedSerializer {

    final public static MetaSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor plugin;

        INSTANCE = new MetaSerializer();
        // The element count of 2 must agree with the two addElement calls, whose order fixes the
        // indices used everywhere below.
        plugin = new PluginGeneratedSerialDescriptor("ru.wb.api.cms.data.network.entities.request.LinkPostsListRequest.Meta", INSTANCE, 2);

        plugin.addElement("pagination", false);
        plugin.addElement("filters", false);
        descriptor = plugin;
    }

    @Override
    final public KSerializer[] childSerializers() {
        // Array order matches the descriptor indices: pagination first, filters second.
        return new KSerializer[]{PaginationSerializer.INSTANCE, FiltersSerializer.INSTANCE};
    }

    @Override
    final public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor;
        final CompositeDecoder composite;
        int mask;
        int index;
        boolean loop;
        Pagination pagination = null;
        Filters filters = null;

        descriptor = MetaSerializer.descriptor;
        composite = decoder.beginStructure(descriptor);

        // In sequential mode both elements arrive in order, so both are read directly and mask 3
        // (bits 0 and 1) marks them present.
        if (composite.decodeSequentially()) {

            pagination = (Pagination) composite.decodeSerializableElement(descriptor, 0, PaginationSerializer.INSTANCE, null);
            filters = (Filters) composite.decodeSerializableElement(descriptor, 1, FiltersSerializer.INSTANCE, null);
            mask = 3;
            loop = false;

        } else {

            mask = 0;
            loop = true;
        }

        while (loop) {

            // Each recognised index sets its own bit, 0x1 for pagination and 0x2 for filters; -1
            // ends the loop and any other index throws UnknownFieldException.
            switch (index = composite.decodeElementIndex(descriptor)) {

                case -1: loop = false; break;

                case 0:
                    mask |= 0x1;
                    pagination = (Pagination) composite.decodeSerializableElement(descriptor, 0, PaginationSerializer.INSTANCE, pagination);
                    break;

                case 1:
                    mask |= 0x2;
                    filters = (Filters) composite.decodeSerializableElement(descriptor, 1, FiltersSerializer.INSTANCE, filters);
                    break;

                default: throw new UnknownFieldException(index);

                    
            }
        }

        composite.endStructure(descriptor);
        // Example: input holding only pagination leaves mask 1 and filters null, while input
        // holding both, in either order, gives mask 3.
        return new Meta2(mask, pagination, filters);
    }

    @Override
    final public SerialDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    final public void serialize(final Encoder encoder, final Object object) {
        final SerialDescriptor descriptor;
        final CompositeEncoder composite;
        final Meta2 meta;

        meta = (Meta2) object;
        descriptor = MetaSerializer.descriptor;
        composite = encoder.beginStructure(descriptor);

        // Elements are written in index order, pagination then filters, as the descriptor declares
        // them.
        composite.encodeSerializableElement(descriptor, 0, PaginationSerializer.INSTANCE, meta.pagination);
        composite.encodeSerializableElement(descriptor, 1, FiltersSerializer.INSTANCE, meta.filters);
        composite.endStructure(descriptor);
    }
}
