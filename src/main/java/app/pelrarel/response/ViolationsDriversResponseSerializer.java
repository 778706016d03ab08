package app.pelrarel.response;

import app.ui4.MultiTypeDelegate;
import java.util.List;

/**
 * Serializer for GetViolationsDriversByShipmentResponse: a required data list and an optional
 * meta.
 */
public final class ViolationsDriversResponseSerializer implements lt.GeneratedSerializer {
    public static final ViolationsDriversResponseSerializer instance;
    private static final jt.SerialDescriptor descriptor;

    @Override
    public final gt.KSerializer[] childSerializers() {
        ro.Lazy[] childSerializers = GetViolationsDriversByShipmentResponse.childSerializers;
        // Both entries are nullable even though data is required to be present.
        return new gt.KSerializer[]{ht.BuiltinSerializersKt.Q((gt.KSerializer) childSerializers[0].getValue()), ht.BuiltinSerializersKt.Q(ViolationsDriversMetaSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kt.Decoder decoder) {
        jt.SerialDescriptor descriptor = ViolationsDriversResponseSerializer.descriptor;
        kt.CompositeDecoder inputcomposite = decoder.s(descriptor);
        ro.Lazy[] childSerializers = GetViolationsDriversByShipmentResponse.childSerializers;
        List data = null;
        Meta meta;
        // bit mask of the fields read from the input
        int presentFields;
        // the decoder hands out all elements in declaration order
        if (inputcomposite.b1()) {
            data = (List) inputcomposite.U(descriptor, 0, (gt.DeserializationStrategy) childSerializers[0].getValue(), (List) null);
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
                        data = (List) inputcomposite.U(descriptor, 0, (gt.DeserializationStrategy) childSerializers[0].getValue(), data);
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
    public final jt.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.Encoder encoder, Object value) {
        GetViolationsDriversByShipmentResponse self = (GetViolationsDriversByShipmentResponse) value;
        jt.SerialDescriptor descriptor = ViolationsDriversResponseSerializer.descriptor;
        kt.CompositeEncoder output = encoder.s(descriptor);
        ro.Lazy[] childSerializers = GetViolationsDriversByShipmentResponse.childSerializers;
        // data is required, so it is written even when null.
        output.i(descriptor, 0, (gt.SerializationStrategy) childSerializers[0].getValue(), self.data);
        if (output.l(descriptor, 1) || self.meta != null) {
            output.i(descriptor, 1, ViolationsDriversMetaSerializer.INSTANCE, self.meta);
        }
        output.w(descriptor);
    }

    static {
        instance = new ViolationsDriversResponseSerializer();
        final lt.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new lt.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsDriversByShipmentResponse", instance, 2);
        // data must appear in the input; meta may be missing.
        pluginGeneratedSerialDescriptor.d("data", false);
        pluginGeneratedSerialDescriptor.d("meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
