/*
 * Converts ShipmentsPackagesRequest to and from kotlinx.serialization encoders and decoders as a
 * single list element named shipments. Unlike the other elements in this package, it is declared
 * not optional. The list serializer is not built here: it is taken from element 0 of the lazily
 * initialized ShipmentsPackagesRequest.serializers array, and childSerializers, deserialize and
 * serialize all read that same slot. deserialize returns the list plus a one-bit mask, and
 * serialize writes the list unconditionally.
 */
package app.cargo.shipment;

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
import errors.SerializationErrors;

public final class ShipmentsPackagesRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block so it is non-null when passed to the
     * descriptor.
     */
    public static final ShipmentsPackagesRequestSerializer INSTANCE = new ShipmentsPackagesRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentsPackagesRequest", INSTANCE, 1);
        // The false flag marks shipments as not optional. It is the only element, so the count
        // above is 1.
        pluginGeneratedSerialDescriptor.addElement("shipments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // getValue forces the Lazy in slot 0 on first use, so the list serializer is created only
        // when needed.
        return new KSerializer[]{(KSerializer) ShipmentsPackagesRequest.serializers[0].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        Lazy[] serializers = ShipmentsPackagesRequest.serializers;
        // When b1 is true, the single element is read directly and mask becomes 1. Otherwise the
        // loop below runs.
        boolean sequential = compositeDecoder.b1();
        List shipments = null;
        // one bit per field that was read
        int mask = 0;
        if (sequential) {
            mask = 1;
            shipments = (List) compositeDecoder.O(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            // J1 supplies indices until -1. If shipments never appears, the list stays null and
            // mask stays 0, and both go to the constructor as they are.
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index except 0 goes to SerializationErrors.throwUnknownField. If that
                    // returns, deserialize yields null without calling w.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    shipments = (List) compositeDecoder.O(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), shipments);
                    mask |= 1;
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // Here the list comes before the mask, which is the reverse of the argument order in the
        // other response serializers.
        return new ShipmentsPackagesRequest(shipments, mask);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ShipmentsPackagesRequest shipmentsPackagesRequest = (ShipmentsPackagesRequest) obj;
        // A null obj throws NullPointerException here, before the encoder is opened.
        shipmentsPackagesRequest.getClass();
        List shipments = shipmentsPackagesRequest.shipments;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // The list is written without checking l or null, so serialize always emits element 0.
        compositeEncoder.k(serialDescriptor, 0, (SerializationStrategy) ShipmentsPackagesRequest.serializers[0].getValue(), shipments);
        compositeEncoder.w(serialDescriptor);
    }
}
