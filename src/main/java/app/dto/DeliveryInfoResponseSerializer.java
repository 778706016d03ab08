/*
 * Converts DeliveryInfoResponse to and from kotlinx.serialization formats as thirteen optional,
 * nullable elements under one shared static descriptor. Scalar elements use the built-in Long,
 * Int, String, Double and Boolean serializers, and element 10 uses ShippingDataSerializer. The
 * list elements 4, 8, 9 and 12 take their serializers from the
 * DeliveryInfoResponse.lazySerializers array, at the slot with the same number as the element.
 * childSerializers, deserialize and serialize must agree with the addElement order on every index.
 * Decoding passes a bit mask of the elements read, followed by the thirteen values in element
 * order, to the DeliveryInfoResponse constructor, and encoding writes each element that is
 * non-null or that the format wants written as a default.
 */
package app.dto;

import java.util.List;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Implements GeneratedSerializer without a type argument, so deserialize returns Object and
 * serialize takes Object, which is cast to DeliveryInfoResponse inside.
 */
public final class DeliveryInfoResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Single shared instance, returned by DeliveryInfoResponseCompanion.serializer() and passed to
     * the descriptor.
     */
    public static final DeliveryInfoResponseSerializer INSTANCE;
    /**
     * Thirteen-element descriptor built once in the static block; every encode and decode call is
     * keyed to it.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor constructor receives it, and the count
        // 13 must match the addElement calls.
        INSTANCE = new DeliveryInfoResponseSerializer();
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.DeliveryInfoResponse", INSTANCE, 13);
        // Indices follow call order: way_sheet_id is 0, details 4, order_routed 8, order_fact 9,
        // src_details 10 and shipping_ids 12. Each element is marked optional on input.
        pluginGeneratedSerialDescriptor.addElement("way_sheet_id", true);
        pluginGeneratedSerialDescriptor.addElement("route_car_id", true);
        pluginGeneratedSerialDescriptor.addElement("date_to", true);
        pluginGeneratedSerialDescriptor.addElement("total_price", true);
        pluginGeneratedSerialDescriptor.addElement("details", true);
        pluginGeneratedSerialDescriptor.addElement("is_avia", true);
        pluginGeneratedSerialDescriptor.addElement("task_type", true);
        pluginGeneratedSerialDescriptor.addElement("shipping_id", true);
        pluginGeneratedSerialDescriptor.addElement("order_routed", true);
        pluginGeneratedSerialDescriptor.addElement("order_fact", true);
        pluginGeneratedSerialDescriptor.addElement("src_details", true);
        pluginGeneratedSerialDescriptor.addElement("key_pvz_qr", true);
        pluginGeneratedSerialDescriptor.addElement("shipping_ids", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Each lazySerializers entry is a kotlin.Lazy, whose getValue builds the serializer on
        // first use and returns that same one afterwards. Only slots 4, 8, 9 and 12 are read,
        // matching the list elements.
        kotlin.Lazy[] lazyArr = DeliveryInfoResponse.lazySerializers;
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        kotlinx.serialization.KSerializer wayIdSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        kotlinx.serialization.KSerializer routeCarIdSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kotlinx.serialization.KSerializer dateToSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        kotlinx.serialization.KSerializer totalPriceSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
        kotlinx.serialization.KSerializer detailsSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) lazyArr[4].getValue());
        kotlinx.serialization.KSerializer isAviaSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
        kotlinx.serialization.KSerializer taskTypeSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer shippingIdSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        kotlinx.serialization.KSerializer orderRoutedSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) lazyArr[8].getValue());
        kotlinx.serialization.KSerializer orderFactSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) lazyArr[9].getValue());
        // Element 10 uses ShippingDataSerializer, and deserialize casts its result to SrcDetails.
        kotlinx.serialization.KSerializer srcDetailsSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(app.dto.ShippingDataSerializer.INSTANCE);
        kotlinx.serialization.KSerializer keyPvzQrSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        // Array position equals element index; the shipping_ids entry at index 12 is built inline.
        return new kotlinx.serialization.KSerializer[]{
                wayIdSerializer,
                routeCarIdSerializer,
                dateToSerializer,
                totalPriceSerializer,
                detailsSerializer,
                isAviaSerializer,
                taskTypeSerializer,
                shippingIdSerializer,
                orderRoutedSerializer,
                orderFactSerializer,
                srcDetailsSerializer,
                keyPvzQrSerializer,
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) lazyArr[12].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        // These locals are shared by both branches. list holds details (4), list3 order_routed
        // (8), list2 order_fact (9) and list4 shipping_ids (12), so their numeric suffixes do not
        // follow element order.
        Double d;
        Long l;
        List list;
        int n;
        List list2, list3;
        SrcDetails srcDetails;
        List list4;
        Boolean bool;
        Integer num3;
        Long l2;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Fetched once so both decoding branches use the same lazy serializer slots as
        // childSerializers.
        kotlin.Lazy[] lazyArr = DeliveryInfoResponse.lazySerializers;

        Integer num;
        String str, str1;

        boolean reading = true;
        // Sequential mode reads indices 0 to 12 in order into temporaries, then copies them into
        // the shared locals.
        if (composite.decodeSequentially()) {
            Long l3 = (Long) composite.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Void) null);
            num = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Void) null);
            String str2 = (String) composite.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Void) null);
            Double d2 = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, (Void) null);
            List list8 = (List) composite.decodeNullableSerializableElement(descriptor2, 4, (kotlinx.serialization.DeserializationStrategy) lazyArr[4].getValue(), (Void) null);
            Boolean bool2 = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            Integer num4 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Void) null);
            Long l4 = (Long) composite.decodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Void) null);
            List list9 = (List) composite.decodeNullableSerializableElement(descriptor2, 8, (kotlinx.serialization.DeserializationStrategy) lazyArr[8].getValue(), (Void) null);
            List list10 = (List) composite.decodeNullableSerializableElement(descriptor2, 9, (kotlinx.serialization.DeserializationStrategy) lazyArr[9].getValue(), (Void) null);
            SrcDetails srcDetails2 = (SrcDetails) composite.decodeNullableSerializableElement(descriptor2, 10, ShippingDataSerializer.INSTANCE, (Void) null);
            String str3 = (String) composite.decodeNullableSerializableElement(descriptor2, 11, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Void) null);
            List list5 = (List) composite.decodeNullableSerializableElement(descriptor2, 12, (kotlinx.serialization.DeserializationStrategy) lazyArr[12].getValue(), (Void) null);
            // 8191 is 2^13 - 1, so all thirteen presence bits are set.
            n = 8191;
            list = list8;
            str = str2;
            list2 = list10;
            list3 = list9;
            l = l3;
            l2 = l4;
            num3 = num4;
            bool = bool2;
            srcDetails = srcDetails2;
            d = d2;
            str1 = str3;
            list4 = list5;
        } else {
            // All values start as null with mask 0, so an absent element reaches the constructor
            // as null with its bit clear.
            Long l5 = null;
            Boolean bool3 = null;
            List list11 = null;
            String str4 = null;
            List list12 = null;
            String str5 = null;
            SrcDetails srcDetails3 = null;
            List list13 = null;
            Double d3 = null;
            List list15 = null;
            Integer num5 = null;
            Integer num6 = null;
            int n2 = 0;
            // l takes l5's initial null here. l5 is then used to collect element 7 (shipping_id),
            // not element 0.
            l = l5;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                // Inside this switch, continue and break both lead back to the while test, so the
                // cases ending in continue behave like the rest. Case -1 is the end-of-structure
                // marker and clears reading.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current value is passed as the previous value, and bit 1 << index
                        // records that the element was read; for example, route_car_id at index 1
                        // sets 2.
                        l = (Long) composite.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, l);
                        n2 |= 1;
                        continue;
                    case 1:
                        num5 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, num5);
                        n2 |= 2;
                        break;
                    case 2:
                        str4 = (String) composite.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, str4);
                        n2 |= 4;
                        break;
                    case 3:
                        d3 = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, d3);
                        n2 |= 8;
                        break;
                    case 4:
                        // Each list element is decoded with the serializer from the lazy slot with
                        // the same index, passing any list read so far.
                        list11 = (List) composite.decodeNullableSerializableElement(descriptor2, 4, (kotlinx.serialization.DeserializationStrategy) lazyArr[4].getValue(), list11);
                        n2 |= 16;
                        break;
                    case 5:
                        bool3 = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, bool3);
                        n2 |= 32;
                        break;
                    case 6:
                        num6 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, num6);
                        n2 |= 64;
                        break;
                    case 7:
                        l5 = (Long) composite.decodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.LongSerializer.INSTANCE, l5);
                        n2 |= 128;
                        break;
                    case 8:
                        list12 = (List) composite.decodeNullableSerializableElement(descriptor2, 8, (kotlinx.serialization.DeserializationStrategy) lazyArr[8].getValue(), list12);
                        n2 |= 256;
                        break;
                    case 9:
                        list15 = (List) composite.decodeNullableSerializableElement(descriptor2, 9, (kotlinx.serialization.DeserializationStrategy) lazyArr[9].getValue(), list15);
                        n2 |= 512;
                        break;
                    case 10:
                        // Element 10 is decoded with ShippingDataSerializer and the result is cast
                        // to SrcDetails.
                        srcDetails3 = (SrcDetails) composite.decodeNullableSerializableElement(descriptor2, 10, ShippingDataSerializer.INSTANCE, srcDetails3);
                        n2 |= 1024;
                        break;
                    case 11:
                        str5 = (String) composite.decodeNullableSerializableElement(descriptor2, 11, kotlinx.serialization.internal.StringSerializer.INSTANCE, str5);
                        n2 |= 2048;
                        break;
                    case 12:
                        list13 = (List) composite.decodeNullableSerializableElement(descriptor2, 12, (kotlinx.serialization.DeserializationStrategy) lazyArr[12].getValue(), list13);
                        n2 |= 4096;
                        continue;
                    default:
                        // Any index outside 0 to 12 goes to throwUnknownField; the null return is
                        // reached only if that call returns.
                        errors.SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
            // Worked example: input holding only way_sheet_id, details and shipping_ids leaves n2
            // = 1 | 16 | 4096 = 4113.
            n = n2;
            bool = bool3;
            num3 = num6;
            l2 = l5;
            num = num5;
            list = list11;
            list4 = list13;
            d = d3;
            list3 = list12;
            str = str4;
            list2 = list15;
            srcDetails = srcDetails3;
            str1 = str5;
        }
        composite.endStructure(descriptor2);
        // The order is mask, then elements 0 to 12: l, num, str, d, list, bool, num3, l2, list3
        // (order_routed), list2 (order_fact), srcDetails, str1, list4. Swapping list3 and list2
        // would compile, since both are List, but would exchange the two order lists.
        return new app.dto.DeliveryInfoResponse(n, l, num, str, d, list, bool, num3, l2, list3, list2, srcDetails, str1, list4);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        // Returns the same static descriptor on every call.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The fields for elements 4, 8, 9 and 10 are read before beginStructure; the rest are read
        // just before their own write.
        DeliveryInfoResponse deliveryInfoResponse = (DeliveryInfoResponse) obj;
        List list = deliveryInfoResponse.details;
        List list2 = deliveryInfoResponse.orderRouted;
        List list3 = deliveryInfoResponse.orderFact;
        SrcDetails srcDetails = deliveryInfoResponse.srcDetails;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        // Opens the object; elements are written in index order 0 to 12, then endStructure closes
        // it.
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Long l = deliveryInfoResponse.wayId;
        // An element is written when it is non-null, or as null when shouldEncodeElementDefault is
        // true for its index; otherwise its key is omitted. Every element below follows this rule.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || l != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, l);
        }
        Integer num = deliveryInfoResponse.routeCarId;
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || num != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, num);
        }
        String str = deliveryInfoResponse.dateTo;
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || str != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
        }
        Double d = deliveryInfoResponse.totalPrice;
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || d != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, d);
        }
        // Uses the same lazySerializers slots as childSerializers and deserialize for the list
        // elements.
        kotlin.Lazy[] lazyArr = DeliveryInfoResponse.lazySerializers;
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || list != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, (kotlinx.serialization.SerializationStrategy) lazyArr[4].getValue(), list);
        }
        Boolean bool = deliveryInfoResponse.isAvia;
        if (composite.shouldEncodeElementDefault(descriptor2, 5) || bool != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, bool);
        }
        Integer num2 = deliveryInfoResponse.taskType;
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || num2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, num2);
        }
        Long l2 = deliveryInfoResponse.shippingId;
        if (composite.shouldEncodeElementDefault(descriptor2, 7) || l2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.LongSerializer.INSTANCE, l2);
        }
        // Here list2 is orderRouted and goes to index 8, and list3 is orderFact and goes to index
        // 9. That is the reverse of the decoder's naming, where list3 holds index 8.
        if (composite.shouldEncodeElementDefault(descriptor2, 8) || list2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, (kotlinx.serialization.SerializationStrategy) lazyArr[8].getValue(), list2);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 9) || list3 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, (kotlinx.serialization.SerializationStrategy) lazyArr[9].getValue(), list3);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 10) || srcDetails != null) {
            // Element 10 is written with ShippingDataSerializer, the same serializer deserialize
            // reads it with.
            composite.encodeNullableSerializableElement(descriptor2, 10, app.dto.ShippingDataSerializer.INSTANCE, srcDetails);
        }
        String str2 = deliveryInfoResponse.keyPvzQr;
        if (composite.shouldEncodeElementDefault(descriptor2, 11) || str2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 11, kotlinx.serialization.internal.StringSerializer.INSTANCE, str2);
        }
        List list4 = deliveryInfoResponse.shippingIds;
        if (composite.shouldEncodeElementDefault(descriptor2, 12) || list4 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 12, (kotlinx.serialization.SerializationStrategy) lazyArr[12].getValue(), list4);
        }
        // Closes the object; it must follow the last element write.
        composite.endStructure(descriptor2);
    }
}
