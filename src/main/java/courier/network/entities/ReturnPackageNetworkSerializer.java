/*
 * Converts ReturnPackageNetwork objects to and from kotlinx.serialization formats as a structure
 * with one required string element, package_id. The class is typed by ReturnPackageNetwork, so
 * deserialize returns that type directly and serialize takes it without a cast. deserialize
 * reports through a one-bit mask whether package_id was seen, and passes that mask with the value
 * to the ReturnPackageNetwork constructor.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ReturnPackageNetworkSerializer implements GeneratedSerializer<ReturnPackageNetwork> {
    /**
     * INSTANCE is declared before descriptor so the descriptor constructor receives a non-null
     * instance.
     */
    public static final ReturnPackageNetworkSerializer INSTANCE = new ReturnPackageNetworkSerializer();
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.ReturnPackageNetwork", INSTANCE, 1);

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("package_id", false);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final ReturnPackageNetwork deserialize(Decoder decoder) {
        String packageId;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // mask starts at 1 because sequential decoding always reads the element. The by-index path
        // resets it to 0 and sets it to 1 only when index 0 is read, so an empty object yields
        // mask 0 and a null packageId.
        int mask = 1;
        if (input.decodeSequentially()) {
            packageId = input.decodeStringElement(serialDesc, 0);
        } else {
            packageId = null;
            boolean decoding = true;
            mask = 0;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 goes to SerializationErrors.throwUnknownField,
                        // and null is returned instead of an object.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    packageId = input.decodeStringElement(serialDesc, 0);
                    mask = 1;
                }
            }
        }
        input.endStructure(serialDesc);
        // The mask is passed ahead of the value, so the constructor can tell an absent package_id
        // from a read one.
        return new ReturnPackageNetwork(mask, packageId);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, ReturnPackageNetwork value) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // package_id is written every time, with no default check.
        output.encodeStringElement(serialDesc, 0, value.packageId);
        output.endStructure(serialDesc);
    }
}
