/*
 * Converts QrViewerScreen to and from kotlinx.serialization formats as three elements: a required
 * list fileNames, a required TextTranslations title and an optional, nullable TextTranslations
 * subtitle. The element serializers live in QrViewerScreen.childSerializers as Lazy values and are
 * resolved on each call. Decoding gathers the elements and a presence bitmask and passes them to
 * the QrViewerScreen mask constructor. Encoding always writes the list and title, and writes
 * subtitle only when it is non-null or the format asks for defaults.
 */
package app.welnovan;

import app.locale2.TextTranslations;
import java.util.List;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class QRViewerScreenSerializer implements GeneratedSerializer {
    public static final QRViewerScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QRViewerScreenSerializer qRViewerScreenSerializer = new QRViewerScreenSerializer();
        INSTANCE = qRViewerScreenSerializer;
        // Formats store the serial name and element names; the element count 3 must match the
        // three addElement calls.
        PluginGeneratedSerialDescriptor pv = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.QRViewerScreen", qRViewerScreenSerializer, 3);
        pv.addElement("fileNames", false);
        pv.addElement("title", false);
        // true marks subtitle as optional, so input may leave it out; fileNames and title are
        // required.
        pv.addElement("subtitle", true);
        descriptor = pv;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        Lazy<KSerializer<Object>>[] childSerializers = QrViewerScreen.childSerializers;
        // Only the subtitle serializer is wrapped with getNullable, matching the nullable decode
        // and encode calls at index 2.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue(), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue())};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        List list;
        TextTranslations textTranslations;
        TextTranslations textTranslations2;
        int i = 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        Lazy<KSerializer<Object>>[] childSerializers = QrViewerScreen.childSerializers;
        boolean sequential = compositeDecoderBeginStructure.decodeSequentially();
        int i2 = 1;
        List fileNames = null;
        // In sequential mode all three elements come in order, and the mask is set to 7 even when
        // subtitle decodes to null.
        if (sequential) {
            List list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            TextTranslations textTranslations4 = (TextTranslations) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            i = 7;
            textTranslations = (TextTranslations) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
            list = list2;
            textTranslations2 = textTranslations4;
        } else {
            textTranslations = null;
            textTranslations2 = null;
            // i2 starts at 1 and drops to 0 when decodeElementIndex returns -1; each recognized
            // index ORs in its bit: fileNames 1, title 2, subtitle 4.
            while (i2 != 0) {
                // For example, input holding only fileNames and title ends with mask 3 and a null
                // subtitle.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    i2 = 0;
                } else if (iDecodeElementIndex == 0) {
                    fileNames = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), fileNames);
                    i |= 1;
                } else if (iDecodeElementIndex != 1) {
                    // Any index other than 0, 1 or 2 goes to throwUnknownField; if that call
                    // returns, null comes back and endStructure is skipped.
                    if (iDecodeElementIndex != 2) {
                        SerializationErrors.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    textTranslations = (TextTranslations) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) childSerializers[2].getValue(), textTranslations);
                    i |= 4;
                } else {
                    // Index 1 is title and lands in textTranslations2, while textTranslations
                    // holds the subtitle.
                    textTranslations2 = (TextTranslations) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) childSerializers[1].getValue(), textTranslations2);
                    i |= 2;
                }
            }
            list = fileNames;
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Constructor arguments are mask, title, subtitle, fileNames, which is not the element
        // index order, so these locals must not be swapped.
        return new QrViewerScreen(i, textTranslations2, textTranslations, list);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        QrViewerScreen qrViewerScreen = (QrViewerScreen) obj;
        // getClass() throws NullPointerException when the value is null.
        qrViewerScreen.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        Lazy<KSerializer<Object>>[] childSerializers = QrViewerScreen.childSerializers;
        List list = qrViewerScreen.fileNames;
        TextTranslations textTranslations = qrViewerScreen.subtitle;
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) childSerializers[0].getValue(), list);
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) childSerializers[1].getValue(), qrViewerScreen.title);
        // A null subtitle is skipped unless shouldEncodeElementDefault reports that the format
        // wants default values written; a non-null subtitle is always written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || textTranslations != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, (SerializationStrategy) childSerializers[2].getValue(), textTranslations);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
