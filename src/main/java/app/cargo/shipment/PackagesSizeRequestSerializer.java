/*
 * Converts PackagesSizeRequest objects to and from kotlinx.serialization formats as three required
 * elements: the approval code and shipment id as plain strings, and a package list. The list's
 * serializer comes from entry 2 of the lazily resolved array PackagesSizeRequest.serializers,
 * which childSerializers, deserialize and serialize all read. No element is nullable or skipped,
 * so serialize always writes all three. Deserialize reports the elements it read in a bit mask
 * handed to the PackagesSizeRequest constructor.
 */
package app.cargo.shipment;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PackagesSizeRequestSerializer implements GeneratedSerializer {
    public static final PackagesSizeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PackagesSizeRequestSerializer packagesSizeRequestSerializer = new PackagesSizeRequestSerializer();
        INSTANCE = packagesSizeRequestSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PackagesSizeRequest", packagesSizeRequestSerializer, 3);
        // false marks each element required rather than optional. The call order fixes the indexes
        // at 0, 1 and 2.
        generatedDescriptor.addElement("approval_code", false);
        generatedDescriptor.addElement("shipment_id", false);
        generatedDescriptor.addElement("package", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The two strings use StringSerializer directly, without a nullable wrapper, so null is
        // not accepted for them.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ((KSerializer) PackagesSizeRequest.serializers[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        // The lazy array is fetched once here, and getValue is called on entry 2 only when the
        // list element is decoded.
        Lazy[] serializers = PackagesSizeRequest.serializers;
        boolean sequential = s.decodeSequentially();
        String approvalCode = null;
        String shipmentId;
        List packages;
        int i;
        if (sequential) {
            // Sequential decoding reads the elements in descriptor order and sets the mask to 7,
            // meaning bits 0, 1 and 2.
            approvalCode = s.decodeStringElement(serialDescriptor, 0);
            shipmentId = s.decodeStringElement(serialDescriptor, 1);
            packages = (List) s.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            i = 7;
        } else {
            boolean reading = true;
            // In the keyed path a missing element leaves its bit clear. For example, input holding
            // only approval_code and package ends with i = 1 | 4 = 5 and shipmentId still null.
            i = 0;
            shipmentId = null;
            packages = null;
            while (reading) {
                int index = s.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The list read so far is passed as the previous value, so a
                                // repeated package key is decoded with it in hand.
                                packages = (List) s.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), packages);
                                i |= 4;
                            } else {
                                // An index outside 0 to 2 goes to throwUnknownField; if that
                                // returns, no object is built and null is returned.
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            shipmentId = s.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        approvalCode = s.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        s.endStructure(serialDescriptor);
        return new PackagesSizeRequest(i, approvalCode, shipmentId, packages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PackagesSizeRequest packagesSizeRequest = (PackagesSizeRequest) obj;
        // getClass() makes a null argument fail with a NullPointerException before the structure
        // is begun.
        packagesSizeRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PackagesSizeRequest.serializers;
        // All three elements are written without any default check, so the encoded form always
        // carries every field.
        s.encodeStringElement(serialDescriptor, 0, packagesSizeRequest.approvalCode);
        s.encodeStringElement(serialDescriptor, 1, packagesSizeRequest.shipmentId);
        s.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(), packagesSizeRequest.packages);
        s.endStructure(serialDescriptor);
    }
}
