/*
 * Converts DriverOfferRequest to and from kotlinx.serialization formats as two required long
 * elements, driver_id and supplier_id. deserialize reads them either sequentially or through an
 * index loop, collecting a mask of the keys that appeared, and passes the mask and both values to
 * the DriverOfferRequest constructor. serialize always writes both longs.
 */
package app.data.entities;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class DriverOfferRequestSerializer implements GeneratedSerializer {
    public static final DriverOfferRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        DriverOfferRequestSerializer serializer = new DriverOfferRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.drivers.data.network.entities.DriverOfferRequest",
                serializer,
                2
        );
        // The false flag marks both elements as required rather than optional.
        descriptor2.addElement("driver_id", false);
        descriptor2.addElement("supplier_id", false);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Neither serializer is wrapped as nullable, unlike the other entities here.
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        long driverId;
        long supplierId;
        int mask;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        if (compositeDecoder.decodeSequentially()) {
            driverId = compositeDecoder.decodeLongElement(descriptor2, 0);
            supplierId = compositeDecoder.decodeLongElement(descriptor2, 1);
            // 3 sets both bits, since sequential decoding reads both elements.
            mask = 3;
        } else {
            // A missing key leaves its value at 0 and its bit clear: input with only driver_id
            // gives mask 1 and supplierId 0.
            driverId = 0;
            supplierId = 0;
            mask = 0;
            boolean shouldDecode = true;
            while (shouldDecode) {
                // -1 ends the loop, and an index other than 0 or 1 raises UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        driverId = compositeDecoder.decodeLongElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        supplierId = compositeDecoder.decodeLongElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Runs after the loop ends or after both sequential reads.
        compositeDecoder.endStructure(descriptor2);
        // The mask comes first, then the values in element order.
        return new DriverOfferRequest(mask, driverId, supplierId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DriverOfferRequest value = (DriverOfferRequest) obj;
        // Throws NullPointerException for a null argument before the structure begins.
        value.getClass();
        long supplierId = value.supplierId;
        long driverId = value.driverId;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // There is no default check here: both longs are written every time, in index order.
        compositeEncoder.encodeLongElement(descriptor2, 0, driverId);
        compositeEncoder.encodeLongElement(descriptor2, 1, supplierId);
        compositeEncoder.endStructure(descriptor2);
    }

}
