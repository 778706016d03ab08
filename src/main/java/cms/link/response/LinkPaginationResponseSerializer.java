/*
 * Reads and writes LinkPaginationResponse as four optional, nullable integers: page, per_page,
 * total_pages and total_rows, at indices 0 to 3. The descriptor also lets the three multi-word
 * fields be read under camelCase names. deserialize collects whatever appears into locals plus a
 * bitmask. serialize writes each field only when it is non-null or the format wants defaults. The
 * descriptor, childSerializers, deserialize and serialize all share this index order, so a change
 * to one needs the same change in all.
 */
package cms.link.response;

import app.data.entities.JsonNamesImpl;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LinkPaginationResponseSerializer implements GeneratedSerializer {

    public static final LinkPaginationResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        LinkPaginationResponseSerializer linkPaginationResponseSerializer = new LinkPaginationResponseSerializer();
        instance = linkPaginationResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cms.data.network.entities.response.LinkPaginationResponse", linkPaginationResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("page", true);
        pluginGeneratedSerialDescriptor.addElement("per_page", true);
        // pushAnnotation attaches to the element added just before it, so each JsonNames call must
        // follow its addElement; here per_page may also arrive as "perPage".
        pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"perPage"}, 2));
        pluginGeneratedSerialDescriptor.addElement("total_pages", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"totalPages"}, 2));
        pluginGeneratedSerialDescriptor.addElement("total_rows", true);
        // Likewise, total_rows also accepts "totalRows", just as total_pages above accepts
        // "totalPages".
        pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"totalRows"}, 2));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One nullable Int serializer per element, in index order 0 to 3.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit n is set when element n was read: 1 for page, 2 for per_page, 4 for total_pages and
        // 8 for total_rows.
        int bitMask;
        Integer page = null;
        Integer perPage;
        Integer totalPages;
        Integer totalRows;
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A sequential decoder yields all four elements in order, so the mask becomes 15 without
        // checking the input.
        if (compositeDecoder.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            page = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            perPage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            totalPages = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            totalRows = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            bitMask = 15;
        } else {
            perPage = null;
            totalPages = null;
            totalRows = null;
            boolean reading = true;
            // Only elements actually met set their bit; for example, {"page":2,"totalRows":40}
            // gives mask 1 | 8 = 9, with perPage and totalPages still null.
            bitMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop once the decoder has no more elements.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // A repeated key is decoded again and the latest occurrence
                                    // replaces the earlier value.
                                    totalRows = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, totalRows);
                                    bitMask |= 8;
                                } else {
                                    // An index outside 0 to 3 does not belong to this descriptor
                                    // and is reported as an unknown field.
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                totalPages = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, totalPages);
                                bitMask |= 4;
                            }
                        } else {
                            perPage = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, perPage);
                            bitMask |= 2;
                        }
                    } else {
                        page = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, page);
                        bitMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The values and the mask are handed to the constructor in descriptor order.
        return new LinkPaginationResponse(bitMask, page, perPage, totalPages, totalRows);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LinkPaginationResponse linkPaginationResponse = (LinkPaginationResponse) obj;

        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The fields are read into locals first, then written below in index order 0 to 3.
        Integer totalRows = linkPaginationResponse.totalRows;
        Integer totalPages = linkPaginationResponse.totalPages;
        Integer perPage = linkPaginationResponse.perPage;
        Integer page = linkPaginationResponse.page;

        // Each element is skipped when null unless the format requests defaults; for example, page
        // 1 with the rest null writes only page.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || page != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, page);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || perPage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, perPage);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || totalPages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, totalPages);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || totalRows != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, totalRows);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }
}
