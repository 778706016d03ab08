/*
 * Converts SetPackageRoutePointAbsentRequest objects to and from kotlinx.serialization formats as
 * a structure with one required string element, package_id. serialize always writes the value.
 * deserialize reads it, either in order or by index, and passes it with a one-bit mask showing
 * whether it was seen to the SetPackageRoutePointAbsentRequest constructor.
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

public final class SetPackageRoutePointAbsentRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before descriptor so the descriptor constructor on the next line
     * receives a non-null instance.
     */
    public static final SetPackageRoutePointAbsentRequestSerializer INSTANCE = new SetPackageRoutePointAbsentRequestSerializer();
    /**
     * The descriptor is created with room for one element; the static block then adds package_id
     * with optional false.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.SetPackageRoutePointAbsentRequest", INSTANCE, 1);

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("package_id", false);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String packageId;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // mask starts at 1 for sequential decoding, where the element is always read. The by-index
        // path resets it to 0 and sets it only when index 0 arrives, so an empty object gives mask
        // 0 and a null packageId.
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
                        // and null is returned without building a request.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    packageId = input.decodeStringElement(serialDesc, 0);
                    mask = 1;
                }
            }
        }
        input.endStructure(serialDesc);
        // The mask is passed first, then the value.
        return new SetPackageRoutePointAbsentRequest(mask, packageId);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        SetPackageRoutePointAbsentRequest value = (SetPackageRoutePointAbsentRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder out = encoder.beginStructure(serialDesc);
        // package_id is written unconditionally.
        out.encodeStringElement(serialDesc, 0, value.packageId);
        out.endStructure(serialDesc);
    }
}
