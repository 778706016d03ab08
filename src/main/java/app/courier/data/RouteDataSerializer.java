/*
 * Converts RouteData to and from kotlinx.serialization formats as three optional, nullable
 * elements: an id string, a routePoint list and an offlinePhone string. The list's serializer is
 * not built here but read lazily from slot 1 of RouteData.childSerializers, the same slot that
 * childSerializers, deserialize and serialize all use. Decoding records which elements it saw in a
 * bitmask and passes that mask, with the values, to the RouteData constructor. Encoding skips null
 * elements unless the format requests defaults.
 */
package app.courier.data;

import errors.SerializationErrors;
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class RouteDataSerializer implements GeneratedSerializer {
    public static final RouteDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created and stored first because the descriptor constructor below takes
        // it as its owner.
        RouteDataSerializer routeDataSerializer = new RouteDataSerializer();
        INSTANCE = routeDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.RouteData", routeDataSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("routePoint", true);
        pluginGeneratedSerialDescriptor.addElement("offlinePhone", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 1 is read here; getValue creates the list serializer on first use and returns
        // that same object afterwards.
        Lazy[] serializers = RouteData.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order matches the descriptor (id, routePoint, offlinePhone), and each
        // serializer is wrapped to accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = RouteData.childSerializers;
        List routePoints = null;
        // bit n is set once element n has been read
        int seen = 0;
        String routeId = null;
        String offlinePhone = null;
        // In sequential mode all three elements are read in descriptor order, and the mask is set
        // to 7, binary 111.
        if (compositeDecoder.decodeSequentially()) {
            routeId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            routePoints = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            offlinePhone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            seen = 7;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; elements can come in any order, and some may be missing.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    routeId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, routeId);
                    seen |= 1;
                } else if (index == 1) {
                    // The previously decoded list is passed as the previous value, so if index 1
                    // repeats, the decoder also receives the earlier list.
                    routePoints = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), routePoints);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Indices above 2 go to throwUnknownField, and decoding stops with null.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    offlinePhone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, offlinePhone);
                    seen |= 4;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input holding only id and offlinePhone leaves seen at 1 | 4 = 5, and
        // routePoints stays null.
        return new RouteData(seen, routeId, routePoints, offlinePhone);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RouteData routeData = (RouteData) value;
        // Throws NullPointerException for a null value before the structure is opened.
        routeData.getClass();
        String offlinePhone = routeData.offlinePhone;
        List routePoints = routeData.routePoints;
        String routeId = routeData.routeId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = RouteData.childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || routeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, routeId);
        }
        // The list is written with the same lazily created serializer used to read it, and only
        // when it is non-null or defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || routePoints != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), routePoints);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || offlinePhone != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, offlinePhone);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
