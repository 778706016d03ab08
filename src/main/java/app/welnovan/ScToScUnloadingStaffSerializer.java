/*
 * Converts ScToScUnloadingStaff to and from a structure with two optional Boolean elements,
 * needRefuelDst and needRefuelOnRoute. On read, each element sets its own mask bit, and the mask
 * and both values go to the three-argument constructor. On write, an element is emitted only when
 * it is non-null or the encoder asks for defaults. Both directions use BooleanSerializer for each
 * element.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScToScUnloadingStaffSerializer implements GeneratedSerializer {
    public static final ScToScUnloadingStaffSerializer INSTANCE = new ScToScUnloadingStaffSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ScToScUnloadingStaff", INSTANCE, 2);
        // true marks both elements as optional, so either may be missing from the input without an
        // unknown-field error.
        pluginGeneratedSerialDescriptor.addElement("needRefuelDst", true);
        pluginGeneratedSerialDescriptor.addElement("needRefuelOnRoute", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.Q(booleanSerializer), BuiltinSerializersKt.Q(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Stays null unless the input supplies needRefuelDst. needRefuelOnRoute is handled the
        // same way.
        Boolean needRefuelDst = null;
        int mask;
        Boolean needRefuelOnRoute = null;
        if (sequential) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            needRefuelDst = (Boolean) compositeDecoder.U(serialDescriptor, 0, booleanSerializer, null);
            needRefuelOnRoute = (Boolean) compositeDecoder.U(serialDescriptor, 1, booleanSerializer, null);
            // In sequential mode both elements are read in order, so both bits are set: 1 for
            // needRefuelDst plus 2 for needRefuelOnRoute gives 3.
            mask = 3;
        } else {
            boolean reading = true;
            int decodedMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Index 0 and index 1 are
                // the two fields, and anything else goes to throwUnknownField.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        needRefuelOnRoute = (Boolean) compositeDecoder.U(serialDescriptor, 1, BooleanSerializer.INSTANCE, needRefuelOnRoute);
                        // OR keeps bits already set. For example, input with only
                        // needRefuelOnRoute ends with mask 2, while needRefuelDst stays null.
                        decodedMask |= 2;
                    } else {
                        needRefuelDst = (Boolean) compositeDecoder.U(serialDescriptor, 0, BooleanSerializer.INSTANCE, needRefuelDst);
                        // Sets bit 0 without clearing bit 1, so the keys can arrive in either
                        // order. Both keys present give mask 3.
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            mask = decodedMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ScToScUnloadingStaff(mask, needRefuelDst, needRefuelOnRoute);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToScUnloadingStaff scToScUnloadingStaff = (ScToScUnloadingStaff) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes the element when the encoder wants defaults or when the value is non-null. For
        // example, needRefuelDst null and needRefuelOnRoute true, with defaults off, writes only
        // needRefuelOnRoute.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || scToScUnloadingStaff.needRefuelDst != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, scToScUnloadingStaff.needRefuelDst);
        }
        // Same rule for element 1, checked on its own so each field can be skipped independently.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || scToScUnloadingStaff.needRefuelOnRoute != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, scToScUnloadingStaff.needRefuelOnRoute);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
