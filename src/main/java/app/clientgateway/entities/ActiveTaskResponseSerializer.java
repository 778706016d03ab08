/*
 * Converts ActiveTaskResponse to and from kotlinx.serialization formats through a seven-element
 * descriptor whose indices 0 to 6 each tie one wire key to one field: a nullable Long at index 0
 * and nullable Strings at 1 to 6. The static block builds the descriptor once, and INSTANCE is the
 * shared object reached through ActiveTaskResponseCompanion. Decoding builds a bit mask of the
 * keys it saw and passes that mask with the values to the ActiveTaskResponse constructor. Encoding
 * leaves out null fields unless the format asks for defaults.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActiveTaskResponseSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is initialised before the static block below runs, so the descriptor can be given
     * it as its owner; if these two initialisers were swapped, null would be passed instead.
     */
    public static final ActiveTaskResponseSerializer INSTANCE = new ActiveTaskResponseSerializer();
    /**
     * Set once in the static block; every method takes its element indices from it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The last argument, 7, is the element count; each addElement call below takes the next
        // index, so the order of those calls fixes the indices used throughout this class.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.ActiveTaskResponse",
            INSTANCE,
            7);
        // true marks each key as optional, so input may leave it out; in the loop branch a missing
        // key leaves its field null and its mask bit clear.
        pluginDescriptor.addElement("delivery_type_id", true);
        pluginDescriptor.addElement("prileria_id", true);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("started_at", true);
        pluginDescriptor.addElement("shipment_id", true);
        pluginDescriptor.addElement("route_type", true);
        pluginDescriptor.addElement("route_points_len", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Returns one serializer per element in index order, each wrapped by getNullable so a null on
     * the wire is accepted; index 0 is Long and the rest are String, matching the decode calls
     * below.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer deliveryTypeIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{deliveryTypeIdSerializer,
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit i (value 1 shl i) records that element i was decoded.
        int presenceMask;
        Long deliveryTypeId;
        String routePointsLen;
        String routeType;
        String shipmentId;
        String startedAt;
        String status;
        String prileRiaId;
        SerialDescriptor descriptor = ActiveTaskResponseSerializer.descriptor;
        // beginStructure is paired with the endStructure call after both branches.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // decodeSequentially is true when the format supplies every element in index order, so no
        // key lookup is needed and every bit can be set.
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            Long decodedDeliveryTypeId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String decodedPrileRiaId = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            String decodedStatus = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            String decodedStartedAt = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            String decodedShipmentId = (String) composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            String decodedRouteType = (String) composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            // After deliveryTypeId the locals are filled from index 6 down to index 1.
            deliveryTypeId = decodedDeliveryTypeId;
            routePointsLen = (String) composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            routeType = decodedRouteType;
            shipmentId = decodedShipmentId;
            startedAt = decodedStartedAt;
            status = decodedStatus;
            prileRiaId = decodedPrileRiaId;
            // All seven elements were read, so the mask is 1+2+4+8+16+32+64 = 127.
            presenceMask = 127;
        } else {
            // Every field starts null, so a key that never appears yields null with its bit left
            // clear.
            String readPrileRiaId = null;
            String readStatus = null;
            String readStartedAt = null;
            String readShipmentId = null;
            String readRouteType = null;
            String readRoutePointsLen = null;
            // reading stays 1 until decodeElementIndex reports the end of the structure.
            int reading = 1;
            presenceMask = 0;
            Long readDeliveryTypeId = null;
            while (reading != 0) {
                // Returns the index of the next key found, in whatever order the input has them,
                // or -1 when the structure is finished.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 sets reading to 0, and continue re-tests the while condition, which is
                    // now false.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The current value is handed over as the previous value, so a repeated
                        // key is decoded again and the new result replaces the stored one.
                        readDeliveryTypeId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, readDeliveryTypeId);
                        // For example, input holding only delivery_type_id and status ends with
                        // mask 1|4 = 5.
                        presenceMask |= 1;
                        break;
                    case 1:
                        readPrileRiaId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, readPrileRiaId);
                        presenceMask |= 2;
                        break;
                    case 2:
                        readStatus = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, readStatus);
                        presenceMask |= 4;
                        break;
                    case 3:
                        readStartedAt = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, readStartedAt);
                        presenceMask |= 8;
                        break;
                    case 4:
                        readShipmentId = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, readShipmentId);
                        presenceMask |= 16;
                        break;
                    case 5:
                        readRouteType = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, readRouteType);
                        presenceMask |= 32;
                        break;
                    case 6:
                        readRoutePointsLen = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, readRoutePointsLen);
                        presenceMask |= 64;
                        break;
                    // Any other index goes to SerializationErrors.throwUnknownField; the null
                    // return runs only if that call comes back, and it skips endStructure.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
            // Moves the loop results into the locals shared with the sequential branch, so one
            // constructor call serves both branches.
            deliveryTypeId = readDeliveryTypeId;
            routePointsLen = readRoutePointsLen;
            routeType = readRouteType;
            shipmentId = readShipmentId;
            startedAt = readStartedAt;
            status = readStatus;
            prileRiaId = readPrileRiaId;
        }
        // Ends the structure before the object is built, letting the format finish reading it.
        composite.endStructure(descriptor);
        // Arguments go in wire order, index 0 to 6.
        return new ActiveTaskResponse(presenceMask, deliveryTypeId, prileRiaId, status, startedAt, shipmentId, routeType, routePointsLen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActiveTaskResponse value = (ActiveTaskResponse) obj;
        // getClass() throws NullPointerException for a null obj, so nothing is written for a null
        // value.
        value.getClass();
        String routePointsLen = value.routePointsLen;
        String routeType = value.routeType;
        String shipmentId = value.shipmentId;
        String startedAt = value.startedAt;
        String status = value.status;
        String prileRiaId = value.prileRiaId;
        Long deliveryTypeId = value.deliveryTypeId;
        SerialDescriptor descriptor = ActiveTaskResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only when shouldEncodeElementDefault is true for its index, for
        // example when the format is set to encode defaults; a non-null field is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || deliveryTypeId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, deliveryTypeId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || prileRiaId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, prileRiaId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || status != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, status);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || startedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, startedAt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || shipmentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, shipmentId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || routeType != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, routeType);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || routePointsLen != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, routePointsLen);
        }
        // Closes the structure after the elements have been written in index order 0 to 6.
        composite.endStructure(descriptor);
    }
}
