/*
 * Serializes DocumentStatus as nine elements in a fixed index order: id, type, uploadStatus,
 * verificationStatus, comment, and four lists. The static block builds the descriptor with every
 * element marked non-optional, and serialize writes all nine unconditionally. deserialize gathers
 * the values and a nine-bit presence mask, either by reading every index in order or by looping
 * over the indices the format reports. It then passes the mask and values to DocumentStatus's
 * mask-taking constructor. Child serializers come from DocumentStatus.$childSerializers by
 * matching index, while id and comment use the built-in Long and String serializers.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * The GeneratedSerializer type is raw, so deserialize returns Object and serialize takes Object.
 * Passing anything but a DocumentStatus causes a ClassCastException.
 */
public final class DocumentStatusSerializer implements GeneratedSerializer {
    public static final DocumentStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final DocumentStatusSerializer documentStatusSerializer = new DocumentStatusSerializer();
        INSTANCE = documentStatusSerializer;
        // The element count 9 must equal the number of addElement calls, and indices follow the
        // call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.DocumentStatus", documentStatusSerializer, 9);
        // false on every element means none is optional, so if a format leaves one out, its mask
        // bit stays clear.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("uploadStatus", false);
        pluginGeneratedSerialDescriptor.addElement("verificationStatus", false);
        pluginGeneratedSerialDescriptor.addElement("comment", false);
        pluginGeneratedSerialDescriptor.addElement("requiredDocuments", false);
        pluginGeneratedSerialDescriptor.addElement("missingDocuments", false);
        pluginGeneratedSerialDescriptor.addElement("requiredPhotos", false);
        pluginGeneratedSerialDescriptor.addElement("missingPhotos", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = DocumentStatus.$childSerializers;
        // Slots 1 and 2 are wrapped as nullable because type and uploadStatus may be null. Slots 0
        // and 4 use built-ins, so entries 0 and 4 of lazyArr are never read here.
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()), (KSerializer) lazyArr[3].getValue(), StringSerializer.INSTANCE, (KSerializer) lazyArr[5].getValue(), (KSerializer) lazyArr[6].getValue(), (KSerializer) lazyArr[7].getValue(), (KSerializer) lazyArr[8].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DocumentStatus.$childSerializers;
        RequisiteType requisiteType = null;
        List missingPhotos;
        String comment;
        List requiredPhotos;
        List missingDocuments;
        List requiredDocuments;
        VerificationStatus verificationStatus;
        int i;
        UploadStatus uploadStatus;
        long id;
        // In sequential mode the format promises every element in index order, so each one is read
        // once with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            requisiteType = (RequisiteType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            uploadStatus = (UploadStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            verificationStatus = (VerificationStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            comment = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            requiredDocuments = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            missingDocuments = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), null);
            requiredPhotos = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), null);
            missingPhotos = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyArr[8].getValue(), null);
            // 511 is 0b1_1111_1111, meaning all nine presence bits are set.
            i = 511;
        } else {
            boolean z2 = true;
            // The mask starts empty, and each decoded index k sets bit 1<<k. For example, index 4
            // (comment) adds 16 and index 8 (missingPhotos) adds 256.
            i = 0;
            missingPhotos = null;
            requiredPhotos = null;
            missingDocuments = null;
            requiredDocuments = null;
            comment = null;
            // id stays 0 if its element never appears; its clear mask bit is what records the
            // absence.
            id = 0L;
            uploadStatus = null;
            verificationStatus = null;
            while (z2) {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    // -1 marks the end of the object's elements and stops the loop.
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // This is a nullable decode: an explicit null in the input yields null but
                        // still sets bit 2.
                        requisiteType = (RequisiteType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), requisiteType);
                        i |= 2;
                        break;
                    case 2:
                        uploadStatus = (UploadStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), uploadStatus);
                        i |= 4;
                        break;
                    case 3:
                        verificationStatus = (VerificationStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), verificationStatus);
                        i |= 8;
                        break;
                    case 4:
                        // Strings are read without a previous value, so a repeated comment element
                        // simply overwrites the earlier one.
                        comment = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        // The list read so far is passed as the previous value, so a repeated
                        // element goes through the child serializer with that list in hand.
                        requiredDocuments = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), requiredDocuments);
                        i |= 32;
                        break;
                    case 6:
                        missingDocuments = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), missingDocuments);
                        i |= 64;
                        break;
                    case 7:
                        requiredPhotos = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), requiredPhotos);
                        i |= 128;
                        break;
                    case 8:
                        missingPhotos = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyArr[8].getValue(), missingPhotos);
                        i |= 256;
                        break;
                    // Any index outside 0..8 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
        }
        // endStructure has to follow the last element read and come before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input with only id and comment gives a mask of 1|16 = 17, with null or 0
        // for the rest. The DocumentStatus constructor decides what to do with the clear bits.
        return new DocumentStatus(i, id, requisiteType, uploadStatus, verificationStatus, comment, requiredDocuments, missingDocuments, requiredPhotos, missingPhotos);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DocumentStatus documentStatus = (DocumentStatus) obj;
        // A null obj throws a NullPointerException here, before any output is started.
        documentStatus.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DocumentStatus.$childSerializers;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, documentStatus.id);
        // type and uploadStatus go through the nullable encoder, so a null value is written as
        // null instead of failing.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), documentStatus.type);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), documentStatus.uploadStatus);
        // No shouldEncodeElementDefault checks appear anywhere, so every element is written, which
        // matches their non-optional descriptor flags.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), documentStatus.verificationStatus);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, documentStatus.comment);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), documentStatus.requiredDocuments);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazyArr[6].getValue(), documentStatus.missingDocuments);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazyArr[7].getValue(), documentStatus.requiredPhotos);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, (SerializationStrategy) lazyArr[8].getValue(), documentStatus.missingPhotos);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
