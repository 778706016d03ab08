package app.dto;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for DeliveryHeaderResponse with eleven nullable, optional elements. The element index
 * order is shared by the descriptor, childSerializers, deserialize and serialize, so all four must
 * change together.
 */
public final class DeliveryHeaderResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer<DeliveryHeaderResponse> {
    public static final DeliveryHeaderResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new DeliveryHeaderResponseSerializer();
        // The serial name string and element count 11 must match the addElement calls below. The
        // second addElement argument true marks each element optional, so absent keys are allowed
        // on input.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.DeliveryHeaderResponse", INSTANCE, 11);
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
     * Entries are positional: entry k serializes element k, so this order must follow the
     * addElement order exactly.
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
        // Element 5 is written under the key p_way_type_id but held in the taskType field, so
        // renaming either side alone breaks the mapping.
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
     * Each bit of the presence mask n records which element was actually read. The constructor
     * receives the mask together with the values, in the order l, k, m, j, h, o, i, f, e, d, g.
     */
    @Override
    public final DeliveryHeaderResponse deserialize(Decoder decoder) {

        Long l, i;
        int n;
        Integer k, o;
        String m;
        Double j;
        Boolean h, f, e, d, g, c;

        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // In sequential mode every element is read in index order with no index lookup, so all
        // eleven count as present: 2047 is 2^11 - 1, all eleven bits set.
        if (composite.decodeSequentially()) {
            l = (Long) composite.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Void) null);
            k = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Void) null);
            m = (String) composite.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Void) null);
            j = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, (Void) null);
            h = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            o = (Integer) composite.decodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Void) null);
            i = (Long) composite.decodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Void) null);
            f = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            e = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 8, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            d = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 9, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            g = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 10, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Void) null);
            // Adding or removing an element means changing this constant, for example 12 elements
            // would give 4095.
            n = 2047;
        } else {
            Boolean z2 = null;
            Boolean z3 = null;
            i = null;
            l = null;
            Integer k2 = null;
            Double d2 = null;
            Boolean z4 = null;
            Boolean z5 = null;
            String k3 = null;
            Integer i2 = null;
            Boolean z6 = null;
            int n2 = 0;
            // Keys can arrive in any order. Each decoded index sets bit 1 << index, for example
            // index 10 sets 1024. Elements that never appear stay null with their bit clear.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed in, so a repeated key is decoded with the
                        // earlier value available rather than from null.
                        l = (Long) composite.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, l);
                        n2 |= 1;
                        break;
                    case 1:
                        i2 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, i2);
                        n2 |= 2;
                        break;
                    case 2:
                        k3 = (String) composite.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, k3);
                        n2 |= 4;
                        break;
                    case 3:
                        d2 = (Double) composite.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, d2);
                        n2 |= 8;
                        break;
                    case 4:
                        z2 = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, z2);
                        n2 |= 16;
                        break;
                    case 5:
                        k2 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, k2);
                        n2 |= 32;
                        break;
                    case 6:
                        i = (Long) composite.decodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.LongSerializer.INSTANCE, i);
                        n2 |= 64;
                        break;
                    case 7:
                        z5 = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, z5);
                        n2 |= 128;
                        break;
                    case 8:
                        z4 = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 8, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, z4);
                        n2 |= 256;
                        break;
                    case 9:
                        z6 = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 9, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, z6);
                        n2 |= 512;
                        break;
                    case 10:
                        z3 = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 10, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, z3);
                        n2 |= 1024;
                        break;
                    // An index outside 0..10 is handed to throwUnknownField, and no object is
                    // built.
                    default:
                        errors.SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
            n = n2;
            Boolean z7 = z2;
            o = k2;
            m = k3;
            h = z7;
            j = d2;
            k = i2;
            // Element 10 ends up in both c and g; only g is passed to the constructor.
            c = z3;
            f = z5;
            e = z4;
            d = z6;
            g = c;
        }
        // endStructure must run after every element read and before the object is built, keeping
        // the decoder's nesting balanced.
        composite.endStructure(descriptor2);
        return new app.dto.DeliveryHeaderResponse(n, l, k, m, j, h, o, i, f, e, d, g);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Each element is written only when it is non-null or the format asks for defaults, so a null
     * field is normally left out instead of written as null.
     */
    @Override
    public final void serialize(Encoder encoder, DeliveryHeaderResponse obj) {
        DeliveryHeaderResponse deliveryHeaderResponse = (DeliveryHeaderResponse) obj;
        Boolean bool = deliveryHeaderResponse.needRefuelOnRoute;
        Boolean bool2 = deliveryHeaderResponse.needRefuelSrc;
        Boolean bool3 = deliveryHeaderResponse.needRefuelDst;
        Boolean bool4 = deliveryHeaderResponse.driverNeedReturn;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Long l = deliveryHeaderResponse.id;
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || l != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, l);
        }
        Integer num = deliveryHeaderResponse.routeCarId;
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || num != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, num);
        }
        String str = deliveryHeaderResponse.dateTo;
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || str != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
        }
        Double d = deliveryHeaderResponse.totalPrice;
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || d != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, d);
        }
        Boolean bool5 = deliveryHeaderResponse.isAvia;
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || bool5 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, bool5);
        }
        Integer num2 = deliveryHeaderResponse.taskType;
        if (composite.shouldEncodeElementDefault(descriptor2, 5) || num2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, num2);
        }
        Long l2 = deliveryHeaderResponse.shippingId;
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || l2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, kotlinx.serialization.internal.LongSerializer.INSTANCE, l2);
        }
        // bool2, bool3, bool and bool4 were read at the top of this method. The indices 7 to 10
        // here must stay paired with needRefuelSrc, needRefuelDst, needRefuelOnRoute and
        // driverNeedReturn.
        if (composite.shouldEncodeElementDefault(descriptor2, 7) || bool2 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, bool2);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 8) || bool3 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, bool3);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 9) || bool != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, bool);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 10) || bool4 != null) {
            composite.encodeNullableSerializableElement(descriptor2, 10, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, bool4);
        }
        composite.endStructure(descriptor2);
    }
}
