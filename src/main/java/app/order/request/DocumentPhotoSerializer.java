package app.order.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

/**
 * Serializer for DocumentPhoto, where photoType is required and isSendServer is optional with a
 * default of false.
 */
public final class DocumentPhotoSerializer implements GeneratedSerializer<DocumentPhoto> {
    public static final DocumentPhotoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The enum serializer comes from the class's lazy array; the boolean field needs no lazy
        // lookup.
        return new KSerializer[]{(KSerializer) DocumentPhoto.$childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final DocumentPhoto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder cDBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DocumentPhoto.$childSerializers;
        DocumentType2 documentType2;
        boolean z;
        int i;
        boolean zDecodeSequentially = cDBeginStructure.decodeSequentially();
        if (zDecodeSequentially) {
            // In sequential mode both fields are read directly, and i = 3 marks both bits as set.
            documentType2 = (DocumentType2) cDBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            z = cDBeginStructure.decodeBooleanElement(serialDescriptor, 1);
            i = 3;
        } else {
            boolean z2 = true;
            // If isSendServer is absent from the input, this false value is what reaches the
            // constructor.
            z = false;
            DocumentType2 value = null;
            i = 0;
            while (z2) {
                int iDecodeElementIndex = cDBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z2 = false;
                } else if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        // An index other than -1, 0 or 1 is a field this descriptor does not know,
                        // so decoding fails here.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    z = cDBeginStructure.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    value = (DocumentType2) cDBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), value);
                    i |= 1;
                }
            }
            documentType2 = value;
        }
        cDBeginStructure.endStructure(serialDescriptor);
        // The constructor throws if bit 0 is not set, meaning photoType was missing from the
        // input.
        return new DocumentPhoto(i, documentType2, z);
    }

    static {
        DocumentPhotoSerializer documentPhotoSerializer = new DocumentPhotoSerializer();
        INSTANCE = documentPhotoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.DocumentPhoto", documentPhotoSerializer, 2);
        // photoType is required (false) and isSendServer is optional (true); the constructor
        // relies on the same split.
        pluginGeneratedSerialDescriptor.addElement("photoType", false);
        pluginGeneratedSerialDescriptor.addElement("isSendServer", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DocumentPhoto obj) {
        DocumentPhoto documentPhoto = (DocumentPhoto) obj;
        documentPhoto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        SerializationStrategy value = (SerializationStrategy) DocumentPhoto.$childSerializers[0].getValue();
        DocumentType2 photoType = documentPhoto.photoType;
        boolean isSendServer = documentPhoto.isSendServer;
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, value, photoType);
        // A false value is the default, so it is written only when the format asks for default
        // values to be written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || isSendServer) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 1, isSendServer);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
