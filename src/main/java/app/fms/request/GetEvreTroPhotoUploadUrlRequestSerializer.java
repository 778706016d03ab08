/*
 * Maps GetEvreTroPhotoUploadUrlRequest to a three-element structure whose indexes are fixed by the
 * static block: act_id, photo_type, photo_context. Element 0 uses LongSerializer directly.
 * Elements 1 and 2 take their enum serializers from the lazy array
 * GetEvreTroPhotoUploadUrlRequest.serializers. Unlike the first two, element 2 goes through the
 * non-nullable decode and encode calls, and deserialize hands a presence mask together with the
 * three values to the request constructor.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for GetEvreTroPhotoUploadUrlRequest: a nullable act id, a nullable photo type and
 * a required photo context.
 */
public final class GetEvreTroPhotoUploadUrlRequestSerializer implements GeneratedSerializer {

    public static final GetEvreTroPhotoUploadUrlRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new GetEvreTroPhotoUploadUrlRequestSerializer();
        // Declares three elements in this order, and each addElement call passes false for
        // isOptional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.GetEvreTroPhotoUploadUrlRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("act_id", false);
        pluginGeneratedSerialDescriptor.addElement("photo_type", false);
        pluginGeneratedSerialDescriptor.addElement("photo_context", false);
        SerialDescriptor serialDescriptor;
        serialDescriptor = pluginGeneratedSerialDescriptor;
        descriptor = serialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        Lazy[] serializers = GetEvreTroPhotoUploadUrlRequest.serializers;
        // The third entry is not wrapped by getNullable, which matches the non-nullable calls used
        // for photo_context in deserialize and serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), (KSerializer) serializers[2].getValue()};
    }

    public final Object deserialize(Decoder decoder) {
        Long actId = null;
        SerialDescriptor descriptor = GetEvreTroPhotoUploadUrlRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = GetEvreTroPhotoUploadUrlRequest.serializers;
        PhotoType photoType;
        PhotoContext photoContext;
        // bit mask of the elements that were read
        int seen;
        // Sequential mode reads indexes 0, 1 and 2 once each and sets the mask to 7.
        if (compositeDecoder.decodeSequentially()) {
            actId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            photoType = (PhotoType) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            // Uses decodeSerializableElement rather than the nullable variant, in line with the
            // unwrapped third child serializer.
            photoContext = (PhotoContext) compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            seen = 7;
        } else {
            photoType = null;
            boolean decoding = true;
            seen = 0;
            photoContext = null;
            // In keyed mode each index sets its own bit. Input with photo_type and photo_context
            // but no act_id ends with seen = 2 | 4 = 6 and actId null. If the photo_context key
            // never appears, photoContext stays null, and only the missing bit 4 in the mask shows
            // that.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index other than 0, 1, 2 or -1 throws UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            photoContext = (PhotoContext) compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), photoContext);
                            seen |= 4;
                        } else {
                            photoType = (PhotoType) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), photoType);
                            seen |= 2;
                        }
                    } else {
                        actId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, actId);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new GetEvreTroPhotoUploadUrlRequest(seen, actId, photoType, photoContext);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        GetEvreTroPhotoUploadUrlRequest value = (GetEvreTroPhotoUploadUrlRequest) object;
        SerialDescriptor descriptor = GetEvreTroPhotoUploadUrlRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = GetEvreTroPhotoUploadUrlRequest.serializers;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, value.getActId());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), value.getPhotoType());
        // The non-nullable encode call for index 2 mirrors the unwrapped serializer declared for
        // photo_context.
        compositeEncoder.encodeSerializableElement(descriptor, 2, (SerializationStrategy) serializers[2].getValue(), value.getPhotoContext());
        compositeEncoder.endStructure(descriptor);
    }
}
