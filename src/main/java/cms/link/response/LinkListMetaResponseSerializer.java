/*
 * Converts LinkListMetaResponse to and from any kotlinx.serialization format as a structure with
 * one optional, nullable element, pagination. That element is handled by
 * LinkPaginationResponseSerializer. The static block builds the singleton and its descriptor once.
 * Both deserialize and serialize walk that descriptor by index, so index 0 must stay pagination in
 * the descriptor, in childSerializers and in both methods.
 */
package cms.link.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LinkListMetaResponseSerializer implements GeneratedSerializer {

    public static final LinkListMetaResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        LinkListMetaResponseSerializer linkListMetaResponseSerializer = new LinkListMetaResponseSerializer();
        instance = linkListMetaResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cms.data.network.entities.response.LinkListMetaResponse", linkListMetaResponseSerializer, 1);
        // The true flag marks the element optional, so input without pagination still decodes.
        pluginGeneratedSerialDescriptor.addElement("pagination", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable so that an explicit null is accepted as well as an object.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LinkPaginationResponseSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 0 of the mask records whether pagination was read; a sequential decoder supplies
        // every element, so the mask starts as 1.
        int bitMask = 1;
        LinkPaginationResponse linkPaginationResponse = null;
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if (compositeDecoder.decodeSequentially()) {
            linkPaginationResponse = (LinkPaginationResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LinkPaginationResponseSerializer.instance, null);
        } else {
            boolean reading = true;
            // In the index loop the bit is set only when index 0 appears; for example, input {}
            // ends with mask 0 and a null pagination.
            bitMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker and stops the loop.
                if (index != -1) {
                    if (index == 0) {
                        linkPaginationResponse = (LinkPaginationResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LinkPaginationResponseSerializer.instance, linkPaginationResponse);
                        bitMask = 1;
                    } else {
                        // Any index other than 0 has no element in this descriptor and is
                        // rejected.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The presence mask is passed to the constructor together with the decoded value.
        return new LinkListMetaResponse(bitMask, linkPaginationResponse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LinkListMetaResponse linkListMetaResponse = (LinkListMetaResponse) obj;

        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        LinkPaginationResponse linkPaginationResponse = linkListMetaResponse.pagination;
        // A null pagination is left out unless the format asks for defaults; a non-null value is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || linkPaginationResponse != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LinkPaginationResponseSerializer.instance, linkPaginationResponse);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }
}
