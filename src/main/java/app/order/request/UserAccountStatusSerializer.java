/*
 * Serializes UserAccountStatus as six required elements: two lists, comment, a nullable userType,
 * verificationStatus and a nullable createdAt string. The descriptor marks none of them optional,
 * and serialize writes all six. deserialize builds a six-bit presence mask and passes it with the
 * values to UserAccountStatus's mask-taking constructor. The list and verificationStatus
 * serializers come from UserAccountStatus.$childSerializers by index, userType uses
 * UserTypeSerializer, and the strings use StringSerializer.
 */
package app.order.request;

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
import app.cart.model.VerificationStatus;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * The GeneratedSerializer type is raw, so serialize casts its Object argument. Passing any other
 * type fails with ClassCastException.
 */
public final class UserAccountStatusSerializer implements GeneratedSerializer {
    public static final UserAccountStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final UserAccountStatusSerializer userAccountStatusSerializer = new UserAccountStatusSerializer();
        INSTANCE = userAccountStatusSerializer;
        // The count 6 must match the six addElement calls, and indices 0..5 follow their order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.UserAccountStatus", userAccountStatusSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("missingDocuments", false);
        pluginGeneratedSerialDescriptor.addElement("missingPhotos", false);
        pluginGeneratedSerialDescriptor.addElement("comment", false);
        pluginGeneratedSerialDescriptor.addElement("userType", false);
        pluginGeneratedSerialDescriptor.addElement("verificationStatus", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = UserAccountStatus.$childSerializers;
        // The array is held as Object[], but its runtime type is KSerializer[], so the cast on
        // return succeeds.
        Object[] serializers = new KSerializer[6];
        serializers[0] = lazyArr[0].getValue();
        serializers[1] = lazyArr[1].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        // userType and createdAt are wrapped as nullable. Only entries 0, 1 and 4 of
        // $childSerializers are read, here and in both other methods.
        serializers[3] = BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE);
        serializers[4] = lazyArr[4].getValue();
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UserAccountStatus.$childSerializers;
        // missingDocuments is set to null at its declaration, and the rest are assigned in
        // whichever branch runs.
        List missingDocuments = null;
        List missingPhotos;
        String comment;
        UserType userType;
        VerificationStatus verificationStatus;
        String createdAt;
        int i;
        // Sequential mode reads all six elements in index order, each with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            missingDocuments = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            missingPhotos = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            comment = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            userType = (UserType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, UserTypeSerializer.INSTANCE, null);
            verificationStatus = (VerificationStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            createdAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            // 63 is 0b111111, meaning all six presence bits are set.
            i = 63;
        } else {
            boolean z = true;
            // Each decoded index k adds 1<<k to the mask. For example, comment (index 2) adds 4
            // and createdAt (index 5) adds 32.
            i = 0;
            missingPhotos = null;
            comment = null;
            userType = null;
            verificationStatus = null;
            createdAt = null;
            while (z) {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        missingDocuments = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), missingDocuments);
                        i |= 1;
                        break;
                    case 1:
                        missingPhotos = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), missingPhotos);
                        i |= 2;
                        break;
                    case 2:
                        comment = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // This is a nullable decode: an explicit null still sets bit 8.
                        userType = (UserType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, UserTypeSerializer.INSTANCE, userType);
                        i |= 8;
                        break;
                    case 4:
                        verificationStatus = (VerificationStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), verificationStatus);
                        i |= 16;
                        break;
                    case 5:
                        createdAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, createdAt);
                        i |= 32;
                        break;
                    // Indices above 5 fail with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, when only missingPhotos and verificationStatus are present, the mask is
        // 2|16 = 18 and the other values stay null for the constructor to handle.
        return new UserAccountStatus(i, missingDocuments, missingPhotos, comment, userType, verificationStatus, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserAccountStatus userAccountStatus = (UserAccountStatus) obj;
        // A null obj throws a NullPointerException before the structure is opened.
        userAccountStatus.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UserAccountStatus.$childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), userAccountStatus.missingDocuments);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), userAccountStatus.missingPhotos);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, userAccountStatus.comment);
        // userType and createdAt go through the nullable encoders, so a null value is written
        // rather than rejected. With no default checks, every element appears in the output.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, UserTypeSerializer.INSTANCE, userAccountStatus.userType);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), userAccountStatus.verificationStatus);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, userAccountStatus.createdAt);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
