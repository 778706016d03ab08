/*
 * Converts DeliveryOfficeStore to and from any kotlinx.serialization format through a
 * fifteen-element descriptor. Its indexes 0 to 14 are shared by childSerializers, deserialize and
 * serialize, and each index also gives the value's bit in the presence mask (index i sets bit
 * 2^i). Decoding reads elements either in one fixed sequence or by index in any order, collecting
 * that mask, then hands the values and the mask to DeliveryOfficeStore's mask constructor, which
 * enforces the required elements. Encoding writes elements in index order and skips the three
 * optional ones when they hold their default and the format does not ask for defaults. INSTANCE
 * and descriptor are built once in the static initializer.
 */
package app.store;

import java.util.List;

import app.cart.model.OfficeCategory;
import app.cart.model.OfficeCategorySerializer;
import errors.SerializationErrors;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

public final class DeliveryOfficeStoreSerializer implements GeneratedSerializer {
    public static final DeliveryOfficeStoreSerializer INSTANCE;
    /**
     * Element names and optional flags; the position of each addElement call below is that
     * element's index and its bit in the mask.
     */
    private static final SerialDescriptor descriptor;

    static {
        DeliveryOfficeStoreSerializer deliveryOfficeStoreSerializer = new DeliveryOfficeStoreSerializer();
        INSTANCE = deliveryOfficeStoreSerializer;
        // The count 15 must match the number of addElement calls that follow, and this serializer
        // instance is passed in alongside the serial name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.DeliveryOfficeStore", deliveryOfficeStoreSerializer, 15);
        pluginGeneratedSerialDescriptor.addElement("officeId", false);
        pluginGeneratedSerialDescriptor.addElement("latitude", false);
        pluginGeneratedSerialDescriptor.addElement("longitude", false);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("gate", false);
        pluginGeneratedSerialDescriptor.addElement("ttnId", false);
        pluginGeneratedSerialDescriptor.addElement("closeTime", false);
        pluginGeneratedSerialDescriptor.addElement("isWarehouse", false);
        // The true flags mark isMiniWarehouse, officeCategory and orderNumber as optional, which
        // are exactly bits 256, 512 and 1024 left out of the 30975 required mask in
        // DeliveryOfficeStore.
        pluginGeneratedSerialDescriptor.addElement("isMiniWarehouse", true);
        pluginGeneratedSerialDescriptor.addElement("officeCategory", true);
        pluginGeneratedSerialDescriptor.addElement("orderNumber", true);
        pluginGeneratedSerialDescriptor.addElement("pupAccessibility", false);
        pluginGeneratedSerialDescriptor.addElement("pupWorkSchedule", false);
        pluginGeneratedSerialDescriptor.addElement("pupWayInfo", false);
        pluginGeneratedSerialDescriptor.addElement("pupImgUrls", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Elements 6 and 9 to 14 are wrapped with getNullable, so they may carry an explicit null;
        // the other eight are plain long, double, string and boolean serializers.
        Lazy[] lazyArr = DeliveryOfficeStore.serializers;
        // The order must match the element indexes 0 to 14, for example index 12 uses PupWorkScheduleStore
        // and index 14 uses the lazily created list serializer.
        return new KSerializer[]{LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(OfficeCategorySerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PupWorkScheduleStore.Companion.serializer()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[14].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // One local reference to the descriptor is passed to every element call so that all of
        // them refer to the same structure.
        SerialDescriptor desc = descriptor;
        // Every beginStructure is paired with the endStructure call after decoding finishes.
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = DeliveryOfficeStore.serializers;
        // bit mask of the elements that were present in the input
        int mask;
        long officeId;
        double latitude;
        double longitude;
        String address;
        String gate;
        long ttnId;
        String closeTime;
        boolean isWarehouse;
        boolean isMiniWarehouse;
        OfficeCategory officeCategory;
        Integer orderNumber;
        String pupAccessibility;
        PupWorkScheduleStore pupWorkSchedule;
        String pupWayInfo;
        List pupImgUrls;
        // When the format guarantees all fifteen elements in index order, each one is read exactly
        // once with no index lookup and no previous value.
        if (input.decodeSequentially()) {
            officeId = input.decodeLongElement(desc, 0);
            latitude = input.decodeDoubleElement(desc, 1);
            longitude = input.decodeDoubleElement(desc, 2);
            address = input.decodeStringElement(desc, 3);
            gate = input.decodeStringElement(desc, 4);
            ttnId = input.decodeLongElement(desc, 5);
            closeTime = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
            isWarehouse = input.decodeBooleanElement(desc, 7);
            isMiniWarehouse = input.decodeBooleanElement(desc, 8);
            officeCategory = (OfficeCategory) input.decodeNullableSerializableElement(desc, 9, OfficeCategorySerializer.INSTANCE, null);
            orderNumber = (Integer) input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, null);
            pupAccessibility = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, null);
            pupWorkSchedule = (PupWorkScheduleStore) input.decodeNullableSerializableElement(desc, 12, PupWorkScheduleStore.Companion.serializer(), null);
            pupWayInfo = (String) input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, null);
            pupImgUrls = (List) input.decodeNullableSerializableElement(desc, 14, (DeserializationStrategy) lazyArr[14].getValue(), null);
            // 32767 is 2^15 - 1, meaning every bit is set, so the required-field check in the
            // constructor always passes on this path.
            mask = 32767;
        } else {
            // Starting values used until each element arrives; an element that never appears keeps
            // its value here, and its missing bit then decides whether the constructor throws or
            // substitutes its own default.
            officeId = 0L;
            latitude = 0.0d;
            longitude = 0.0d;
            address = null;
            gate = null;
            ttnId = 0L;
            closeTime = null;
            isWarehouse = false;
            isMiniWarehouse = false;
            officeCategory = null;
            orderNumber = null;
            pupAccessibility = null;
            pupWorkSchedule = null;
            pupWayInfo = null;
            pupImgUrls = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns the next element's index in whatever order the input
                // has, and -1 ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        officeId = input.decodeLongElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        latitude = input.decodeDoubleElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        longitude = input.decodeDoubleElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        address = input.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        gate = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        ttnId = input.decodeLongElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // Passing the value read so far as the previous value is the library's
                        // hook for repeated elements. The bit is set even when the decoded value
                        // is null, so an explicit null counts as present.
                        closeTime = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, closeTime);
                        mask |= 64;
                        break;
                    case 7:
                        isWarehouse = input.decodeBooleanElement(desc, 7);
                        mask |= 128;
                        break;
                    case 8:
                        isMiniWarehouse = input.decodeBooleanElement(desc, 8);
                        mask |= 256;
                        break;
                    case 9:
                        officeCategory = (OfficeCategory) input.decodeNullableSerializableElement(desc, 9, OfficeCategorySerializer.INSTANCE, officeCategory);
                        mask |= 512;
                        break;
                    case 10:
                        orderNumber = (Integer) input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, orderNumber);
                        mask |= 1024;
                        break;
                    case 11:
                        pupAccessibility = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, pupAccessibility);
                        mask |= 2048;
                        break;
                    case 12:
                        pupWorkSchedule = (PupWorkScheduleStore) input.decodeNullableSerializableElement(desc, 12, PupWorkScheduleStore.Companion.serializer(), pupWorkSchedule);
                        mask |= 4096;
                        break;
                    case 13:
                        pupWayInfo = (String) input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, pupWayInfo);
                        mask |= 8192;
                        break;
                    case 14:
                        pupImgUrls = (List) input.decodeNullableSerializableElement(desc, 14, (DeserializationStrategy) lazyArr[14].getValue(), pupImgUrls);
                        mask |= 16384;
                        break;
                    // Any index outside 0 to 14 goes to SerializationErrors.throwUnknownField
                    // instead of being decoded.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Closes the structure before construction, so a missing-field exception from the
        // constructor comes after the decoder has finished with this object.
        input.endStructure(desc);
        // The constructor checks the mask. For example, input holding everything except
        // orderNumber gives mask 31743, which passes with orderNumber set to null; input without
        // gate lacks bit 16 and throws.
        return new DeliveryOfficeStore(mask, officeId, latitude, longitude, address, gate, ttnId, closeTime, isWarehouse, isMiniWarehouse, officeCategory, orderNumber, pupAccessibility, pupWorkSchedule, pupWayInfo, pupImgUrls);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object o) {
        // Only DeliveryOfficeStore values are accepted here; any other type fails at this cast.
        DeliveryOfficeStore deliveryOfficeStore = (DeliveryOfficeStore) o;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazyArr = DeliveryOfficeStore.serializers;
        long officeId = deliveryOfficeStore.officeId;
        Integer orderNumber = deliveryOfficeStore.orderNumber;
        OfficeCategory officeCategory = deliveryOfficeStore.officeCategory;
        boolean isMiniWarehouse = deliveryOfficeStore.isMiniWarehouse;
        // Elements are written in the same index order as the descriptor, which lets a sequential
        // decoder read them back in one pass.
        output.encodeLongElement(desc, 0, officeId);
        output.encodeDoubleElement(desc, 1, deliveryOfficeStore.latitude);
        output.encodeDoubleElement(desc, 2, deliveryOfficeStore.longitude);
        output.encodeStringElement(desc, 3, deliveryOfficeStore.address);
        output.encodeStringElement(desc, 4, deliveryOfficeStore.gate);
        output.encodeLongElement(desc, 5, deliveryOfficeStore.ttnId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(desc, 6, stringSerializer, deliveryOfficeStore.closeTime);
        output.encodeBooleanElement(desc, 7, deliveryOfficeStore.isWarehouse);
        // isMiniWarehouse is written only when it is true or the format wants defaults. A false
        // value that is left out comes back as false, because bit 256 stays clear on decoding.
        if (output.shouldEncodeElementDefault(desc, 8) || isMiniWarehouse) {
            output.encodeBooleanElement(desc, 8, isMiniWarehouse);
        }
        // A null officeCategory is written only when defaults are requested; otherwise it is
        // omitted and restored as null on decoding.
        if (output.shouldEncodeElementDefault(desc, 9) || officeCategory != null) {
            output.encodeNullableSerializableElement(desc, 9, OfficeCategorySerializer.INSTANCE, officeCategory);
        }
        // A null orderNumber is handled the same way: it is omitted unless defaults are requested,
        // and decoding restores it as null through the clear bit 1024.
        if (output.shouldEncodeElementDefault(desc, 10) || orderNumber != null) {
            output.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, orderNumber);
        }
        // Elements 11 to 14 are always written, even as null, because the descriptor marks them
        // required; leaving them out would make decoding fail the mask check.
        output.encodeNullableSerializableElement(desc, 11, stringSerializer, deliveryOfficeStore.pupAccessibility);
        output.encodeNullableSerializableElement(desc, 12, PupWorkScheduleStore.Companion.serializer(), deliveryOfficeStore.pupWorkSchedule);
        output.encodeNullableSerializableElement(desc, 13, stringSerializer, deliveryOfficeStore.pupWayInfo);
        // Uses the same lazily built list serializer from DeliveryOfficeStore.serializers[14] that
        // deserialize uses.
        output.encodeNullableSerializableElement(desc, 14, (SerializationStrategy) lazyArr[14].getValue(), deliveryOfficeStore.pupImgUrls);
        output.endStructure(desc);
    }
}
