/*
 * Converts DeliveryHeaderResponse to and from any kotlinx.serialization format as eleven optional,
 * nullable elements under one shared static descriptor. The static block builds INSTANCE and the
 * descriptor once. childSerializers, deserialize and serialize all address elements by index, so
 * the addElement order, the childSerializers array, the decode switch and the encode sequence must
 * stay aligned. Decoding reads either every element in order or whatever indices the format
 * reports, then passes a bit mask of the elements read, followed by the eleven values, to the
 * DeliveryHeaderResponse constructor. Encoding writes an element only when it is non-null or when
 * the format asks for defaults to be written.
 */
package app.dto;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Has no instance fields; every method uses only the static descriptor and its own arguments.
 */
public final class DeliveryHeaderResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer<DeliveryHeaderResponse> {
    /**
     * Single shared instance. DeliveryHeaderResponseCompanion.serializer() returns it, and it is
     * handed to the descriptor when that is built.
     */
    public static final DeliveryHeaderResponseSerializer INSTANCE;
    /**
     * Describes the eleven elements; it is built once in the static block and returned by
     * getDescriptor.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes it as an argument. The count 11 must equal the number of addElement calls that
        // follow.
        INSTANCE = new DeliveryHeaderResponseSerializer();
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.DeliveryHeaderResponse", INSTANCE, 11);
        // Each addElement call takes the next index, so p_way_sheet_id is 0 and driver_need_return
        // is 10. The true flag marks an element optional, so input may omit it. Reordering these
        // calls renumbers every element and breaks the index-based code below.
        serialDescriptor.addElement("p_way_sheet_id", true);
        serialDescriptor.addElement("p_route_car_id", true);
        serialDescriptor.addElement("p_date_to", true);
        serialDescriptor.addElement("p_prew_total_price", true);
        serialDescriptor.addElement("p_is_avia", true);
        serialDescriptor.addElement("p_way_type_id", true);
        serialDescriptor.addElement("p_shipping_id", true);
        serialDescriptor.addElement("need_refuel_src", true);
        serialDescriptor.addElement("need_refuel_dst", true);
        serialDescriptor.addElement("need_refuel_on_route", true);
        serialDescriptor.addElement("driver_need_return", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer per element in index order, and the array position must equal the
     * element index. Every entry is wrapped by getNullable, so each element accepts an explicit
     * null as well as a value. The Long, Int, String, Double and Boolean serializers are each
     * fetched once and reused; for example, the Long one backs elements 0 and 6.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        kotlinx.serialization.KSerializer idSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        kotlinx.serialization.KSerializer routeCarIdSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kotlinx.serialization.KSerializer dateToSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        kotlinx.serialization.internal.DoubleSerializer doubleSerializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
        kotlinx.serialization.KSerializer totalPriceSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer);
        kotlinx.serialization.internal.BooleanSerializer booleanSerializer = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
        kotlinx.serialization.KSerializer isAviaSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer);
        kotlinx.serialization.KSerializer taskTypeSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer shippingIdSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        kotlinx.serialization.KSerializer refuelSrcSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer);
        kotlinx.serialization.KSerializer refuelDstSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer);
        kotlinx.serialization.KSerializer refuelOnRouteSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer);
        kotlinx.serialization.KSerializer needReturnSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(booleanSerializer);
        return new kotlinx.serialization.KSerializer[]{
                idSerializer,
                routeCarIdSerializer,
                dateToSerializer,
                totalPriceSerializer,
                isAviaSerializer,
                taskTypeSerializer,
                shippingIdSerializer,
                refuelSrcSerializer,
                refuelDstSerializer,
                refuelOnRouteSerializer,
                needReturnSerializer
        };
    }

    /**
     * Each bit of presenceMask records which element was actually read. The constructor receives
     * the mask together with the values, in element order.
     */
    @Override
    public final DeliveryHeaderResponse deserialize(Decoder decoder) {

        Long id, shippingId;
        int presenceMask;
        Integer routeCarId, taskType;
        String dateTo;
        Double totalPrice;
        Boolean isAvia, needRefuelSrc, needRefuelDst, needRefuelOnRoute, driverNeedReturn, decodedNeedReturn;

        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        // beginStructure opens the object, and the matching endStructure after both branches must
        // run before the result is built. Neither branch leaves early except through the
        // unknown-index case.
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // When the format reports sequential decoding, it supplies all eleven elements in index
        // order. Each one is therefore read directly by index, without asking which element comes
        // next.
        if (composite.decodeSequentially()) {
            // The null last argument means there is no earlier value to build on.
            id = (Long) composite.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Void) null);
            routeCarId = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Void) null);
            dateTo = (String) composite.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Void) null);
            totalPrice = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, (Void) null);
            isAvia = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            taskType = (Integer) composite.decodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Void) null);
            shippingId = (Long) composite.decodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Void) null);
            needRefuelSrc = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            needRefuelDst = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 8, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            needRefuelOnRoute = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 9, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            driverNeedReturn = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 10, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            // 2047 is 2^11 - 1, so all eleven presence bits are set because every element was
            // read.
            presenceMask = 2047;
        } else {
            // Every element starts as null with its bit clear. An element missing from the input
            // therefore reaches the constructor as null with a 0 in the mask.
            Boolean readIsAvia = null;
            Boolean readNeedReturn = null;
            shippingId = null;
            id = null;
            Integer readTaskType = null;
            Double readTotalPrice = null;
            Boolean readNeedRefuelDst = null;
            Boolean readNeedRefuelSrc = null;
            String readDateTo = null;
            Integer readRouteCarId = null;
            Boolean readNeedRefuelOnRoute = null;
            int readMask = 0;
            // Loops until the format reports the end of the object. Elements may arrive in any
            // order, any of them may be absent, and one may appear more than once.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    // -1 is the library's end-of-structure marker, which stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with it and the latest result replaces it. Then bit 1
                        // << index is ORed in, so a repeat leaves the mask unchanged.
                        id = (Long) composite.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, id);
                        readMask |= 1;
                        break;
                    case 1:
                        readRouteCarId = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, readRouteCarId);
                        readMask |= 2;
                        break;
                    case 2:
                        readDateTo = (String) composite.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, readDateTo);
                        readMask |= 4;
                        break;
                    case 3:
                        readTotalPrice = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, readTotalPrice);
                        readMask |= 8;
                        break;
                    case 4:
                        readIsAvia = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, readIsAvia);
                        readMask |= 16;
                        break;
                    case 5:
                        readTaskType = (Integer) composite.decodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, readTaskType);
                        readMask |= 32;
                        break;
                    case 6:
                        shippingId = (Long) composite.decodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.LongSerializer.INSTANCE, shippingId);
                        readMask |= 64;
                        break;
                    case 7:
                        readNeedRefuelSrc = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, readNeedRefuelSrc);
                        readMask |= 128;
                        break;
                    case 8:
                        readNeedRefuelDst = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 8, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, readNeedRefuelDst);
                        readMask |= 256;
                        break;
                    case 9:
                        readNeedRefuelOnRoute = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 9, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, readNeedRefuelOnRoute);
                        readMask |= 512;
                        break;
                    case 10:
                        readNeedReturn = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 10, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, readNeedReturn);
                        readMask |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 goes to throwUnknownField; the null return is
                        // reached only if that call returns.
                        errors.SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
            // Worked example: input holding only p_route_car_id (bit 2) and p_is_avia (bit 16)
            // leaves readMask at 2 | 16 = 18, and the other nine values stay null.
            presenceMask = readMask;
            // Copies the loop locals into the variables shared with the sequential branch, so one
            // endStructure and one constructor call serve both paths.
            Boolean decodedIsAvia = readIsAvia;
            taskType = readTaskType;
            dateTo = readDateTo;
            isAvia = decodedIsAvia;
            totalPrice = readTotalPrice;
            routeCarId = readRouteCarId;
            // Element 10 ends up in both decodedNeedReturn and driverNeedReturn; only
            // driverNeedReturn is passed to the constructor.
            decodedNeedReturn = readNeedReturn;
            needRefuelSrc = readNeedRefuelSrc;
            needRefuelDst = readNeedRefuelDst;
            needRefuelOnRoute = readNeedRefuelOnRoute;
            driverNeedReturn = decodedNeedReturn;
        }
        // Closes the object opened by beginStructure; it must follow the last element read.
        composite.endStructure(descriptor2);
        // The mask comes first, then element indices 0 to 10 in order. Several arguments share a
        // type (the Long ids, Integer routeCarId and taskType, the five Booleans), so reordering
        // them would compile but put values into the wrong fields.
        return new app.dto.DeliveryHeaderResponse(presenceMask, id, routeCarId, dateTo, totalPrice, isAvia, taskType, shippingId, needRefuelSrc, needRefuelDst, needRefuelOnRoute, driverNeedReturn);
    }

    /**
     * Returns the same static descriptor on every call; formats read element names and count from
     * it.
     */
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DeliveryHeaderResponse obj) {
        DeliveryHeaderResponse deliveryHeaderResponse = (DeliveryHeaderResponse) obj;
        Boolean needRefuelOnRoute = deliveryHeaderResponse.needRefuelOnRoute;
        Boolean needRefuelSrc = deliveryHeaderResponse.needRefuelSrc;
        Boolean needRefuelDst = deliveryHeaderResponse.needRefuelDst;
        Boolean driverNeedReturn = deliveryHeaderResponse.driverNeedReturn;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        // Opens the object; elements are then written in index order 0 to 10 before endStructure
        // closes it.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Long id = deliveryHeaderResponse.id;
        // Element 0 is written when it is non-null, or when it is null and
        // shouldEncodeElementDefault returns true for this index; otherwise its key is left out of
        // the output.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, id);
        }
        // Each remaining element follows the same rule: a null is omitted unless
        // shouldEncodeElementDefault is true for that index.
        Integer routeCarId = deliveryHeaderResponse.routeCarId;
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || routeCarId != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, routeCarId);
        }
        String dateTo = deliveryHeaderResponse.dateTo;
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || dateTo != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, dateTo);
        }
        Double totalPrice = deliveryHeaderResponse.totalPrice;
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || totalPrice != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, totalPrice);
        }
        Boolean isAvia = deliveryHeaderResponse.isAvia;
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || isAvia != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, isAvia);
        }
        Integer taskType = deliveryHeaderResponse.taskType;
        if (composite.shouldEncodeElementDefault(descriptor2, 5) || taskType != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, taskType);
        }
        Long shippingId = deliveryHeaderResponse.shippingId;
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || shippingId != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.LongSerializer.INSTANCE, shippingId);
        }
        // needRefuelSrc, needRefuelDst, needRefuelOnRoute and driverNeedReturn were read at the top
        // of this method. The indices 7 to 10 here must stay paired with them.
        if (composite.shouldEncodeElementDefault(descriptor2, 7) || needRefuelSrc != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, needRefuelSrc);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 8) || needRefuelDst != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, needRefuelDst);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 9) || needRefuelOnRoute != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, needRefuelOnRoute);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 10) || driverNeedReturn != null) {
            composite.encodeNullableSerializableElement(descriptor2, 10, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, driverNeedReturn);
        }
        // Closes the object; it must follow the last element write.
        composite.endStructure(descriptor2);
    }
}
