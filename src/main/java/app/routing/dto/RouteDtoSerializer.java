/*
 * Serializes PredictedTraffic as a structure named predicted with a single string element,
 * datetime, taken from the dateTime field. Decoding reads that string directly when the decoder is
 * sequential. Otherwise it uses an index loop that records a one-bit presence mask. Either way,
 * the mask and the string go to the PredictedTraffic constructor. Encoding always writes the
 * string as element 0.
 */
package app.routing.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RouteDtoSerializer implements GeneratedSerializer {
    public static final RouteDtoSerializer INSTANCE = new RouteDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has exactly one element, so index 0 is the only valid element index in
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("predicted", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("datetime", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String strDecodeStringElement;
        int i_decodeElementIndex;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder_beginStructure = decoder.beginStructure(serialDescriptor);
        // On the sequential path the mask variable is set straight to 1, meaning the single
        // element is present.
        if (compositeDecoder_beginStructure.decodeSequentially()) {
            strDecodeStringElement = compositeDecoder_beginStructure.decodeStringElement(serialDescriptor, 0);
            i_decodeElementIndex = 1;
        } else {
            // The string starts as null and the mask as 0. An empty structure leaves both
            // unchanged, so PredictedTraffic receives mask 0 with a null string.
            String str = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int i_decodeElementIndex2 = compositeDecoder_beginStructure.decodeElementIndex(serialDescriptor);
                if (i_decodeElementIndex2 == -1) {
                    z = false;
                } else {
                    // Every index but 0 here goes to SerializationErrors.unknownField and the
                    // method returns null.
                    if (i_decodeElementIndex2 != 0) {
                        SerializationErrors.unknownField(i_decodeElementIndex2);
                        return null;
                    }
                    // A repeated datetime element overwrites the earlier value, and the bit is
                    // simply set again.
                    str = compositeDecoder_beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            }
            strDecodeStringElement = str;
            i_decodeElementIndex = i;
        }
        compositeDecoder_beginStructure.endStructure(serialDescriptor);
        return new PredictedTraffic(i_decodeElementIndex, strDecodeStringElement);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PredictedTraffic value = (PredictedTraffic) obj;
        // Null check on the value before encoding starts.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.dateTime);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
