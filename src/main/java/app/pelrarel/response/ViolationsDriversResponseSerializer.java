package app.pelrarel.response;

import app.ui4.MultiTypeDelegate;
import java.util.List;

/**
 * Serializer for GetViolationsDriversByShipmentResponse: a required data list and an optional
 * meta.
 */
public final class ViolationsDriversResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ViolationsDriversResponseSerializer instance;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = GetViolationsDriversByShipmentResponse.childSerializers;
        // Both entries are nullable even though data is required to be present.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.Q((kotlinx.serialization.KSerializer) childSerializers[0].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(ViolationsDriversMetaSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ViolationsDriversResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder inputcomposite = decoder.s(descriptor);
        kotlin.Lazy[] childSerializers = GetViolationsDriversByShipmentResponse.childSerializers;
        List data = null;
        Meta meta;
        // bit mask of the fields read from the input
        int presentFields;
        // the decoder hands out all elements in declaration order
        if (inputcomposite.b1()) {
            data = (List) inputcomposite.U(descriptor, 0, (kotlinx.serialization.DeserializationStrategy) childSerializers[0].getValue(), (List) null);
            meta = (Meta) inputcomposite.U(descriptor, 1, ViolationsDriversMetaSerializer.INSTANCE, (Meta) null);
            // Sequential mode supplies both elements.
            presentFields = 3;
        } else {
            boolean reading = true;
            presentFields = 0;
            meta = null;
            while (reading) {
                int index = inputcomposite.J1(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        data = (List) inputcomposite.U(descriptor, 0, (kotlinx.serialization.DeserializationStrategy) childSerializers[0].getValue(), data);
                        presentFields = presentFields | 1;
                        break;
                    case 1:
                        meta = (Meta) inputcomposite.U(descriptor, 1, ViolationsDriversMetaSerializer.INSTANCE, meta);
                        presentFields = presentFields | 2;
                        break;
                    default:
                        // Only indices 0 and 1 exist here.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        inputcomposite.w(descriptor);
        return new GetViolationsDriversByShipmentResponse(presentFields, data, meta);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        GetViolationsDriversByShipmentResponse self = (GetViolationsDriversByShipmentResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ViolationsDriversResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.s(descriptor);
        kotlin.Lazy[] childSerializers = GetViolationsDriversByShipmentResponse.childSerializers;
        // data is required, so it is written even when null.
        output.i(descriptor, 0, (kotlinx.serialization.SerializationStrategy) childSerializers[0].getValue(), self.data);
        if (output.l(descriptor, 1) || self.meta != null) {
            output.i(descriptor, 1, ViolationsDriversMetaSerializer.INSTANCE, self.meta);
        }
        output.w(descriptor);
    }

    static {
        instance = new ViolationsDriversResponseSerializer();
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsDriversByShipmentResponse", instance, 2);
        // data must appear in the input; meta may be missing.
        pluginGeneratedSerialDescriptor.d("data", false);
        pluginGeneratedSerialDescriptor.d("meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
