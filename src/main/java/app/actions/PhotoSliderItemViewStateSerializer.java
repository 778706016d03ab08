/*
 * Converts PhotoSliderItemViewState to and from whatever kotlinx.serialization format the Encoder
 * or Decoder uses. A static descriptor lists four required elements at indices 0 to 3: url,
 * byteArray, loadingStatus and id. serialize writes them in that order, and deserialize reads them
 * back either in sequence or by index. Every method that needs the loading-status serializer
 * fetches it from lazy slot 2 of PhotoSliderItemViewState.$childSerializers, so that slot must
 * stay non-null.
 */
package app.actions;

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
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PhotoSliderItemViewStateSerializer implements GeneratedSerializer {
    public static final PhotoSliderItemViewStateSerializer INSTANCE = new PhotoSliderItemViewStateSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = PhotoSliderItemViewState.$childSerializers;
        // The order must match the descriptor indices; strings and bytes use the library's
        // built-in serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE, (KSerializer)serializers[2].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String id;
        LoadingStatus loadingStatus;
        byte[] byteArray;
        int flags;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PhotoSliderItemViewState.$childSerializers;
        boolean decodeSequentially = input.decodeSequentially();
        String url = null;
        // When the decoder promises sequential order, all four elements are read by index without
        // a loop, and the mask is set to 15 as if each one had been seen.
        if (decodeSequentially) {
            url = input.decodeStringElement(serialDescriptor, 0);
            byteArray = (byte[])input.decodeSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, null);
            loadingStatus = (LoadingStatus)input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)serializers[2].getValue(), null);
            id = input.decodeStringElement(serialDescriptor, 3);
            flags = 15;
        } else {
            boolean reading = true;
            flags = 0;
            byteArray = null;
            loadingStatus = null;
            id = null;
            // Otherwise the decoder names each element by index until it returns -1, which ends
            // the structure. Each index read sets its own bit in flags: 1, 2, 4 or 8.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        url = input.decodeStringElement(serialDescriptor, 0);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        // The value read so far is passed as the previous value, which the library
                        // may build on if the element appears again.
                        byteArray = (byte[])input.decodeSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, byteArray);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        loadingStatus = (LoadingStatus)input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)serializers[2].getValue(), loadingStatus);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        id = input.decodeStringElement(serialDescriptor, 3);
                        flags |= 8;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 aborts decoding through the shared error
                        // helper.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor rejects a mask that lacks any of the four low bits. For example, input
        // with only url and id gives flags 9 and fails there.
        return new PhotoSliderItemViewState(flags, url, byteArray, loadingStatus, id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PhotoSliderItemViewState state = (PhotoSliderItemViewState)value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PhotoSliderItemViewState.$childSerializers;
        // Every field is written unconditionally and in index order, so the output always carries
        // all four elements the decoder requires.
        output.encodeStringElement(serialDescriptor, 0, state.url);
        output.encodeSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, state.byteArray);
        output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy)serializers[2].getValue(), state.loadingStatus);
        output.encodeStringElement(serialDescriptor, 3, state.id);
        output.endStructure(serialDescriptor);
    }

    static {
        // The 4 passed here is the element count, and each false below marks its element as
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.ui.items.PhotoSliderItemViewState", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("byteArray", false);
        pluginGeneratedSerialDescriptor.addElement("loadingStatus", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
