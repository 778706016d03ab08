/*
 * Encodes ScToScLoadingStaff as a structure of five optional nullable elements: two longs,
 * prileRiaId and routeId, then three refuelling booleans. On writing, a null field is skipped
 * unless the format asks for default values. On reading, each element that arrives sets its own
 * bit in a mask, from bit 0 for index 0 up to bit 4 for index 4. The mask then goes to the
 * ScToScLoadingStaff constructor with the five values, with null for any value not read.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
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

public final class ScToScLoadingStaffSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ScToScLoadingStaffSerializer INSTANCE = new ScToScLoadingStaffSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices: two nullable longs at 0 and 1, and three
        // nullable booleans at 2 to 4.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ScToScLoadingStaff", INSTANCE, 5);
        // The names and order added here fix the indices used in serialize and deserialize, so
        // reordering them would change that mapping.
        pluginGeneratedSerialDescriptor.addElement("prileRiaId", true);
        pluginGeneratedSerialDescriptor.addElement("routeId", true);
        pluginGeneratedSerialDescriptor.addElement("needRefuelSrc", true);
        pluginGeneratedSerialDescriptor.addElement("needRefuelDst", true);
        pluginGeneratedSerialDescriptor.addElement("needRefuelOnRoute", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToScLoadingStaff value = (ScToScLoadingStaff) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Example: with prileRiaId null and a format that skips defaults, this element is left out
        // entirely. With a value of 42, it is written whatever the format says.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.prileRiaId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, value.prileRiaId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.routeId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, value.routeId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.needRefuelSrc != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, value.needRefuelSrc);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.needRefuelDst != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, value.needRefuelDst);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.needRefuelOnRoute != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, value.needRefuelOnRoute);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Long prileRiaId;
        Long routeId;
        Boolean needRefuelSrc;
        Boolean needRefuelDst;
        Boolean needRefuelOnRoute;
        int bitMask0 = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Without the sequential guarantee, any element may be absent or out of order, so all five
        // start as null.
        if (!input.decodeSequentially()) {
            prileRiaId = null;
            routeId = null;
            needRefuelSrc = null;
            needRefuelDst = null;
            needRefuelOnRoute = null;
            boolean isDone = false;
            while (!isDone) {
                index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // Bit values 1, 2, 4, 8 and 16 mark indices 0 through 4. For example, input
                    // holding only routeId and needRefuelDst ends with mask 2 | 8 = 10.
                    bitMask0 |= 1;
                    // The current value is passed as the previous one, so a repeated index lets
                    // the element serializer replace or merge it.
                    prileRiaId = (Long) input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, prileRiaId);
                } else if (index == 1) {
                    bitMask0 |= 2;
                    routeId = (Long) input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, routeId);
                } else if (index == 2) {
                    bitMask0 |= 4;
                    needRefuelSrc = (Boolean) input.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, needRefuelSrc);
                } else if (index == 3) {
                    bitMask0 |= 8;
                    needRefuelDst = (Boolean) input.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, needRefuelDst);
                } else if (index == 4) {
                    bitMask0 |= 16;
                    needRefuelOnRoute = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, needRefuelOnRoute);
                } else {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        } else {
            // Sequential input supplies all five elements in order, so each is read straight by
            // index, with null passed as no previous value.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            prileRiaId = (Long) input.decodeNullableSerializableElement(serialDesc, 0, longSerializer, null);
            routeId = (Long) input.decodeNullableSerializableElement(serialDesc, 1, longSerializer, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            needRefuelSrc = (Boolean) input.decodeNullableSerializableElement(serialDesc, 2, booleanSerializer, null);
            needRefuelDst = (Boolean) input.decodeNullableSerializableElement(serialDesc, 3, booleanSerializer, null);
            needRefuelOnRoute = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, booleanSerializer, null);
            // 31 is binary 11111, with all five bits set, because sequential input carries every
            // element.
            bitMask0 = 31;
        }
        input.endStructure(serialDesc);
        // Both the mask and the five values are passed on, so a null read from input and a field
        // never seen reach the constructor with different masks.
        return new ScToScLoadingStaff(bitMask0, prileRiaId, routeId, needRefuelSrc, needRefuelDst, needRefuelOnRoute);
    }
}
