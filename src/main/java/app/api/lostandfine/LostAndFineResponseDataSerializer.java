/*
 * Converts LostAndFineResponseData to and from kotlinx.serialization encoders and decoders as a
 * structure with one optional element, data, which holds a nullable list. The static block builds
 * the descriptor once. deserialize, serialize and childSerializers all read that descriptor and
 * slot 0 of the model's lazy serializer table, so index 0 must mean data in every method. Decoding
 * ends by building the model from the list and a presence mask.
 */
package app.api.lostandfine;

import java.util.List;

import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class LostAndFineResponseDataSerializer implements GeneratedSerializer {

    /**
     * The singleton is created before the static block runs, so the descriptor built there can be
     * given this instance.
     */
    public static final LostAndFineResponseDataSerializer instance = new LostAndFineResponseDataSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The element serializer comes from the model's lazy table and is wrapped by kotlinx.serialization.builtins.BuiltinSerializersKt.Q, so
        // the list may be null.
        return new KSerializer[]{
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) LostAndFineResponseData.childSerializers[0].getValue())
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LostAndFineResponseData.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        List list = null;
        // bit mask of the elements that were read
        int mask = 1;
        // In sequential mode the decoder supplies element 0 in place, so it is read once with no
        // previous value and the initial mask of 1 is kept.
        if (sequential) {
            list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
        } else {
            // The mask is reset because in this mode presence is known only per key. With no keys
            // at all, the mask stays 0 and list stays null.
            mask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 is reported through
                        // SerializationErrors.unknownIndex. If that call returns, decoding stops
                        // with null and endStructure is not called.
                        SerializationErrors.unknownIndex(index);
                        return null;
                    }
                    // The list read so far is passed as the previous value, so a repeated data key
                    // is decoded with the earlier result available.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                    mask |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new LostAndFineResponseData(list, mask);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LostAndFineResponseData value = (LostAndFineResponseData) obj;

        // getClass dereferences value, so a null argument throws NullPointerException before
        // beginStructure is called.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LostAndFineResponseData.childSerializers;
        // data is written when it is non-null or when the encoder asks for defaults. Otherwise a
        // null list is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), value.data);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.lostAndFoundTares.data.network.entities.LostAndFineResponseData", instance, 1);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
