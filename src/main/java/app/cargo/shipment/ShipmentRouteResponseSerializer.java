/*
 * Converts ShipmentRouteResponse objects to and from a kotlinx.serialization format as a structure
 * of six optional, nullable elements: created_at, distance, id, planned_id, route_points and
 * updated_at, at indices 0 to 5. Five of them are strings handled by StringSerializer.
 * route_points uses the lazily built serializer in slot 4 of ShipmentRouteResponse.serializers,
 * which deserialize, serialize and childSerializers all read. The static initializer fixes the
 * element order, and every index used in the decode switch, the encode calls and the child
 * serializer array must match it. Decoding collects the values plus a bitmask of elements seen and
 * passes both to the constructor.
 */
package app.cargo.shipment;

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
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ShipmentRouteResponseSerializer implements GeneratedSerializer {
    public static final ShipmentRouteResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String createdAt;
        String distance;
        String id;
        String plannedId;
        List routePoints;
        String updatedAt;
        int seen;
        int element;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder createJsonDecoder = decoder.beginStructure(serialDescriptor);
        // Only slot 4 of this array is read here; getValue builds its serializer on first use.
        Lazy[] lazyArr = ShipmentRouteResponse.serializers;
        int i = 1;
        if (!createJsonDecoder.decodeSequentially()) {
            updatedAt = null;
            routePoints = null;
            plannedId = null;
            id = null;
            distance = null;
            createdAt = null;
            seen = 0;
            // Reads elements in whatever order the input gives them until decodeElementIndex
            // returns -1; absent elements keep their null start value.
            while (i != 0) {
                element = createJsonDecoder.decodeElementIndex(serialDescriptor);

                switch (element) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        createdAt = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, createdAt);
                        // Each element sets its own bit, 1 << index; for input holding only id and
                        // route_points, seen ends as 4 | 16 = 20.
                        seen |= 1;
                        break;
                    case 1:
                        distance = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, distance);
                        seen |= 2;
                        break;
                    case 2:
                        id = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, id);
                        seen |= 4;
                        break;
                    case 3:
                        plannedId = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, plannedId);
                        seen |= 8;
                        break;
                    case 4:
                        // The list already decoded is passed as the previous value to the
                        // serializer from slot 4; a first occurrence passes null.
                        routePoints = (List) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), routePoints);
                        seen |= 16;
                        break;
                    case 5:
                        updatedAt = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, updatedAt);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 is handed to
                        // SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(element);
                        return null;
                }
            }
        } else {
            // Sequential formats deliver all six elements in descriptor order, so each is read
            // once with no previous value.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            createdAt = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            distance = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            id = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            plannedId = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            routePoints = (List) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            updatedAt = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            // 63 is binary 111111, marking all six elements as present.
            seen = 63;
        }
        createJsonDecoder.endStructure(serialDescriptor);
        // Argument order follows the descriptor indices 0 to 5, with the bitmask first.
        return new ShipmentRouteResponse(seen, createdAt, distance, id, plannedId, routePoints, updatedAt);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ShipmentRouteResponse shipmentRouteResponse = (ShipmentRouteResponse) obj;
        // Calling getClass throws NullPointerException right away if obj is null.
        shipmentRouteResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder createJsonEncoder = encoder.beginStructure(serialDescriptor);
        String str = shipmentRouteResponse.updatedAt;
        List list = shipmentRouteResponse.routePoints;
        String str2 = shipmentRouteResponse.plannedId;
        String str3 = shipmentRouteResponse.id;
        String str4 = shipmentRouteResponse.distance;
        String str5 = shipmentRouteResponse.createdAt;
        Lazy[] lazyArr = ShipmentRouteResponse.serializers;
        // An element is written only if the format asks to encode defaults or its value is
        // non-null; when defaults are off, a response with only id set yields a single id entry.
        boolean m = createJsonEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        if (m || str5 != null) {
            createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, str5);
        }
        if (createJsonEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || str4 != null) {
            createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, str4);
        }
        if (createJsonEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || str3 != null) {
            createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, str3);
        }
        if (createJsonEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || str2 != null) {
            createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, str2);
        }
        if (createJsonEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || list != null) {
            // The list goes through the same slot 4 serializer used when decoding, so both
            // directions share one list format.
            createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), list);
        }
        if (createJsonEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || str != null) {
            createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, str);
        }
        createJsonEncoder.endStructure(serialDescriptor);
    }

    static {
        ShipmentRouteResponseSerializer deserializer = new ShipmentRouteResponseSerializer();
        INSTANCE = deserializer;
        // INSTANCE is assigned before the descriptor is built because the descriptor is
        // constructed with this serializer; 6 is the element count.
        PluginGeneratedSerialDescriptor elementCount = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentRouteResponse", deserializer, 6);
        // Each element is added as optional, so input may omit any of them; the order of these
        // calls defines indices 0 to 5.
        elementCount.addElement("created_at", true);
        elementCount.addElement("distance", true);
        elementCount.addElement("id", true);
        elementCount.addElement("planned_id", true);
        elementCount.addElement("route_points", true);
        elementCount.addElement("updated_at", true);
        descriptor = elementCount;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Returns nullable serializers in index order; slot 4 again supplies the route_points
        // serializer.
        Lazy[] lazyArr = ShipmentRouteResponse.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
