/*
 * Serializes ScToPupToScUnloadingScanScreen routes as five required elements: two longs (officeId
 * and prileRiaId), an int count of available boxes and two booleans (isAvia and isWarehouse). The
 * static block builds INSTANCE and the descriptor whose element order fixes the indexes used by
 * childSerializers, deserialize and serialize. Deserialize reads the elements either in fixed
 * order or index by index, records each element read in a five-bit mask, and passes the mask with
 * the values to the ScToPupToScUnloadingScanScreen constructor. Serialize writes all five elements
 * in order, with no default skipping because none is optional.
 */
package app.navigation3;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScToPupToScUnloadingScanScreenSerializer implements GeneratedSerializer {
    public static final ScToPupToScUnloadingScanScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScToPupToScUnloadingScanScreenSerializer obj = new ScToPupToScUnloadingScanScreenSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupToScUnloadingScanScreen", obj, 5);
        // All five elements are added with optional set to false, so each one is required in the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("officeId", false);
        pluginGeneratedSerialDescriptor.addElement("prileRiaId", false);
        pluginGeneratedSerialDescriptor.addElement("countAvailableBoxes", false);
        pluginGeneratedSerialDescriptor.addElement("isAvia", false);
        pluginGeneratedSerialDescriptor.addElement("isWarehouse", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // There is one serializer per element, in descriptor order: long, long, int, boolean,
        // boolean; shared instances are reused for the repeated types.
        return new KSerializer[]{longSerializer, longSerializer, IntSerializer.INSTANCE, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeBeginStructure = decoder.beginStructure(serialDescriptor);
        int countAvailableBoxes;
        boolean isAvia;
        boolean isWarehouse;
        int i;
        long officeId;
        long prileRiaId;
        // When the format reports sequential decoding, every element is read directly by its index
        // from 0 to 4.
        if (decodeBeginStructure.decodeSequentially()) {
            officeId = decodeBeginStructure.decodeLongElement(serialDescriptor, 0);
            prileRiaId = decodeBeginStructure.decodeLongElement(serialDescriptor, 1);
            countAvailableBoxes = decodeBeginStructure.decodeIntElement(serialDescriptor, 2);
            isAvia = decodeBeginStructure.decodeBooleanElement(serialDescriptor, 3);
            isWarehouse = decodeBeginStructure.decodeBooleanElement(serialDescriptor, 4);
            // All five fields are present
            i = 31;
        } else {
            // These are the fallback values for elements that never arrive: zeros and false, each
            // with its mask bit left clear.
            boolean z = true;
            countAvailableBoxes = 0;
            i = 0;
            officeId = 0L;
            prileRiaId = 0L;
            isAvia = false;
            isWarehouse = false;
            while (z) {
                // Index 0 sets bit 1, index 1 bit 2, index 2 bit 4, index 3 bit 8 and index 4 bit
                // 16, while -1 ends the loop.
                int index = decodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    officeId = decodeBeginStructure.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    prileRiaId = decodeBeginStructure.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    countAvailableBoxes = decodeBeginStructure.decodeIntElement(serialDescriptor, 2);
                    i |= 4;
                } else if (index == 3) {
                    isAvia = decodeBeginStructure.decodeBooleanElement(serialDescriptor, 3);
                    i |= 8;
                } else if (index == 4) {
                    isWarehouse = decodeBeginStructure.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                } else {
                    // Any other index is passed to SerializationErrors.throwUnknownField, and null
                    // is returned if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure runs after either decoding path, so the decoder finishes the structure
        // before the route is built.
        decodeBeginStructure.endStructure(serialDescriptor);
        // Example: input holding officeId, countAvailableBoxes and isWarehouse gives mask 1 + 4 +
        // 16 = 21, leaving prileRiaId at 0 and isAvia false.
        return new ScToPupToScUnloadingScanScreen(i, officeId, prileRiaId, countAvailableBoxes, isAvia, isWarehouse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, shared by every call.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToPupToScUnloadingScanScreen scToPupToScUnloadingScanScreen = (ScToPupToScUnloadingScanScreen) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in descriptor order; every value is a primitive and is written
        // unconditionally.
        beginStructure.encodeLongElement(serialDescriptor, 0, scToPupToScUnloadingScanScreen.officeId);
        beginStructure.encodeLongElement(serialDescriptor, 1, scToPupToScUnloadingScanScreen.prileRiaId);
        beginStructure.encodeIntElement(serialDescriptor, 2, scToPupToScUnloadingScanScreen.countAvailableBoxes);
        beginStructure.encodeBooleanElement(serialDescriptor, 3, scToPupToScUnloadingScanScreen.isAvia);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, scToPupToScUnloadingScanScreen.isWarehouse);
        beginStructure.endStructure(serialDescriptor);
    }
}
