/*
 * Converts Pagination to and from kotlinx.serialization formats as a structure of two required int
 * elements, page at index 0 and perPage at index 1. Decoding reads the ints directly in sequential
 * mode, or by element index otherwise, and records each one seen as a mask bit. The completeness
 * check is left to the Pagination mask constructor. Encoding writes both ints in index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

final public class PaginationSerializer implements GeneratedSerializer<Pagination> {

    final public static PaginationSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor plugin;

        // INSTANCE is set first because the descriptor is constructed with a reference to it.
        INSTANCE = new PaginationSerializer();
        plugin = new PluginGeneratedSerialDescriptor("ru.wb.api.cms.data.network.entities.request.LinkPostsListRequest.Pagination", INSTANCE, 2);

        // Both ints are marked non-optional; the count of 2 above must equal the number of
        // elements added.
        plugin.addElement("page", false);
        plugin.addElement("perPage", false);
        descriptor = plugin;
    }

    @Override
    final public KSerializer[] childSerializers() {

        // One IntSerializer per element, in descriptor order.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    final public Pagination deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor;
        final CompositeDecoder composite;
        int mask;
        int index;
        int perPage;
        int page;
        boolean loop;

        descriptor = PaginationSerializer.descriptor;
        composite = decoder.beginStructure(descriptor);

        if (composite.decodeSequentially()) {

            // Sequential mode delivers both ints in order, so the mask is 3 and the loop is
            // skipped.
            mask = 3;
            loop = false;
            page = composite.decodeIntElement(descriptor, 0);
            perPage = composite.decodeIntElement(descriptor, 1);

        } else {

            mask = 0;
            // The zero starting values only fill the locals; a field that is never read keeps its
            // mask bit clear, so the constructor rejects it rather than using 0.
            perPage = 0;
            loop = true;
            page = 0;
        }

        while (loop) {

            // -1 ends the structure, 0 and 1 each set their own bit, and any other index throws
            // UnknownFieldException.
            switch (index = composite.decodeElementIndex(descriptor)) {

                case -1: loop = false; break;

                case 0:
                    mask |= 0x1;
                    page = composite.decodeIntElement(descriptor, 0);
                    break;

                case 1:
                    mask |= 0x2;
                    perPage = composite.decodeIntElement(descriptor, 1);
                    break;

                default: throw new UnknownFieldException(index);

                    
            }
        }

        composite.endStructure(descriptor);
        // Example: reading only page=2 yields mask 1 and perPage 0, and the constructor then
        // throws for the missing perPage.
        return new Pagination(mask, page, perPage);
    }

    @Override
    final public SerialDescriptor getDescriptor() {

        return descriptor;
    }

    @Override
    final public void serialize(final Encoder encoder, final Pagination object) {
        final SerialDescriptor descriptor;
        final CompositeEncoder composite;
        final Pagination pagination;

        pagination = (Pagination) object;
        descriptor = PaginationSerializer.descriptor;
        composite = encoder.beginStructure(descriptor);

        // Written in index order, page then perPage, matching the descriptor.
        composite.encodeIntElement(descriptor, 0, pagination.page);
        composite.encodeIntElement(descriptor, 1, pagination.perPage);
        composite.endStructure(descriptor);
    }
}
