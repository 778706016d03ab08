/*
 * Encodes and decodes the DocumentScreen route as a three-element structure: url as a string,
 * isPDF as a boolean, and title through a serializer taken from DocumentScreen's shared lazy
 * array. Decoding records each element read in a bit mask and passes the mask with the values to
 * the DocumentScreen constructor. Encoding writes url and title every time, and writes isPDF only
 * when the default rule calls for it. Element indices 0 to 2 must agree across the descriptor,
 * childSerializers and both methods.
 */
package app.navigation3;

import app.locale2.TextTranslations;
import errors.SerializationErrors;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;

public final class DocumentScreenSerializer implements GeneratedSerializer {
    public static final DocumentScreenSerializer INSTANCE = new DocumentScreenSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // url and title are required and isPDF is optional, in index order 0, 1, 2.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.DocumentScreen", INSTANCE, 3);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("isPDF", true);
        serialDescriptor.addElement("title", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = DocumentScreen.childSerializers;
        // Slot 2 of the lazy array supplies the title serializer, and deserialize and serialize
        // read the same slot.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DocumentScreenSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = DocumentScreen.childSerializers;
        String url;
        boolean isPDF;
        TextTranslations title;
        // bit mask of the fields that were read
        int seen;
        // Sequential formats give all three elements in order, so seen is 7 (bits 1, 2 and 4).
        if (input.decodeSequentially()) {
            url = input.decodeStringElement(descriptor, 0);
            isPDF = input.decodeBooleanElement(descriptor, 1);
            title = (TextTranslations) input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            url = null;
            title = null;
            // Absent elements keep these values. A missing isPDF is false here, but its bit 2
            // stays clear.
            isPDF = false;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Indices other than 0, 1 and 2 are sent to throwUnknownField.
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }

                            // If the index repeats, the earlier title is given to the serializer
                            // as the previous value.
                            title = (TextTranslations) input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), title);
                            seen |= 4;
                        } else {
                            isPDF = input.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        url = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    // -1 ends the element stream and the loop.
                    reading = false;
                }
            }
        }

        input.endStructure(descriptor);
        // Example: url and title only give seen 1|4 = 5, leaving the isPDF bit unset.
        return new DocumentScreen(seen, url, isPDF, title);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DocumentScreen screen = (DocumentScreen) value;
        SerialDescriptor descriptor = DocumentScreenSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = DocumentScreen.childSerializers;
        String url = screen.url;
        boolean isPDF = screen.isPDF;
        output.encodeStringElement(descriptor, 0, url);
        // isPDF defaults to true, so only false is written unless defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 1) || !isPDF) {
            output.encodeBooleanElement(descriptor, 1, isPDF);
        }

        // title has no default, so it is written every time, like url above.
        output.encodeSerializableElement(descriptor, 2, (SerializationStrategy) serializers[2].getValue(), screen.title);
        output.endStructure(descriptor);
    }
}
