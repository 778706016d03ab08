/*
 * Converts the AutoDebitScreen route to and from kotlinx.serialization's encoded form through one
 * shared descriptor built once in the static block. serialize writes driverId as element 0 inside
 * a structure. deserialize reads element indices until the decoder says it is done, then builds
 * the route from the value and a seen-mask. The descriptor's element order, childSerializers'
 * order and the indices used in both methods must stay in step.
 */
package app.navigation3;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of the AutoDebitScreen route: one required long element, driverId.
 */
public final class AutoDebitScreenSerializer implements GeneratedSerializer {

    public static final AutoDebitScreenSerializer INSTANCE = new AutoDebitScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already set here because its initializer comes earlier in the class, so the
        // descriptor receives the real serializer rather than null.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.AutoDebitScreen", INSTANCE, 1);
        // false means driverId is not optional, so it has no default.
        desc.addElement("driverId", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one serializer per element, in element index order: LongSerializer for driverId at
        // index 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // If the input carries no element 0, driverId reaches the constructor as 0 and mask as 0.
        long driverId = 0L;
        int mask = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which means no element is left.
            if (index == -1) {
                break;
            } else if (index == 0) {
                driverId = input.decodeLongElement(desc, 0);
                // Bit 1 records that driverId was read. If the element appears twice, the later
                // value wins.
                mask = 1;
            } else {
                SerializationErrors.unknownIndex(index);
                return null;
            }
        }
        // This closes the structure that beginStructure opened; each method pairs the two calls.
        input.endStructure(desc);
        return new AutoDebitScreen(mask, driverId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not an AutoDebitScreen fails here with ClassCastException.
        AutoDebitScreen value = (AutoDebitScreen) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeLongElement(desc, 0, value.driverId);
        output.endStructure(desc);
    }
}
