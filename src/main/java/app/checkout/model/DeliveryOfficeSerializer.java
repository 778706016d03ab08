/*
 * Converts DeliveryOffice objects to and from the kotlinx.serialization structured format through
 * one shared descriptor that fixes fifteen named elements at indexes 0 to 14. Decoding takes the
 * sequential path when the format allows it, or otherwise loops over element indexes. Both paths
 * record each element they read as one bit in a mask, and that mask goes to the DeliveryOffice
 * constructor with the values. Encoding writes the elements in index order and omits
 * officeCategory and orderNumber when they are null, unless the format asks for defaults. The
 * serializers for indexes 7, 11 and 14 are read from the lazy array
 * DeliveryOffice.childSerializers.
 */
package app.checkout.model;

import java.util.List;

import app.cart.model.OfficeCategory;
import app.cart.model.OfficeCategorySerializer;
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
import errors.SerializationErrors;

public final class DeliveryOfficeSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created first in the static block because the descriptor built next
     * keeps a reference to it.
     */
    public static final DeliveryOfficeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // gt.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DeliveryOfficeSerializer deliveryOfficeSerializer = new DeliveryOfficeSerializer();
        INSTANCE = deliveryOfficeSerializer;
        // The descriptor receives this serializer and room for 15 elements. The order of the
        // addElement calls below sets each element's index, which deserialize, serialize and
        // childSerializers all rely on, so reordering them would mismatch values.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.domain.entities.DeliveryOffice", deliveryOfficeSerializer, 15);
        // The second argument marks an element as optional. Here only officeCategory and
        // orderNumber pass true, so every other element must be present in the input.
        pluginGeneratedSerialDescriptor.addElement("officeId", false);
        pluginGeneratedSerialDescriptor.addElement("latitude", false);
        pluginGeneratedSerialDescriptor.addElement("longitude", false);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("gate", false);
        pluginGeneratedSerialDescriptor.addElement("ttnId", false);
        pluginGeneratedSerialDescriptor.addElement("closeTime", false);
        pluginGeneratedSerialDescriptor.addElement("boxes", false);
        pluginGeneratedSerialDescriptor.addElement("isWarehouse", false);
        // Optional element index 9. serialize skips it when it is null and the format does not
        // request defaults.
        pluginGeneratedSerialDescriptor.addElement("officeCategory", true);
        pluginGeneratedSerialDescriptor.addElement("orderNumber", true);
        pluginGeneratedSerialDescriptor.addElement("pupAccessibility", false);
        pluginGeneratedSerialDescriptor.addElement("pupWorkSchedule", false);
        pluginGeneratedSerialDescriptor.addElement("pupWayInfo", false);
        pluginGeneratedSerialDescriptor.addElement("pupImgUrls", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = DeliveryOffice.childSerializers;
        KSerializer kSerializer = (KSerializer) DeliveryOffice.childSerializers[7].getValue();
        KSerializer kSerializer2 = (KSerializer) OfficeCategorySerializer.INSTANCE;
        // Position in this array must equal element index. Indexes 6 and 9 to 14 are wrapped as
        // nullable. Index 7 (boxes) is not wrapped, so a null there is not accepted by this
        // serializer.
        KSerializer[] kSerializerArr = {LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializer2), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[11].getValue()), BuiltinSerializersKt.getNullable(PupWorkScheduleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[14].getValue())};
        return kSerializerArr;
    }

    @Override // lt.GeneratedSerializer, gt.KSerializer, gt.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        SerialDescriptor serialDescriptor;
        List list;
        boolean z;
        int i;
        long j;
        long j2;
        String str;
        String str2;
        String str3;
        String address;
        long j3;
        boolean z2;
        int i2;
        List list2;
        double d;
        PupWorkSchedule pupWorkSchedule;
        Integer num;
        PupAccessibility pupAccessibility;
        OfficeCategory officeCategory;
        List list3;
        double d2;
        SerialDescriptor serialDescriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor2);
        // The same lazy array supplies the serializers for indexes 7, 11 and 14 on this path and
        // in serialize.
        lazyArr = DeliveryOffice.childSerializers;
        int i3 = 0;
        // When the decoder reports sequential mode, every element arrives in index order, so each
        // one is read once at its fixed index with no loop or bookkeeping.
        if (beginStructure.decodeSequentially()) {
            long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor2, 0);
            double decodeDoubleElement = beginStructure.decodeDoubleElement(serialDescriptor2, 1);
            double decodeDoubleElement2 = beginStructure.decodeDoubleElement(serialDescriptor2, 2);
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor2, 3);
            String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor2, 4);
            long decodeLongElement2 = beginStructure.decodeLongElement(serialDescriptor2, 5);
            // Null is passed as the previous value because nothing has been decoded yet for this
            // element.
            String str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 6, StringSerializer.INSTANCE, null);
            List list4 = (List) beginStructure.decodeSerializableElement(serialDescriptor2, 7, (DeserializationStrategy) lazyArr[7].getValue(), null);
            boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor2, 8);
            OfficeCategory officeCategory2 = (OfficeCategory) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 9, OfficeCategorySerializer.INSTANCE, null);
            Integer num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 10, IntSerializer.INSTANCE, null);
            PupAccessibility pupAccessibility2 = (PupAccessibility) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 11, (DeserializationStrategy) lazyArr[11].getValue(), null);
            PupWorkSchedule pupWorkSchedule2 = (PupWorkSchedule) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 12, PupWorkScheduleSerializer.INSTANCE, null);
            String str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 13, StringSerializer.INSTANCE, null);
            list3 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 14, (DeserializationStrategy) lazyArr[14].getValue(), null);
            pupWorkSchedule = pupWorkSchedule2;
            pupAccessibility = pupAccessibility2;
            officeCategory = officeCategory2;
            num = num2;
            str = str5;
            str2 = str4;
            str3 = decodeStringElement2;
            address = decodeStringElement;
            j2 = decodeLongElement;
            list = list4;
            // bit mask with all 15 fields present
            i = 32767;
            z = decodeBooleanElement;
            d = decodeDoubleElement2;
            d2 = decodeDoubleElement;
            j3 = decodeLongElement2;
            serialDescriptor = serialDescriptor2;
        } else {
            // Non-sequential path: elements may come in any order or be missing. Until an element
            // is read, object fields stay null and numeric or boolean fields stay 0 or false.
            OfficeCategory officeCategory3 = null;
            List list5 = null;
            PupWorkSchedule pupWorkSchedule3 = null;
            Integer num3 = null;
            PupAccessibility pupAccessibility3 = null;
            List list6 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            boolean z3 = false;
            boolean z4 = true;
            long j4 = 0;
            double d3 = 0.0d;
            double d4 = 0.0d;
            long j5 = 0;
            while (z4) {
                // Reading a key yields its element index. The loop continues until the decoder
                // signals that the structure is finished.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor2);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure value; it ends the loop.
                    case -1:
                        z4 = false;
                        continue;
                    case 0:
                        j4 = beginStructure.decodeLongElement(serialDescriptor2, 0);
                        // Each case ORs in bit 1 shifted by its index. For example, input holding
                        // only officeId, address and isWarehouse gives 1 | 8 | 256 = 265, leaving
                        // the bits of the other elements clear.
                        i3 |= 1;
                        continue;
                    case 1:
                        d4 = beginStructure.decodeDoubleElement(serialDescriptor2, 1);
                        i3 |= 2;
                        continue;
                    case 2:
                        d3 = beginStructure.decodeDoubleElement(serialDescriptor2, 2);
                        i3 |= 4;
                        continue;
                    case 3:
                        str7 = beginStructure.decodeStringElement(serialDescriptor2, 3);
                        i3 |= 8;
                        continue;
                    case 4:
                        str9 = beginStructure.decodeStringElement(serialDescriptor2, 4);
                        i3 |= 16;
                        continue;
                    case 5:
                        j5 = beginStructure.decodeLongElement(serialDescriptor2, 5);
                        i3 |= 32;
                        continue;
                    case 6:
                        // The value decoded so far is passed as the previous value. This matters
                        // only when the same element appears more than once.
                        str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 6, StringSerializer.INSTANCE, str6);
                        i3 |= 64;
                        continue;
                    case 7:
                        list5 = (List) beginStructure.decodeSerializableElement(serialDescriptor2, 7, (DeserializationStrategy) lazyArr[7].getValue(), list5);
                        i3 |= 128;
                        continue;
                    case 8:
                        z3 = beginStructure.decodeBooleanElement(serialDescriptor2, 8);
                        i3 |= 256;
                        continue;
                    case 9:
                        officeCategory3 = (OfficeCategory) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 9, OfficeCategorySerializer.INSTANCE, officeCategory3);
                        i3 |= 512;
                        continue;
                    case 10:
                        num3 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 10, IntSerializer.INSTANCE, num3);
                        i3 |= 1024;
                        continue;
                    case 11:
                        pupAccessibility3 = (PupAccessibility) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 11, (DeserializationStrategy) lazyArr[11].getValue(), pupAccessibility3);
                        i3 |= 2048;
                        continue;
                    case 12:
                        pupWorkSchedule3 = (PupWorkSchedule) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 12, PupWorkScheduleSerializer.INSTANCE, pupWorkSchedule3);
                        i3 |= 4096;
                        continue;
                    case 13:
                        str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 13, StringSerializer.INSTANCE, str8);
                        i3 |= 8192;
                        continue;
                    case 14:
                        list6 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor2, 14, (DeserializationStrategy) lazyArr[14].getValue(), list6);
                        i3 |= 16384;
                        continue;
                    default:
                        // An index outside 0 to 14 is passed to SerializationErrors.unknownField,
                        // and deserialize then returns null instead of building an object.
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
            // Copies the loop results into the locals shared with the sequential branch, so both
            // paths reach the same constructor call below.
            j = j5;
            j2 = j4;
            str = str8;
            str2 = str6;
            str3 = str9;
            address = str7;
            j3 = j;
            z2 = z3;
            i2 = i3;
            list2 = list5;
            d = d3;
            pupWorkSchedule = pupWorkSchedule3;
            num = num3;
            pupAccessibility = pupAccessibility3;
            officeCategory = officeCategory3;
            list3 = list6;
            d2 = d4;
            z = z2;
            i = i2;
            serialDescriptor = serialDescriptor2;
            list = list2;
        }
        // Closes the structure only after every element has been read and before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        // The presence mask comes first, so the constructor can tell which elements were absent.
        // The values follow in element index order.
        return new DeliveryOffice(i, j2, d2, d, address, str3, j3, str2, list, z, officeCategory, num, pupAccessibility, pupWorkSchedule, str, list3);
    }

    @Override // gt.KSerializer, gt.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        Lazy[] lazyArr;
        // The cast fails with ClassCastException if obj is not a DeliveryOffice.
        DeliveryOffice value = (DeliveryOffice) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        lazyArr = DeliveryOffice.childSerializers;
        long j = value.officeId;
        Integer num = value.orderNumber;
        // Elements 0 to 8 are written unconditionally, in index order.
        beginStructure.encodeLongElement(serialDescriptor, 0, j);
        beginStructure.encodeDoubleElement(serialDescriptor, 1, value.latitude);
        beginStructure.encodeDoubleElement(serialDescriptor, 2, value.longitude);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.address);
        beginStructure.encodeStringElement(serialDescriptor, 4, value.gate);
        beginStructure.encodeLongElement(serialDescriptor, 5, value.ttnId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.closeTime);
        beginStructure.encodeSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazyArr[7].getValue(), value.boxes);
        beginStructure.encodeBooleanElement(serialDescriptor, 8, value.isWarehouse);
        // officeCategory is written when the format wants defaults or the value is non-null. A
        // null category is otherwise omitted, and when that output is decoded, bit 512 stays
        // clear.
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 9);
        OfficeCategory officeCategory4 = value.officeCategory;
        if (shouldEncodeElementDefault3 || officeCategory4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, (SerializationStrategy) OfficeCategorySerializer.INSTANCE, officeCategory4);
        }
        // orderNumber follows the same rule as officeCategory: it is left out when null, unless
        // defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, num);
        }
        // Elements 11 to 14 are not optional, so they are written even when null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, (SerializationStrategy) lazyArr[11].getValue(), value.pupAccessibility);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, PupWorkScheduleSerializer.INSTANCE, value.pupWorkSchedule);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.pupWayInfo);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, (SerializationStrategy) lazyArr[14].getValue(), value.pupImgUrls);
        beginStructure.endStructure(serialDescriptor);
    }
}
