/*
 * Encodes and decodes SupplierBalanceBidScreen routes as a structure holding one required int
 * element, ropId. The static block creates INSTANCE and its one-element descriptor. Deserialize
 * reads the value, builds a presence mask of 0 or 1 and passes both to the
 * SupplierBalanceBidScreen constructor. Serialize writes the int and closes the structure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SupplierBalanceBidScreenSerializer implements GeneratedSerializer {
    public static final SupplierBalanceBidScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SupplierBalanceBidScreenSerializer obj = new SupplierBalanceBidScreenSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.SupplierBalanceBidScreen", obj, 1);
        // Marked required; index 0 is the only valid element index.
        pluginGeneratedSerialDescriptor.addElement("ropId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean sequential = decodeBeginStructure.decodeSequentially();
        // i2 keeps 0 if ropId never arrives; z drives the index loop only in the non-sequential
        // path.
        int i2 = 0;
        boolean z = true;
        if (sequential) {
            i2 = decodeBeginStructure.decodeIntElement(serialDescriptor, 0);
            // Sequential input always contains the single element, so the mask is 1.
            i = 1;
        } else {
            int i3 = 0;
            while (z) {
                int index = decodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    i2 = decodeBeginStructure.decodeIntElement(serialDescriptor, 0);
                    // With one element the mask is set to 1 rather than OR-ed; a repeated ropId
                    // leaves it at 1 and keeps the last value read.
                    i3 = 1;
                } else {
                    // Any index other than 0 or -1 goes to SerializationErrors.throwUnknownField,
                    // with null returned if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            i = i3;
        }
        decodeBeginStructure.endStructure(serialDescriptor);
        // Example: an empty structure yields mask 0 and ropId 0, handed to the constructor as is.
        return new SupplierBalanceBidScreen(i, i2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SupplierBalanceBidScreen supplierBalanceBidScreen = (SupplierBalanceBidScreen) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, supplierBalanceBidScreen.ropId);
        beginStructure.endStructure(serialDescriptor);
    }
}
