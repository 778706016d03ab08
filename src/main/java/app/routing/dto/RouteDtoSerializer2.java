/*
 * Converts RouteDto to and from a six-element structure: distance, duration, geometry, legs,
 * weight and an optional weightName. The legs element uses the serializer in slot 3 of the lazy
 * RouteDto.serializers array, which childSerializers, deserialize and serialize all share.
 * Decoding collects a six-bit presence mask, 63 when every element is read, and passes it with the
 * values to the RouteDto constructor. Encoding always writes the first five elements, but writes
 * weightName only when it is non-null or the format asks for defaults.
 */
package app.routing.dto;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class RouteDtoSerializer2 implements GeneratedSerializer {
    public static final RouteDtoSerializer2 INSTANCE = new RouteDtoSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices 0 to 5 used below. Only weightName, index 5, is
        // registered as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.RouteDto", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("geometry", false);
        pluginGeneratedSerialDescriptor.addElement("legs", false);
        pluginGeneratedSerialDescriptor.addElement("weight", false);
        pluginGeneratedSerialDescriptor.addElement("weightName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = RouteDto.serializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order of this array must match the descriptor. It holds doubles at 0, 1 and 4, a
        // string at 2, the legs serializer from RouteDto.serializers[3] at 3, and at 5 what
        // ht.a_2.Q returns for the string serializer.
        return new KSerializer[]{doubleSerializer, doubleSerializer, StringSerializer.INSTANCE, (KSerializer) lazyArr[3].getValue(), doubleSerializer, ht.a_2.Q(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder_beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = RouteDto.serializers;
        double d_decodeDoubleElement;
        double d_decodeDoubleElement2;
        double d_decodeDoubleElement3;
        String strDecodeStringElement = null;
        List list;
        String str;
        int i;
        // Sequential mode reads all six elements in index order and sets the mask to 63 (binary
        // 111111), one bit per element.
        if (compositeDecoder_beginStructure.decodeSequentially()) {
            d_decodeDoubleElement = compositeDecoder_beginStructure.decodeDoubleElement(serialDescriptor, 0);
            d_decodeDoubleElement2 = compositeDecoder_beginStructure.decodeDoubleElement(serialDescriptor, 1);
            strDecodeStringElement = compositeDecoder_beginStructure.decodeStringElement(serialDescriptor, 2);
            list = (List) compositeDecoder_beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            d_decodeDoubleElement3 = compositeDecoder_beginStructure.decodeDoubleElement(serialDescriptor, 4);
            // Element 5 goes through the nullable path, so a null weightName decodes as null.
            str = (String) compositeDecoder_beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            i = 63;
        } else {
            // Doubles default to 0.0 and references to null until their element arrives. The mask
            // records which ones did, so a distance of 0.0 that was never sent can be told apart
            // from a sent 0.0.
            d_decodeDoubleElement = 0.0d;
            d_decodeDoubleElement2 = 0.0d;
            d_decodeDoubleElement3 = 0.0d;
            list = null;
            str = null;
            boolean z = true;
            i = 0;
            while (z) {
                int i_decodeElementIndex = compositeDecoder_beginStructure.decodeElementIndex(serialDescriptor);
                switch (i_decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        d_decodeDoubleElement = compositeDecoder_beginStructure.decodeDoubleElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        d_decodeDoubleElement2 = compositeDecoder_beginStructure.decodeDoubleElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        strDecodeStringElement = compositeDecoder_beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The current list is passed as the previous value, so if legs appears
                        // more than once the decoder receives the earlier result along with the
                        // new element.
                        list = (List) compositeDecoder_beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), list);
                        i |= 8;
                        break;
                    case 4:
                        d_decodeDoubleElement3 = compositeDecoder_beginStructure.decodeDoubleElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        str = (String) compositeDecoder_beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str);
                        i |= 32;
                        break;
                    // An index outside 0 to 5 stops decoding: SerializationErrors.unknownField is
                    // called and null is returned without closing the structure.
                    default:
                        SerializationErrors.unknownField(i_decodeElementIndex);
                        return null;
                }
            }
        }
        compositeDecoder_beginStructure.endStructure(serialDescriptor);
        // Constructor argument order is mask, distance, duration, geometry, legs, weight,
        // weightName. Weight is element 4 and comes after legs, matching the descriptor order.
        return new RouteDto(i, d_decodeDoubleElement, d_decodeDoubleElement2, strDecodeStringElement, list, d_decodeDoubleElement3, str);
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
        RouteDto value = (RouteDto) obj;
        // Null check on the value before encoding starts.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The same lazy legs serializer used for decoding is fetched here, so both directions
        // share one instance.
        Lazy[] lazyArr = RouteDto.serializers;
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 0, value.distanceInMeters);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 1, value.durationInSeconds);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.geometry);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), value.legs);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 4, value.weight);
        // weightName is skipped only when it is null and shouldEncodeElementDefault allows
        // dropping defaults. A non-null name is always written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.weightName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.weightName);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
