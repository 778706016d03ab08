/*
 * Maps GetOdometerUploadUrlResponse to a two-element structure of upload_url and object_key
 * strings, using a single static instance and a descriptor built once in the static block.
 * Decoding gathers both strings with a bit set of which were read and passes them to the response
 * constructor. Encoding writes both strings at indexes 0 and 1.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class OdometerUploadUrlResponseSerializer implements GeneratedSerializer {
    public static final OdometerUploadUrlResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OdometerUploadUrlResponseSerializer serializer = new OdometerUploadUrlResponseSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetOdometerUploadUrlResponse",
                serializer, 2
            );

        // Both elements are marked not optional, and their order sets the indexes 0 and 1 used
        // below.
        serialDescriptor.addElement("upload_url", false);
        serialDescriptor.addElement("object_key", false);

        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One StringSerializer fills both slots, in descriptor order.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // bit set of the elements that were read
        int presenceMask;
        String uploadUrl = null;
        String objectKey = null;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        // Sequential decoding reads both strings in order, so the mask is 3, which sets bits 0 and
        // 1.
        if (beginStructure.decodeSequentially()) {
            uploadUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
            objectKey = beginStructure.decodeStringElement(serialDescriptor, 1);
            presenceMask = 3;
        } else {
            boolean done = true;
            presenceMask = 0;
            // The loop runs until index -1 (DECODE_DONE). Index 0 sets value 1 and index 1 sets
            // value 2, so input holding only object_key yields a mask of 2 with uploadUrl left
            // null.
            while (done) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    done = false;
                } else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        // Indexes other than 0 and 1 are passed to
                        // SerializationErrors.throwUnknownField, and the method returns null.
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                    // A repeated key overwrites the earlier string, and the OR leaves the bit
                    // unchanged.
                    objectKey = beginStructure.decodeStringElement(serialDescriptor, 1);
                    presenceMask |= 2;
                } else {
                    uploadUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
                    presenceMask |= 1;
                }
            }
        }

        beginStructure.endStructure(serialDescriptor);
        return new GetOdometerUploadUrlResponse(presenceMask, uploadUrl, objectKey);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        // Both strings are written unconditionally because neither element is optional.
        GetOdometerUploadUrlResponse response = (GetOdometerUploadUrlResponse) obj;

        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, response.uploadUrl);
        beginStructure.encodeStringElement(serialDescriptor, 1, response.objectKey);
        beginStructure.endStructure(serialDescriptor);
    }
}
