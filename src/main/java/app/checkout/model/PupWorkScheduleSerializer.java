/*
 * Converts PupWorkSchedule objects to and from the kotlinx.serialization structured format using a
 * two-element descriptor, weekdays at index 0 and additional_data at index 1, both optional and
 * nullable. Decoding reads both elements at once in sequential mode, or otherwise loops over
 * indexes. Each element read sets one bit in a presence mask passed to the PupWorkSchedule
 * constructor. Encoding omits any element whose value is null unless the format requests defaults,
 * so a schedule with both fields null can encode as an empty structure.
 */
package app.checkout.model;

import java.util.List;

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
import kotlin.Lazy;
import errors.SerializationErrors;

public final class PupWorkScheduleSerializer implements GeneratedSerializer {
    public static final PupWorkScheduleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // gt.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PupWorkScheduleSerializer pupWorkScheduleSerializer = new PupWorkScheduleSerializer();
        INSTANCE = pupWorkScheduleSerializer;
        // The descriptor holds this serializer and two element slots; the addElement order below
        // fixes the indexes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.domain.entities.PupWorkSchedule", pupWorkScheduleSerializer, 2);
        // true marks both elements optional, so either key may be missing from the input.
        pluginGeneratedSerialDescriptor.addElement("weekdays", true);
        pluginGeneratedSerialDescriptor.addElement("additional_data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr;
        // Index 0 uses the lazily created serializer from PupWorkSchedule.childSerializers; index
        // 1 uses a nullable string serializer.
        lazyArr = PupWorkSchedule.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // gt.KSerializer, gt.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        int i;
        List list;
        String str;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        lazyArr = PupWorkSchedule.childSerializers;
        String str2 = null;
        // In sequential mode both elements are read in index order with no previous value.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            // Mask 3 is bits 1 and 2 together, marking both elements present.
            i = 3;
        } else {
            List list2 = null;
            boolean z2 = true;
            int i2 = 0;
            // Loops until the decoder returns -1, handling keys in any order.
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z2 = false;
                } else if (decodeElementIndex == 0) {
                    list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list2);
                    // Index 0 sets bit 1 and index 1 sets bit 2, so input holding only
                    // additional_data leaves a mask of 2.
                    i2 |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 is passed to
                        // SerializationErrors.unknownField, and deserialize returns null.
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                    }
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i2 |= 2;
                }
            }
            i = i2;
            list = list2;
            str = str2;
        }
        beginStructure.endStructure(serialDescriptor);
        // Unlike the field order, the constructor takes additionalData first, then the mask, then
        // the weekdays list.
        return new PupWorkSchedule(str, i, list);
    }

    @Override // gt.KSerializer, gt.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        Lazy[] lazyArr;
        PupWorkSchedule value = (PupWorkSchedule) obj;
        String str = value.additionalData;
        List list = value.weekDays;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        lazyArr = PupWorkSchedule.childSerializers;
        // A null weekdays list is left out unless the format asks for defaults; additional_data
        // follows the same rule below.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || list != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), list);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
