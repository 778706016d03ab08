/*
 * Encodes and decodes EvreTroPhotoUploadUrlResponse as a five-element structure: three strings
 * (upload_url, object_key, expires_at), then photo_type and photo_context. The serializers for the
 * last two come from the Lazy array EvreTroPhotoUploadUrlResponse.childSerializers at positions 3
 * and 4. One static instance and descriptor are set up once. Decoding collects the values and a
 * bit set of read elements, then hands both to the response constructor. Encoding writes all five
 * elements in index order.
 */
package app.pelrarel.response;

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
import kotlinx.serialization.internal.StringSerializer;
import app.fms.request.PhotoContext;
import app.fms.request.PhotoType;
import errors.SerializationErrors;

public final class EvreTroPhotoUploadUrlResponseSerializer2 implements GeneratedSerializer {
    public static final EvreTroPhotoUploadUrlResponseSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, since the descriptor is constructed with
        // it as its owner.
        EvreTroPhotoUploadUrlResponseSerializer2 serializer = new EvreTroPhotoUploadUrlResponseSerializer2();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.EvreTroPhotoUploadUrlResponse",
                serializer, 5
        );

        // Element order fixes the indexes 0 to 4 used by every decode and encode call below, and
        // the false flag marks each element as not optional.
        serialDescriptor.addElement("upload_url", false);
        serialDescriptor.addElement("object_key", false);
        serialDescriptor.addElement("expires_at", false);
        serialDescriptor.addElement("photo_type", false);
        serialDescriptor.addElement("photo_context", false);

        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches the descriptor: indexes 0 to 2 use StringSerializer, and 3 and 4 take the
        // Lazy entries, whose getValue builds each serializer on first use and returns the same
        // one afterwards.
        Lazy[] lazySerializers = EvreTroPhotoUploadUrlResponse.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;

        return new KSerializer[]{
                stringSerializer, stringSerializer, stringSerializer,
                (KSerializer) lazySerializers[3].getValue(),
                (KSerializer) lazySerializers[4].getValue()
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PhotoContext photoContext;
        PhotoType photoType;
        String expiresAt;
        String objectKey;
        // bit set of the elements that were read
        int presenceMask;
        String uploadUrl = null;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = EvreTroPhotoUploadUrlResponse.childSerializers;

        // A sequential decoder promises every element in index order, so all five are read
        // directly and the mask is set to 31, which is 1+2+4+8+16, bits 0 to 4.
        if (beginStructure.decodeSequentially()) {
            String uploadUrlValue = beginStructure.decodeStringElement(serialDescriptor, 0);
            String objectKeyValue = beginStructure.decodeStringElement(serialDescriptor, 1);
            String expiresAtValue = beginStructure.decodeStringElement(serialDescriptor, 2);
            PhotoType photoTypeValue = (PhotoType) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
            objectKey = objectKeyValue;
            expiresAt = expiresAtValue;
            // Null previous values are passed because nothing has been read yet in this branch.
            photoContext = (PhotoContext) beginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), null);
            uploadUrl = uploadUrlValue;
            photoType = photoTypeValue;
            presenceMask = 31;
        } else {
            boolean done = true;
            presenceMask = 0;
            photoContext = null;
            photoType = null;
            String expiresAtValue = null;
            String objectKeyValue = null;
            // Otherwise the decoder reports indexes in input order until -1 (DECODE_DONE). Each
            // hit stores its value and ORs in 1 shifted left by the index; for example, photo_type
            // at index 3 adds 8.
            while (done) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    done = false;
                } else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                if (elementIndex != 4) {
                                    // Any index outside 0 to 4 goes to
                                    // SerializationErrors.throwUnknownField and no response is
                                    // built.
                                    SerializationErrors.throwUnknownField(elementIndex);
                                    return null;
                                }
                                // The value read earlier for the same index is passed as
                                // previousValue, so a repeated key is decoded against it, and the
                                // mask bit simply stays set.
                                photoContext = (PhotoContext) beginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), photoContext);
                                presenceMask |= 16;
                            } else {
                                photoType = (PhotoType) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), photoType);
                                presenceMask |= 8;
                            }
                        } else {
                            expiresAtValue = beginStructure.decodeStringElement(serialDescriptor, 2);
                            presenceMask |= 4;
                        }
                    } else {
                        objectKeyValue = beginStructure.decodeStringElement(serialDescriptor, 1);
                        presenceMask |= 2;
                    }
                } else {
                    uploadUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
                    presenceMask |= 1;
                }
            }
            objectKey = objectKeyValue;
            expiresAt = expiresAtValue;
        }

        // endStructure runs only after the loop or sequential read finishes. A missing element
        // leaves its field null and its bit clear; for example, input without expires_at gives a
        // mask of 27.
        beginStructure.endStructure(serialDescriptor);
        return new EvreTroPhotoUploadUrlResponse(presenceMask, uploadUrl, objectKey, expiresAt, photoType, photoContext);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        // The cast fails with ClassCastException if any other type is passed.
        EvreTroPhotoUploadUrlResponse response = (EvreTroPhotoUploadUrlResponse) obj;

        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = EvreTroPhotoUploadUrlResponse.childSerializers;

        // All five elements are written without a null or default check, matching their
        // non-optional descriptor entries.
        beginStructure.encodeStringElement(serialDescriptor, 0, response.uploadUrl);
        beginStructure.encodeStringElement(serialDescriptor, 1, response.objectKey);
        beginStructure.encodeStringElement(serialDescriptor, 2, response.expiresAt);

        beginStructure.encodeSerializableElement(
                serialDescriptor, 3,
                (SerializationStrategy) lazySerializers[3].getValue(),
                response.photoType
        );

        beginStructure.encodeSerializableElement(
                serialDescriptor, 4,
                (SerializationStrategy) lazySerializers[4].getValue(),
                response.photoContext
        );

        beginStructure.endStructure(serialDescriptor);
    }

}
