/*
 * Converts DocumentsStatusResponse objects to and from a structure with nine optional, nullable
 * elements: a Long id, four strings and four lists. The list serializers are not built here; they
 * come from the lazy array DocumentsStatusResponse.$childSerializers, read at indices 5 to 8 to
 * match the element positions. deserialize fills local variables and a presence bit mask, then
 * passes both to a constructor that takes the mask first. serialize reads the nine fields and
 * writes each one only when it is non-null or the encoder asks for defaults. All three methods
 * depend on the element order set in the static block.
 */
package api.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;

import java.util.List;

public final class DocumentsStatusResponseSerializer implements GeneratedSerializer {
    public static final DocumentsStatusResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DocumentsStatusResponseSerializer documentsStatusResponseSerializer = new DocumentsStatusResponseSerializer();
        INSTANCE = documentsStatusResponseSerializer;
        // The last argument, 9, is the element count; it must match the number of addElement calls
        // that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.DocumentsStatusResponse", documentsStatusResponseSerializer, 9);
        // Every element is optional, so any key may be absent from the input without an error.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("upload_status", true);
        pluginGeneratedSerialDescriptor.addElement("verification_status", true);
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        pluginGeneratedSerialDescriptor.addElement("required_documents", true);
        pluginGeneratedSerialDescriptor.addElement("missing_documents", true);
        pluginGeneratedSerialDescriptor.addElement("required_photos", true);
        pluginGeneratedSerialDescriptor.addElement("missing_photos", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 5 to 8 of this array are used here; getValue is called on each one to produce
        // the list serializers.
        Lazy[] lazyArr = DocumentsStatusResponse.$childSerializers;
        // Index positions in this array must line up with the descriptor: 0 is Long, 1 to 4 are
        // strings, 5 to 8 are lists, all wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[5].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[6].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[7].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[8].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once per call and then reused for every list element in either decoding branch.
        Lazy[] lazyArr = DocumentsStatusResponse.$childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        Long id = null;
        List requiredDocuments = null;
        String type = null;
        String uploadStatus = null;
        List missingPhotos = null;
        List requiredPhotos = null;
        List missingDocuments = null;
        String comment = null;
        // Bit mask of decoded elements; bit n is set when element n was read.
        int i = 0;
        String verificationStatus = null;
        // A sequential decoder supplies every element in index order, so no index loop is needed.
        if (sequential) {
            id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            uploadStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            verificationStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            comment = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            requiredDocuments = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            missingDocuments = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), null);
            requiredPhotos = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), null);
            missingPhotos = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyArr[8].getValue(), null);
            // 511 is 2 to the ninth power minus 1, which sets all nine presence bits.
            i = 511;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 signals the end of the structure; continue then re-tests the loop
                    // condition, which is now false.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The earlier value is passed in, so a duplicate key replaces what was
                        // read before.
                        id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                        i |= 1;
                        continue;
                    case 1:
                        type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                        i |= 2;
                        continue;
                    case 2:
                        uploadStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, uploadStatus);
                        i |= 4;
                        continue;
                    case 3:
                        verificationStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, verificationStatus);
                        i |= 8;
                        continue;
                    case 4:
                        comment = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, comment);
                        // Each case sets bit 2 to the power of its index: reading only id, comment
                        // and missing_photos gives 1 + 16 + 256 = 273.
                        i |= 16;
                        continue;
                    case 5:
                        requiredDocuments = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), requiredDocuments);
                        i |= 32;
                        continue;
                    case 6:
                        missingDocuments = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), missingDocuments);
                        i |= 64;
                        continue;
                    case 7:
                        requiredPhotos = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), requiredPhotos);
                        i |= 128;
                        continue;
                    case 8:
                        missingPhotos = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyArr[8].getValue(), missingPhotos);
                        i |= 256;
                        continue;
                    default:
                        // An index outside 0 to 8 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs only after the loop or the sequential reads have finished, so every
        // element has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the nine values in descriptor order.
        return new DocumentsStatusResponse(i, id, type, uploadStatus, verificationStatus, comment, requiredDocuments, missingDocuments, requiredPhotos, missingPhotos);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DocumentsStatusResponse documentsStatusResponse = (DocumentsStatusResponse) value;
        // A null value throws NullPointerException here, before any output is started.
        documentsStatusResponse.getClass();
        List missingPhotos = documentsStatusResponse.missingPhotos;
        List requiredPhotos = documentsStatusResponse.requiredPhotos;
        List missingDocuments = documentsStatusResponse.missingDocuments;
        List requiredDocuments = documentsStatusResponse.requiredDocuments;
        String comment = documentsStatusResponse.comment;
        String verificationStatus = documentsStatusResponse.verificationStatus;
        String uploadStatus = documentsStatusResponse.uploadStatus;
        String type = documentsStatusResponse.type;
        Long id = documentsStatusResponse.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Same lazy array as in deserialize, supplying the list serializers for indices 5 to 8.
        Lazy[] lazyArr = DocumentsStatusResponse.$childSerializers;
        // Each field is skipped when it is null, unless the encoder is configured to write default
        // values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || type != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || uploadStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, uploadStatus);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || verificationStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, verificationStatus);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || comment != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, comment);
        }
        // The list fields use the serializers from the lazy array instead of a built-in one, and
        // cast them to SerializationStrategy for encoding.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || requiredDocuments != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), requiredDocuments);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || missingDocuments != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazyArr[6].getValue(), missingDocuments);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || requiredPhotos != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazyArr[7].getValue(), requiredPhotos);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || missingPhotos != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, (SerializationStrategy) lazyArr[8].getValue(), missingPhotos);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
