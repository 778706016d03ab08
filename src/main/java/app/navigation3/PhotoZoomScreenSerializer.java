/*
 * Writes and reads the PhotoZoomScreen route as three indexed elements: openPhotoIndex as an int,
 * showTitle as a boolean, and photos as a list through a serializer from PhotoZoomScreen's lazy
 * array. Decoding tracks which elements arrived in a bit mask and hands it, with the values, to
 * the PhotoZoomScreen constructor. Encoding always writes the index and photos, and writes
 * showTitle only when it is false or defaults are requested. Indices 0 to 2 tie the descriptor,
 * childSerializers and both methods together.
 */
package app.navigation3;

import errors.SerializationErrors;
import java.util.List;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PhotoZoomScreenSerializer implements GeneratedSerializer {
    public static final PhotoZoomScreenSerializer INSTANCE = new PhotoZoomScreenSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.PhotoZoomScreen", INSTANCE, 3);
        // Only showTitle is optional. openPhotoIndex and photos must be present in the input.
        serialDescriptor.addElement("openPhotoIndex", false);
        serialDescriptor.addElement("showTitle", true);
        serialDescriptor.addElement("photos", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = PhotoZoomScreen.childSerializers;
        // The list serializer for photos is resolved from slot 2 of the lazy array, the same slot
        // the other methods use.
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PhotoZoomScreenSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = PhotoZoomScreen.childSerializers;
        int openPhotoIndex;
        boolean showTitle;
        List photos;
        // bit mask of the fields that were read
        int seen;
        // Sequential input delivers all three elements in order, so seen is 7.
        if (input.decodeSequentially()) {
            openPhotoIndex = input.decodeIntElement(descriptor, 0);
            showTitle = input.decodeBooleanElement(descriptor, 1);
            photos = (List) input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            seen = 7;
        } else {
            boolean reading = true;
            // Defaults for absent elements. An openPhotoIndex of 0 with bit 1 clear stays distinct
            // from a decoded 0.
            openPhotoIndex = 0;
            showTitle = false;
            photos = null;
            seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index other than 0 to 2 goes to throwUnknownField.
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }

                            // A repeated photos element gives the list serializer the earlier list
                            // as the previous value.
                            photos = (List) input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), photos);
                            seen |= 4;
                        } else {
                            showTitle = input.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        openPhotoIndex = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    // decodeElementIndex returned -1, the end of the structure.
                    reading = false;
                }
            }
        }

        // The structure is closed before the route is constructed.
        input.endStructure(descriptor);
        // Example: openPhotoIndex 3 and photos without showTitle give seen 1|4 = 5.
        return new PhotoZoomScreen(seen, openPhotoIndex, showTitle, photos);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PhotoZoomScreen screen = (PhotoZoomScreen) value;
        SerialDescriptor descriptor = PhotoZoomScreenSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = PhotoZoomScreen.childSerializers;
        int openPhotoIndex = screen.openPhotoIndex;
        boolean showTitle = screen.showTitle;
        // The index is required and is written every time.
        output.encodeIntElement(descriptor, 0, openPhotoIndex);
        // showTitle defaults to true, so only false is written unless defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 1) || !showTitle) {
            output.encodeBooleanElement(descriptor, 1, showTitle);
        }

        // photos is required, so it is always encoded, using the same lazy slot as decoding.
        output.encodeSerializableElement(descriptor, 2, (SerializationStrategy) serializers[2].getValue(), screen.photos);
        output.endStructure(descriptor);
    }
}
