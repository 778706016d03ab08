/*
 * Converts DeliveryUnloadingInfo to and from kotlinx.serialization formats as a fixed nine-field
 * structure, with INSTANCE as the single shared serializer. The static block builds the descriptor
 * that names each field by index. childSerializers, deserialize and serialize all address fields
 * by those same indices 0 to 8, so all three must change together with the descriptor. Decoding
 * either reads every field in order or loops over the indices the format reports. Each field read
 * is recorded as a bit in a mask that is passed to the DeliveryUnloadingInfo constructor. Encoding
 * always writes all nine fields in index order.
 */
package app.model;

import app.items.DeliveryViewItem;
import app.items.DeliveryViewItemSerializer;
import app.logistics.entities.ReturnFromPvz;
import app.logistics.entities.ReturnFromPvzSerializer;
import app.model3.SheetEventMarker;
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
import app.cart.model.TaskType;

public final class DeliveryUnloadingInfoSerializer implements GeneratedSerializer {

    public static final DeliveryUnloadingInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes it as its
        // owning serializer.
        DeliveryUnloadingInfoSerializer deliveryUnloadingInfoSerializer = new DeliveryUnloadingInfoSerializer();
        INSTANCE = deliveryUnloadingInfoSerializer;
        // 9 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.DeliveryUnloadingInfo", deliveryUnloadingInfoSerializer, 9);
        // The false argument marks each element as not optional. The order of these calls,
        // selectedItem at 0 through returns at 8, fixes the index every other method in this class
        // uses for that field.
        pluginGeneratedSerialDescriptor.addElement("selectedItem", false);
        pluginGeneratedSerialDescriptor.addElement("prileRiaId", false);
        pluginGeneratedSerialDescriptor.addElement("routeId", false);
        pluginGeneratedSerialDescriptor.addElement("isAvia", false);
        pluginGeneratedSerialDescriptor.addElement("geoErrorType", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("officeID", false);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("returns", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 4 and 5 come from DeliveryUnloadingInfo's lazily created serializer array and
        // serve geoErrorType and category. getValue resolves each on first use.
        Lazy[] lazyArr = DeliveryUnloadingInfo.childSerializers;
        // Array position equals element index. routeId at 2 and returns at 8 are wrapped with
        // getNullable so that null can be written and read.
        return new KSerializer[]{DeliveryViewItemSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue(), LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ReturnFromPvzSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        DeliveryViewItem selectedItem;
        long prileRiaId;
        Long routeId;
        boolean isAvia;
        SheetEventMarker geoErrorType;
        TaskType category;
        long officeID;
        String address;
        ReturnFromPvz returns;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        // This beginStructure is matched by the endStructure call after all fields are read.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DeliveryUnloadingInfo.childSerializers;
        // True only when the format promises every element in index order, so each one is read
        // directly without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            selectedItem = (DeliveryViewItem) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DeliveryViewItemSerializer.INSTANCE, null);
            prileRiaId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            routeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
            isAvia = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            geoErrorType = (SheetEventMarker) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            category = (TaskType) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            officeID = compositeDecoder.decodeLongElement(serialDescriptor, 6);
            address = compositeDecoder.decodeStringElement(serialDescriptor, 7);
            returns = (ReturnFromPvz) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ReturnFromPvzSerializer.INSTANCE, null);
            // 511 is 2^9 − 1, one bit per element, because all nine were read.
            mask = 511;
        } else {
            // These are the values for fields the input leaves out: zero for numbers, false for
            // isAvia and null for objects. Their mask bits stay clear.
            prileRiaId = 0;
            boolean reading = true;
            isAvia = false;
            category = null;
            geoErrorType = null;
            routeId = null;
            selectedItem = null;
            address = null;
            officeID = 0;
            mask = 0;
            returns = null;
            // Loops until decodeElementIndex returns -1, the end-of-structure marker.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as previousValue, so a repeated element is
                        // decoded against what was already read.
                        selectedItem = (DeliveryViewItem) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DeliveryViewItemSerializer.INSTANCE, selectedItem);
                        // Each case sets bit 1 << index. For example, input holding only
                        // selectedItem, prileRiaId and address gives mask 1 | 2 | 128 = 131.
                        // Setting the same bit twice leaves the mask unchanged.
                        mask |= 1;
                        break;
                    case 1:
                        prileRiaId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        routeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, routeId);
                        mask |= 4;
                        break;
                    case 3:
                        isAvia = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        geoErrorType = (SheetEventMarker) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), geoErrorType);
                        mask |= 16;
                        break;
                    case 5:
                        category = (TaskType) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), category);
                        mask |= 32;
                        break;
                    case 6:
                        officeID = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        address = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        returns = (ReturnFromPvz) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ReturnFromPvzSerializer.INSTANCE, returns);
                        mask |= 256;
                        break;
                    // Any index outside 0 to 8 is handed to SerializationErrors.throwUnknownField.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, so the constructor receives the record of which fields came from
        // the input alongside their values.
        return new DeliveryUnloadingInfo(mask, selectedItem, prileRiaId, routeId, isAvia, geoErrorType, category, officeID, address, returns);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // This is an unchecked cast, so passing an object of another type throws
        // ClassCastException.
        DeliveryUnloadingInfo value = (DeliveryUnloadingInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DeliveryUnloadingInfo.childSerializers;
        // Fields are written unconditionally in index order 0 to 8, using the same serializers as
        // childSerializers and deserialize.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, DeliveryViewItemSerializer.INSTANCE, value.selectedItem);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, value.prileRiaId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.routeId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, value.isAvia);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), value.geoErrorType);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), value.category);
        compositeEncoder.encodeLongElement(serialDescriptor, 6, value.officeID);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, value.address);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, ReturnFromPvzSerializer.INSTANCE, value.returns);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
