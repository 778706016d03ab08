/*
 * Converts OfficeInfoRequest to and from kotlinx.serialization's format as a structure of two
 * required elements: office_ids at index 0 and page at index 1. A static block builds the single
 * INSTANCE and then the descriptor that every method passes to the encoder or decoder. The list
 * serializer comes lazily from OfficeInfoRequest's serializer table, and the page serializer is
 * OfficeInfoPageRequestSerializer. Decoding records which elements arrived in a bit mask, which is
 * handed to the OfficeInfoRequest constructor along with the decoded values.
 */
package app.clientgateway.entities;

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

public final class OfficeInfoRequestSerializer implements GeneratedSerializer {
    public static final OfficeInfoRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the element indices: slot 0 is the list serializer taken lazily from
        // OfficeInfoRequest.serializers, and slot 1 is the page serializer.
        return new KSerializer[]{
                (KSerializer) OfficeInfoRequest.serializers[0].getValue(),
                OfficeInfoPageRequestSerializer.INSTANCE};
    }//end of childSerializers

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = OfficeInfoRequest.serializers;
        List officeIds = null;
        int seenMask = 0;
        OfficeInfoPageRequest page = null;
        // When the format delivers elements in declaration order, both are read straight through
        // and the mask is set to 3, meaning bits 0 and 1, so both elements are marked present.
        boolean sequential = compositeDecoder.decodeSequentially();
        if (sequential) {
            officeIds = ((List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null));
            page = ((OfficeInfoPageRequest) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, OfficeInfoPageRequestSerializer.INSTANCE, null));
            seenMask = 3;
        } else {
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Indices are read until the decoder returns -1 for end of structure. Index 0 sets
                // bit 1 and index 1 sets bit 2, so a payload containing only page ends with mask
                // 2.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any other index is rejected through throwUnknownField; the return is
                            // reached only if that call comes back.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        // The page decoded so far is passed in, so a repeated key is decoded with
                        // the earlier value as its previous value.
                        page = ((OfficeInfoPageRequest) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, OfficeInfoPageRequestSerializer.INSTANCE, page));
                        mask |= 2;
                    } else {
                        officeIds = ((List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), officeIds));
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            seenMask = mask;
        }
        // endStructure must follow the last element read and come before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new OfficeInfoRequest(seenMask, officeIds, page);
    }//end of deserialize

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }//end of getDescriptor

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OfficeInfoRequest request = (OfficeInfoRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written unconditionally, in index order, using the same serializers
        // the decoder uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) OfficeInfoRequest.serializers[0].getValue(), request.officeIds);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, OfficeInfoPageRequestSerializer.INSTANCE, request.page);
        compositeEncoder.endStructure(serialDescriptor);
    }//end of serialize

    static {
        // INSTANCE is created first because the descriptor is built with it as its generated
        // serializer.
        INSTANCE = new OfficeInfoRequestSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor
                = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.OfficeInfoRequest", INSTANCE, 2);
        // Passing false marks each element as not optional, so both are expected in the input.
        serialDescriptor.addElement("office_ids", false);
        serialDescriptor.addElement("page", false);
        descriptor = serialDescriptor;
    }//end of static
}//end of OfficeInfoRequestSerializer
