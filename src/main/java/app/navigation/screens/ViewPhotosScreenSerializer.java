/*
 * kotlinx.serialization serializer for ViewPhotosScreen with four elements at indices 0 to 3:
 * title, isDeletable, photos and initPhotoIndex. Serializers for title and photos come from the
 * Lazy array ViewPhotosScreen.childSerializers, at slots 0 and 2. The boolean and the int use
 * built-in serializers. Decoding collects a bitmask of the elements read and passes it to the
 * ViewPhotosScreen constructor with the values. Encoding may leave out isDeletable when it is
 * false.
 */
package app.navigation.screens;

import java.util.List;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ViewPhotosScreenSerializer implements GeneratedSerializer {

    public static final ViewPhotosScreenSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor is given the serializer
        // itself.
        final ViewPhotosScreenSerializer viewPhotosScreenSerializer = new ViewPhotosScreenSerializer();
        INSTANCE = viewPhotosScreenSerializer;
        // The count 4 matches the four element names added below.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.ViewPhotosScreen", viewPhotosScreenSerializer, 4);
        pluginGeneratedSerialDescriptor.d("title", false);
        // Only isDeletable is given true, and it is also the only element serialize may leave out.
        pluginGeneratedSerialDescriptor.d("isDeletable", true);
        pluginGeneratedSerialDescriptor.d("photos", false);
        pluginGeneratedSerialDescriptor.d("initPhotoIndex", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 0 and 2 are read; getValue creates each Lazy serializer on first access and
        // reuses it afterward.
        final Lazy[] lazies = ViewPhotosScreen.childSerializers;
        // Entries must follow element index order: title, isDeletable, photos, initPhotoIndex.
        return new KSerializer[]{
            (KSerializer) lazies[0].getValue(),
            BooleanSerializer.a,
            (KSerializer) lazies[2].getValue(),
            IntSerializer.a
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(descriptor2);
        final Lazy[] lazies = ViewPhotosScreen.childSerializers;
        TextTranslations title2;
        int initPhotoIndex2;
        List photos;
        boolean isDeletable2;
        int seen;
        // On this branch all four elements are read in index order and seen is 15 (binary 1111),
        // marking every field present.
        if (compositeDecoder.b1()) {
            title2 = (TextTranslations) compositeDecoder.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazies[0].getValue(), null);
            isDeletable2 = compositeDecoder.A1(descriptor2, 1);
            photos = (List) compositeDecoder.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazies[2].getValue(), null);
            initPhotoIndex2 = compositeDecoder.O0(descriptor2, 3);
            seen = 15;
        } else {
            // These starting values remain only for elements never read, whose bits stay 0 in
            // seenFlags.
            initPhotoIndex2 = 0;
            title2 = null;
            photos = null;
            isDeletable2 = false;
            // one bit per field that has been read
            int seenFlags = 0;
            boolean reading = true;
            while (reading) {
                // For example indices 0, 2, 3 and then -1 give seenFlags 1, 5, 13, leaving bit 2
                // for isDeletable clear. Any index above 3 goes to throwUnknownField.
                final int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }
                                initPhotoIndex2 = compositeDecoder.O0(descriptor2, 3);
                                seenFlags |= 8;
                            } else {
                                // The photos read so far go in as the previous value, so a
                                // repeated index 2 is decoded with the earlier list in hand
                                // instead of starting from null.
                                photos = (List) compositeDecoder.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazies[2].getValue(), photos);
                                seenFlags |= 4;
                            }
                        } else {
                            isDeletable2 = compositeDecoder.A1(descriptor2, 1);
                            seenFlags |= 2;
                        }
                    } else {
                        // Same previous-value handling as photos, here for title at index 0.
                        title2 = (TextTranslations) compositeDecoder.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazies[0].getValue(), title2);
                        seenFlags |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            seen = seenFlags;
        }
        compositeDecoder.w(descriptor2);
        // The constructor receives the bitmask with the values and decides how to treat any
        // element that was not read.
        return new ViewPhotosScreen(seen, title2, isDeletable2, photos, initPhotoIndex2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ViewPhotosScreen src = (ViewPhotosScreen) o;
        // Dereferences src so a null value fails here with NullPointerException before anything is
        // encoded.
        src.getClass();
        final SerialDescriptor descriptor2 = descriptor;
        final CompositeEncoder compositeEncoder = encoder.s(descriptor2);
        final Lazy[] lazies = ViewPhotosScreen.childSerializers;
        // title, photos and initPhotoIndex are always written; title and photos use the same Lazy
        // slots as decoding.
        compositeEncoder.k(descriptor2, 0, (SerializationStrategy) lazies[0].getValue(), src.title);
        // the optional flag is written only when it differs from its default or defaults are encoded
        if (compositeEncoder.l(descriptor2, 1) || src.isDeletable) {
            compositeEncoder.j(descriptor2, 1, src.isDeletable);
        }
        compositeEncoder.k(descriptor2, 2, (SerializationStrategy) lazies[2].getValue(), src.photos);
        compositeEncoder.encodeIntElement(descriptor2, 3, src.initPhotoIndex);
        compositeEncoder.w(descriptor2);
    }
}
