/*
 * Turns PhotoViewerScreen into a three-element structure and reads it back: title and subTitle are
 * nullable optional strings at indices 0 and 1, and photoUrl is a required string at index 2. The
 * static block sets INSTANCE and the descriptor that every method shares. Decoding gathers the
 * values and a bit mask of the elements seen, then calls the PhotoViewerScreen constructor, whose
 * first argument is title rather than the mask. Encoding leaves out a null title or subTitle
 * unless the format asks for defaults.
 */
package app.caldarel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import errors.SerializationErrors;

public final class PhotoViewerScreenSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final PhotoViewerScreenSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
        // Nullable wrappers serve the two optional strings and the plain StringSerializer serves
        // photoUrl, in the same order as the descriptor indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptorLocal = PhotoViewerScreenSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptorLocal);
        boolean shouldBreak = true;
        // title sets bit 1, subTitle bit 2 and photoUrl bit 4, so a full sequential read gives 7.
        int bitMask = 0;
        String title = null;
        String subTitle = null;
        String photoUrl = null;

        // Sequential mode reads all three elements in order, the two optional ones included,
        // passing no previous value.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = (String)composite.decodeNullableSerializableElement(descriptorLocal, 0, (DeserializationStrategy)stringSerializer, null);
            subTitle = (String)composite.decodeNullableSerializableElement(descriptorLocal, 1, (DeserializationStrategy)stringSerializer, null);
            photoUrl = composite.decodeStringElement(descriptorLocal, 2);
            bitMask = 7;
        } else {
            while (shouldBreak) {
                int index = composite.decodeElementIndex(descriptorLocal);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index other than -1, 0, 1 or 2 goes to throwUnknownField,
                                // and the method returns null without calling endStructure.
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }

                            photoUrl = composite.decodeStringElement(descriptorLocal, 2);
                            bitMask |= 4;
                        } else {
                            subTitle = (String)composite.decodeNullableSerializableElement(descriptorLocal, 1, (DeserializationStrategy)StringSerializer.INSTANCE, subTitle);
                            bitMask |= 2;
                        }
                    } else {
                        title = (String)composite.decodeNullableSerializableElement(descriptorLocal, 0, (DeserializationStrategy)StringSerializer.INSTANCE, title);
                        bitMask |= 1;
                    }
                } else {
                    shouldBreak = false;
                }
            }
        }

        composite.endStructure(descriptorLocal);
        // The arguments go as title, mask, subTitle, photoUrl. Because subTitle and photoUrl are
        // both strings, mixing them up would not be caught by the types.
        return new PhotoViewerScreen(title, bitMask, subTitle, photoUrl);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PhotoViewerScreen screen = (PhotoViewerScreen)value;
        String subTitle = screen.subTitle;
        String title = screen.title;
        SerialDescriptor descriptorLocal = PhotoViewerScreenSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptorLocal);
        // Optional fields are written only when non-default or when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptorLocal, 0) || title != null) {
            composite.encodeNullableSerializableElement(descriptorLocal, 0, (SerializationStrategy)StringSerializer.INSTANCE, title);
        }
        if (composite.shouldEncodeElementDefault(descriptorLocal, 1) || subTitle != null) {
            composite.encodeNullableSerializableElement(descriptorLocal, 1, (SerializationStrategy)StringSerializer.INSTANCE, subTitle);
        }
        // photoUrl is required, so it is written unconditionally.
        composite.encodeStringElement(descriptorLocal, 2, screen.photoUrl);
        composite.endStructure(descriptorLocal);
    }

    static {
        PhotoViewerScreenSerializer serializer = new PhotoViewerScreenSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.PhotoViewerScreen", (GeneratedSerializer)serializer, 3);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("subTitle", true);
        generatedDescriptor.addElement("photoUrl", false);
        descriptor = (SerialDescriptor)generatedDescriptor;
    }
}
