/*
 * Converts a delivery-info record to and from any kotlinx.serialization format through one shared
 * serializer object. A static descriptor lists fifteen elements by wire name and index.
 * childSerializers, deserialize and serialize all address elements by those same indices, so the
 * three must stay aligned with the descriptor. Several element serializers come from fixed slots
 * of the lazily resolved DeliveryInfoStore.serializers array. Decoding collects the values plus a
 * bit mask of the elements seen and passes both to the DeliveryInfoStore constructor. Encoding
 * always writes elements 0 to 7, and writes 8 to 14 only when they are non-null or the format asks
 * for defaults.
 */
package app.store;

import java.util.List;
import java.util.Set;

import app.cart.model.TaskType;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state beyond the static descriptor, so the one INSTANCE is reused for every
 * call. It is also what DeliveryInfoStoreCompanion.serializer() returns.
 */
public final class DeliveryInfoStoreSerializer implements GeneratedSerializer {

    /**
     * Static initializers run in textual order, so INSTANCE is assigned before the static block
     * below. This means the descriptor constructor receives a non-null reference to it.
     */
    public static final DeliveryInfoStoreSerializer INSTANCE = new DeliveryInfoStoreSerializer();

    /**
     * Built once in the static block below and shared by every encode and decode call.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 15, is the element count and must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.DeliveryInfoStore", INSTANCE, 15);
        // Element indices follow the order of these calls, with id as 0 and shippingIds as 14.
        // Each string is the key formats read and write, so changing one changes the shape of
        // stored data.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("taskType", false);
        pluginGeneratedSerialDescriptor.addElement("isAvia", false);
        pluginGeneratedSerialDescriptor.addElement("hasActiveShipment", false);
        pluginGeneratedSerialDescriptor.addElement("routeId", false);
        // The keys total_price and date_to are snake_case while the matching Java variables are
        // camelCase. The key string, not the variable name, decides what is read and written.
        pluginGeneratedSerialDescriptor.addElement("total_price", false);
        pluginGeneratedSerialDescriptor.addElement("offices", false);
        pluginGeneratedSerialDescriptor.addElement("date_to", false);
        // From here on, elements 8 to 14 are marked optional (true) in the descriptor, while
        // elements 0 to 7 above are marked required (false).
        pluginGeneratedSerialDescriptor.addElement("orderRouted", true);
        pluginGeneratedSerialDescriptor.addElement("orderFact", true);
        pluginGeneratedSerialDescriptor.addElement("warehouseId", true);
        pluginGeneratedSerialDescriptor.addElement("warehouseAddress", true);
        pluginGeneratedSerialDescriptor.addElement("keyQr", true);
        pluginGeneratedSerialDescriptor.addElement("shippingId", true);
        pluginGeneratedSerialDescriptor.addElement("shippingIds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1, 6, 8, 9 and 14 of this array hold Lazy serializers for taskType, offices,
        // orderRouted, orderFact and shippingIds. getValue resolves each one on first use.
        Lazy[] lazySerializers = DeliveryInfoStore.serializers;
        // Array position equals descriptor index. Nullable elements are wrapped with getNullable
        // so their serializer accepts null; for example, index 4 routeId is a nullable Long while
        // index 0 id is a plain long.
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                (KSerializer) lazySerializers[1].getValue(),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) lazySerializers[6].getValue(),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[9].getValue()),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[14].getValue())
        };
    }

    /**
     * Reads one DeliveryInfoStore by one of two paths. On the sequential path the decoder supplies
     * all fifteen elements by index. Otherwise a keyed loop takes elements in whatever order the
     * input has them until the decoder returns -1.
     */
    @Override // KSerializer, DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure with the shared descriptor; it is closed by the matching
        // endStructure call after both decoding paths.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = DeliveryInfoStore.serializers;
        // Locals start at Java defaults (0, false or null). Any element the input never supplies
        // reaches the constructor with that value and its mask bit clear.
        long id = 0;
        // bit mask of the elements that were read
        int presenceMask = 0;
        TaskType taskType = null;
        boolean isAvia = false;
        boolean hasActiveShipment = false;
        Long routeId = null;
        String totalPrice = null;
        Set offices = null;
        Long dateTo = null;
        List orderRouted = null;
        List orderFact = null;
        Long warehouseId = null;
        String warehouseAddress = null;
        String keyQr = null;
        Long shippingId = null;
        List shippingIds = null;
        // sequential formats deliver every element in declaration order
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            // The previous-value argument is null here because sequential input supplies each
            // element exactly once.
            taskType = (TaskType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            isAvia = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            hasActiveShipment = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            routeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
            totalPrice = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            offices = (Set) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);
            dateTo = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, null);
            orderRouted = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), null);
            orderFact = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), null);
            warehouseId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, null);
            warehouseAddress = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, null);
            keyQr = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, null);
            shippingId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, null);
            shippingIds = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), null);
            // 32767 is 2^15 - 1, which sets all fifteen low bits to mark every element as read.
            presenceMask = 32767;
        } else {
            boolean decoding = true;
            while (decoding) {
                // decodeElementIndex returns the index of the next element present in the input,
                // or -1 when the structure ends.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        presenceMask |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous value, so a format that
                        // repeats an element can combine it with what was already read. The mask
                        // bit is 1 << index, here 2 for index 1.
                        taskType = (TaskType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), taskType);
                        presenceMask |= 2;
                        break;
                    case 2:
                        isAvia = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        presenceMask |= 4;
                        break;
                    case 3:
                        hasActiveShipment = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        presenceMask |= 8;
                        break;
                    case 4:
                        routeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, routeId);
                        presenceMask |= 16;
                        break;
                    case 5:
                        totalPrice = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, totalPrice);
                        presenceMask |= 32;
                        break;
                    case 6:
                        offices = (Set) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), offices);
                        presenceMask |= 64;
                        break;
                    case 7:
                        dateTo = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, dateTo);
                        presenceMask |= 128;
                        break;
                    case 8:
                        orderRouted = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), orderRouted);
                        presenceMask |= 256;
                        break;
                    case 9:
                        orderFact = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), orderFact);
                        // For example, an input holding only id and orderFact ends the loop with
                        // mask 1 | 512 = 513.
                        presenceMask |= 512;
                        break;
                    case 10:
                        warehouseId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, warehouseId);
                        presenceMask |= 1024;
                        break;
                    case 11:
                        warehouseAddress = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, warehouseAddress);
                        presenceMask |= 2048;
                        break;
                    case 12:
                        keyQr = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, keyQr);
                        presenceMask |= 4096;
                        break;
                    case 13:
                        shippingId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, shippingId);
                        presenceMask |= 8192;
                        break;
                    case 14:
                        shippingIds = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), shippingIds);
                        presenceMask |= 16384;
                        break;
                    default:
                        // Any other index, including negative codes other than -1, is handed to
                        // SerializationErrors.throwUnknownField, and no DeliveryInfoStore is
                        // built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Runs after both paths, so the decoder is told the structure is finished whether elements
        // came sequentially or by key.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is the first constructor argument, followed by the fifteen values in descriptor
        // order.
        return new DeliveryInfoStore(presenceMask, id, taskType, isAvia, hasActiveShipment, routeId, totalPrice, offices, dateTo, orderRouted, orderFact, warehouseId, warehouseAddress, keyQr, shippingId, shippingIds);
    }

    /**
     * Returns the static descriptor, so formats see the same element names and indices that
     * deserialize and serialize use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a DeliveryInfoStore; otherwise this cast throws ClassCastException before
        // anything is written.
        DeliveryInfoStore deliveryInfoStore = (DeliveryInfoStore) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = DeliveryInfoStore.serializers;
        // The optional fields are copied to locals once, so each is read a single time for both
        // its null check and its write.
        long id = deliveryInfoStore.id;
        List shippingIds = deliveryInfoStore.shippingIds;
        Long shippingId = deliveryInfoStore.shippingId;
        String keyQr = deliveryInfoStore.keyQr;
        String warehouseAddress = deliveryInfoStore.warehouseAddress;
        Long warehouseId = deliveryInfoStore.warehouseId;
        List orderFact = deliveryInfoStore.orderFact;
        List orderRouted = deliveryInfoStore.orderRouted;
        // Elements 0 to 7 are written unconditionally, including null routeId, totalPrice or
        // dateTo through the nullable element method.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), deliveryInfoStore.taskType);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, deliveryInfoStore.isAvia);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, deliveryInfoStore.hasActiveShipment);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, deliveryInfoStore.routeId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, deliveryInfoStore.totalPrice);
        // offices goes through the non-nullable encodeSerializableElement, which matches its
        // non-nullable child serializer at slot 6.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), deliveryInfoStore.offices);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, deliveryInfoStore.dateTo);
        // Optional elements are skipped when null unless shouldEncodeElementDefault returns true
        // for that index. For example, a null orderRouted with a format that omits defaults writes
        // no orderRouted key at all.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || orderRouted != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, (SerializationStrategy) lazySerializers[8].getValue(), orderRouted);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || orderFact != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, (SerializationStrategy) lazySerializers[9].getValue(), orderFact);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || warehouseId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, warehouseId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || warehouseAddress != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, warehouseAddress);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || keyQr != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, keyQr);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || shippingId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, shippingId);
        }
        // shippingIds is the last optional element, and its serializer comes from slot 14 of the
        // same lazy array used when decoding.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || shippingIds != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, (SerializationStrategy) lazySerializers[14].getValue(), shippingIds);
        }
        // Because every optional write above is conditional, the structure may close after as few
        // as eight elements.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
