/*
 * Converts UserAccountStatusResponse to and from kotlinx.serialization formats as seven optional,
 * nullable elements: two lists, three strings (at indices 2, 4 and 6), a UserTypeResponse and a
 * Boolean. Serializers for the two lists come lazily from
 * UserAccountStatusResponse.childSerializers, while the others are fixed singletons. Every method
 * indexes these serializers by the descriptor order set in the static block. Decoding collects
 * each value plus a seven-bit presence mask and passes them to the UserAccountStatusResponse
 * constructor. Encoding writes only non-null fields unless the format asks for defaults.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

public final class UserAccountStatusResponseSerializer implements GeneratedSerializer {

    /**
     * Created before the static block runs, since the descriptor constructor takes this reference.
     */
    public static final UserAccountStatusResponseSerializer instance = new UserAccountStatusResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Seven elements; this count must match the addElement calls and the all-bits mask 127
        // used when decoding sequentially.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.UserAccountStatusResponse", instance, 7);
        pluginGeneratedSerialDescriptor.addElement("missing_documents", true);
        pluginGeneratedSerialDescriptor.addElement("missing_photos", true);
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        pluginGeneratedSerialDescriptor.addElement("user_type", true);
        pluginGeneratedSerialDescriptor.addElement("verification_status", true);
        pluginGeneratedSerialDescriptor.addElement("verified_by_sec", true);
        pluginGeneratedSerialDescriptor.addElement("created_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = UserAccountStatusResponse.childSerializers;
        // Indices 0 and 1 of the class's lazy array hold the list serializers, and each is wrapped
        // to accept null.
        KSerializer missingDocumentsSerializer = BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue());
        KSerializer missingPhotosSerializer = BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow the descriptor: the two lists, comment, user type, verification
        // status, the verified_by_sec Boolean, then created_at. One string serializer is reused
        // for all three string slots.
        return new KSerializer[]{missingDocumentsSerializer, missingPhotosSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(UserTypeResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserAccountStatusResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = UserAccountStatusResponse.childSerializers;
        // Asked once before decoding; when true, every element is read in index order and no
        // indices are requested.
        boolean sequential = compositeDecoder.decodeSequentially();
        Object missingDocuments = null;
        // bit mask of the decoded fields
        int i = 0;
        Object missingPhotos = null;
        Object comment = null;
        Object userType = null;
        Object verificationStatus = null;
        Object verifiedBySec = null;
        Object createdAt = null;
        int decoding = 1;
        if (sequential) {
            // The index 0 value and the comment land in temporaries and are copied to the outer
            // variables after all reads, which gives the same result as assigning them directly.
            Object decodedMissingDocuments = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            missingPhotos = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            Object decodedComment = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            userType = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, UserTypeResponseSerializer.INSTANCE, null);
            verificationStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            verifiedBySec = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, null);
            createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            missingDocuments = decodedMissingDocuments;
            // 127 is 2^7 - 1, with bits 0 through 6 all set, since every element was supplied.
            i = 127;
            comment = decodedComment;
        } else {
            // Keys may come in any order or be missing, and each case sets bit 1 << index. For
            // input with only comment and created_at, i ends as 4 | 64 = 68.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        // The value decoded so far is passed back as the previous value, so the
                        // child serializer sees the earlier result of a repeated key.
                        missingDocuments = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), missingDocuments);
                        i |= 1;
                        break;
                    case 1:
                        missingPhotos = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), missingPhotos);
                        i |= 2;
                        break;
                    case 2:
                        comment = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, comment);
                        i |= 4;
                        break;
                    case 3:
                        userType = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, UserTypeResponseSerializer.INSTANCE, userType);
                        i |= 8;
                        break;
                    case 4:
                        verificationStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, verificationStatus);
                        i |= 16;
                        break;
                    case 5:
                        verifiedBySec = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, verifiedBySec);
                        i |= 32;
                        break;
                    case 6:
                        createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, createdAt);
                        i |= 64;
                        break;
                    // Any other index, including negative codes other than -1, aborts decoding
                    // with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Must come after all element reads so the decoder can finish the structure before the
        // object is built.
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, then the seven values in descriptor order, each cast from Object
        // to its field type.
        return new UserAccountStatusResponse(i, (List) missingDocuments, (List) missingPhotos, (String) comment, (UserTypeResponse) userType, (String) verificationStatus, (Boolean) verifiedBySec, (String) createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserAccountStatusResponse userAccountStatusResponse = (UserAccountStatusResponse) obj;
        // All fields are read into locals before beginStructure; the encoding below then runs in
        // index order from 0 to 6.
        String createdAt = userAccountStatusResponse.createdAt;
        Boolean verifiedBySec = userAccountStatusResponse.verifiedBySec;
        String verificationStatus = userAccountStatusResponse.verificationStatus;
        UserTypeResponse userType = userAccountStatusResponse.userType;
        String comment = userAccountStatusResponse.comment;
        List missingPhotos = userAccountStatusResponse.missingPhotos;
        List missingDocuments = userAccountStatusResponse.missingDocuments;
        SerialDescriptor descriptor = UserAccountStatusResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = UserAccountStatusResponse.childSerializers;
        // Null is treated as the default for every field: a null is skipped unless
        // shouldEncodeElementDefault asks for defaults, and in that case it is written as an
        // explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || missingDocuments != null) {
            // This is the same lazy list serializer as childSerializers index 0, passed unwrapped
            // because encodeNullableSerializableElement handles the null case itself.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), missingDocuments);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || missingPhotos != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), missingPhotos);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || comment != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, comment);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || userType != null) {
            // The user type goes through UserTypeResponseSerializer.INSTANCE, the same serializer
            // that childSerializers and deserialize use for index 3.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, UserTypeResponseSerializer.INSTANCE, userType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || verificationStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, verificationStatus);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || verifiedBySec != null) {
            // verified_by_sec is a nullable Boolean, so a missing value stays null rather than
            // becoming false.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, verifiedBySec);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, createdAt);
        }
        // Closes the structure after all seven element checks; every element write must come
        // before this call.
        compositeEncoder.endStructure(descriptor);
    }
}
