package app.pelrarel.response;

import app.ui4.MultiTypeDelegate;
import app.fms.request.PhotoContext;
import app.fms.request.PhotoType;

/**
 * Serializer for Photo; only expires_at is optional, the other five elements must be present.
 */
public final class PhotoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final PhotoSerializer instance;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = Photo.childSerializers;
        final kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Non-nullable serializers everywhere except expires_at; the two enum serializers come
        // from the lazy table at indices 3 and 4.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.Q(stringSerializer), stringSerializer, (kotlinx.serialization.KSerializer) childSerializers[3].getValue(), (kotlinx.serialization.KSerializer) childSerializers[4].getValue(), stringSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = PhotoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder inputcomposite = decoder.s(descriptor);
        kotlin.Lazy[] childSerializers = Photo.childSerializers;
        String downloadUrl = null;
        PhotoContext photoContext;
        String objectKey;
        String createdDt;
        PhotoType photoType;
        // bit mask of the fields read from the input
        int presentFields;
        String expiresAt;
        // the decoder hands out all elements in declaration order
        if (inputcomposite.b1()) {
            // Required strings are decoded directly, without the nullable path.
            downloadUrl = inputcomposite.x1(descriptor, 0);
            expiresAt = (String) inputcomposite.U(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, (String) null);
            createdDt = inputcomposite.x1(descriptor, 2);
            // The non-nullable serializable-element read is used for the two enums, so null is not
            // accepted.
            photoType = (PhotoType) inputcomposite.O(descriptor, 3, (kotlinx.serialization.DeserializationStrategy) childSerializers[3].getValue(), (PhotoType) null);
            photoContext = (PhotoContext) inputcomposite.O(descriptor, 4, (kotlinx.serialization.DeserializationStrategy) childSerializers[4].getValue(), (PhotoContext) null);
            objectKey = inputcomposite.x1(descriptor, 5);
            presentFields = 63;
        } else {
            boolean reading = true;
            presentFields = 0;
            expiresAt = null;
            createdDt = null;
            photoType = null;
            photoContext = null;
            objectKey = null;
            while (reading) {
                int index = inputcomposite.J1(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        downloadUrl = inputcomposite.x1(descriptor, 0);
                        presentFields = presentFields | 1;
                        break;
                    case 1:
                        expiresAt = (String) inputcomposite.U(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, expiresAt);
                        presentFields = presentFields | 2;
                        break;
                    case 2:
                        createdDt = inputcomposite.x1(descriptor, 2);
                        presentFields = presentFields | 4;
                        break;
                    case 3:
                        photoType = (PhotoType) inputcomposite.O(descriptor, 3, (kotlinx.serialization.DeserializationStrategy) childSerializers[3].getValue(), photoType);
                        presentFields = presentFields | 8;
                        break;
                    case 4:
                        photoContext = (PhotoContext) inputcomposite.O(descriptor, 4, (kotlinx.serialization.DeserializationStrategy) childSerializers[4].getValue(), photoContext);
                        presentFields = presentFields | 16;
                        break;
                    case 5:
                        objectKey = inputcomposite.x1(descriptor, 5);
                        presentFields = presentFields | 32;
                        break;
                    default:
                        // Indices outside 0..5 fail as unknown fields.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        inputcomposite.w(descriptor);
        return new Photo(presentFields, downloadUrl, expiresAt, createdDt, photoType, photoContext, objectKey);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Photo self = (Photo) value;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = PhotoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.s(descriptor);
        kotlin.Lazy[] childSerializers = Photo.childSerializers;
        // Required fields are always written; only expires_at is guarded.
        output.c(descriptor, 0, self.downloadUrl);
        if (output.l(descriptor, 1) || self.expiresAt != null) {
            output.i(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.expiresAt);
        }
        output.c(descriptor, 2, self.createdDt);
        output.k(descriptor, 3, (kotlinx.serialization.SerializationStrategy) childSerializers[3].getValue(), self.type);
        output.k(descriptor, 4, (kotlinx.serialization.SerializationStrategy) childSerializers[4].getValue(), self.photoContext);
        output.c(descriptor, 5, self.objectKey);
        output.w(descriptor);
    }

    static {
        instance = new PhotoSerializer();
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.Photo", instance, 6);
        // Every element except expires_at is required in the input.
        pluginGeneratedSerialDescriptor.d("download_url", false);
        pluginGeneratedSerialDescriptor.d("expires_at", true);
        pluginGeneratedSerialDescriptor.d("created_dt", false);
        pluginGeneratedSerialDescriptor.d("type", false);
        pluginGeneratedSerialDescriptor.d("photo_context", false);
        pluginGeneratedSerialDescriptor.d("object_key", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
