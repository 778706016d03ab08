/*
 * Converts DocumentPhoto to and from any kotlinx.serialization format through one static instance
 * and a two-element descriptor built in the static block. deserialize reads elements either in
 * fixed order or by index and records the ones it saw in a bit mask. It hands the mask to
 * DocumentPhoto's mask-taking constructor, which enforces the required photoType. serialize always
 * writes photoType, and writes isSendServer only when it is true or the format asks for defaults.
 * Both directions fetch the photoType serializer from DocumentPhoto.$childSerializers.
 */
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

public final class DocumentPhotoSerializer implements GeneratedSerializer<DocumentPhoto> {
    public static final DocumentPhotoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: 0 is photoType and 1 is
        // isSendServer.
        return new KSerializer[]{(KSerializer) DocumentPhoto.$childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final DocumentPhoto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DocumentPhoto.$childSerializers;
        DocumentType2 photoType;
        boolean isSendServer;
        int presenceMask;
        boolean zDecodeSequentially = input.decodeSequentially();
        if (zDecodeSequentially) {
            // In sequential mode both fields are read directly, and mask 3 marks both bits as set.
            photoType = (DocumentType2) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            isSendServer = input.decodeBooleanElement(serialDescriptor, 1);
            presenceMask = 3;
        } else {
            boolean reading = true;
            isSendServer = false;
            DocumentType2 readPhotoType = null;
            presenceMask = 0;
            while (reading) {
                // The format reports element indices in any order it likes, and -1 ends the
                // object.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        // Any index beyond the two declared elements, such as 2, fails the whole
                        // decode.
                        throw new UnknownFieldException(index);
                    }
                    isSendServer = input.decodeBooleanElement(serialDescriptor, 1);
                    presenceMask |= 2;
                } else {
                    // The value read so far is passed as the previous value, so a repeated
                    // photoType element is decoded again and assigned over it.
                    readPhotoType = (DocumentType2) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), readPhotoType);
                    // If only photoType arrives, the mask ends at 1 and isSendServer defaults to
                    // false. If only isSendServer arrives, the mask is 2 and the constructor
                    // throws for the missing photoType.
                    presenceMask |= 1;
                }
            }
            photoType = readPhotoType;
        }
        input.endStructure(serialDescriptor);
        return new DocumentPhoto(presenceMask, photoType, isSendServer);
    }

    static {
        DocumentPhotoSerializer documentPhotoSerializer = new DocumentPhotoSerializer();
        INSTANCE = documentPhotoSerializer;
        // The instance is created before the descriptor because the descriptor takes it as its
        // owner. The count 2 must equal the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.DocumentPhoto", documentPhotoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("photoType", false);
        // true marks isSendServer as optional, which is why the input may leave it out.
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
        // A null obj fails here with a NullPointerException before the structure is opened.
        documentPhoto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        SerializationStrategy photoTypeSerializer = (SerializationStrategy) DocumentPhoto.$childSerializers[0].getValue();
        DocumentType2 photoType = documentPhoto.photoType;
        boolean isSendServer = documentPhoto.isSendServer;
        output.encodeSerializableElement(serialDescriptor, 0, photoTypeSerializer, photoType);
        // A false isSendServer equals its default, so it is skipped unless the encoder is set to
        // encode defaults. Decoding then restores false through the mask.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || isSendServer) {
            output.encodeBooleanElement(serialDescriptor, 1, isSendServer);
        }
        output.endStructure(serialDescriptor);
    }
}
