package app.pelrarel.response;

import app.ui4.MultiTypeDelegate;

/**
 * Serializer for VehicleTransferActCheckResult; the element order 0..5 set up in the static block
 * must match the indices used in childSerializers, deserialize and serialize.
 */
public final class VehicleTransferActCheckResultSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final VehicleTransferActCheckResultSerializer instance;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = VehicleTransferActCheckResult.childSerializers;
        // One entry per element, in descriptor order; only check_id is non-nullable, the rest are
        // wrapped to accept null.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.Q(kotlinx.serialization.internal.IntSerializer.INSTANCE), kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.Q(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.Q((kotlinx.serialization.KSerializer) childSerializers[3].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(kotlinx.serialization.internal.IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = VehicleTransferActCheckResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder inputcomposite = decoder.s(descriptor);
        kotlin.Lazy[] childSerializers = VehicleTransferActCheckResult.childSerializers;
        Integer id = null;
        CheckType checkType;
        Integer integerValue;
        // bit mask of the fields read from the input
        int presentFields;
        Boolean valueBoolean;
        String checkName;
        long checkId;
        // the decoder hands out all elements in declaration order
        if (inputcomposite.b1()) {
            id = (Integer) inputcomposite.U(descriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Integer) null);
            checkId = inputcomposite.p1(descriptor, 1);
            checkName = (String) inputcomposite.U(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, (String) null);
            // The enum serializer comes from the lazy table at index 3, so it is built only on
            // first use.
            checkType = (CheckType) inputcomposite.U(descriptor, 3, (kotlinx.serialization.DeserializationStrategy) childSerializers[3].getValue(), (CheckType) null);
            valueBoolean = (Boolean) inputcomposite.U(descriptor, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (Boolean) null);
            integerValue = (Integer) inputcomposite.U(descriptor, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Integer) null);
            presentFields = 63;
        } else {
            boolean reading = true;
            presentFields = 0;
            valueBoolean = null;
            integerValue = null;
            checkId = 0L;
            checkName = null;
            checkType = null;
            while (reading) {
                // Index -1 ends the object; any index outside 0..5 is rejected as an unknown
                // field.
                int index = inputcomposite.J1(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (Integer) inputcomposite.U(descriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, id);
                        presentFields = presentFields | 1;
                        break;
                    case 1:
                        checkId = inputcomposite.p1(descriptor, 1);
                        presentFields = presentFields | 2;
                        break;
                    case 2:
                        checkName = (String) inputcomposite.U(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, checkName);
                        presentFields = presentFields | 4;
                        break;
                    case 3:
                        checkType = (CheckType) inputcomposite.U(descriptor, 3, (kotlinx.serialization.DeserializationStrategy) childSerializers[3].getValue(), checkType);
                        presentFields = presentFields | 8;
                        break;
                    case 4:
                        valueBoolean = (Boolean) inputcomposite.U(descriptor, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, valueBoolean);
                        presentFields = presentFields | 16;
                        break;
                    case 5:
                        integerValue = (Integer) inputcomposite.U(descriptor, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, integerValue);
                        presentFields = presentFields | 32;
                        break;
                    default:
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Ends the structure; it must run before the object is built so the decoder can check it
        // was fully consumed.
        inputcomposite.w(descriptor);
        return new VehicleTransferActCheckResult(presentFields, id, checkId, checkName, checkType, valueBoolean, integerValue);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        VehicleTransferActCheckResult self = (VehicleTransferActCheckResult) value;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = VehicleTransferActCheckResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.s(descriptor);
        kotlin.Lazy[] childSerializers = VehicleTransferActCheckResult.childSerializers;

        // Optional fields are written only when non-null, unless the format asks for defaults to
        // be encoded.
        if (output.l(descriptor, 0) || self.id != null) {
            output.i(descriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, self.id);
        }
        // check_id is required, so it is always written.
        output.n(descriptor, 1, self.checkId);

        if (output.l(descriptor, 2) || self.checkName != null) {
            output.i(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.checkName);
        }
        if (output.l(descriptor, 3) || self.checkType != null) {
            output.i(descriptor, 3, (kotlinx.serialization.SerializationStrategy) childSerializers[3].getValue(), self.checkType);
        }
        if (output.l(descriptor, 4) || self.valueBoolean != null) {
            output.i(descriptor, 4, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, self.valueBoolean);
        }
        if (output.l(descriptor, 5) || self.integerValue != null) {
            output.i(descriptor, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, self.integerValue);
        }
        output.w(descriptor);
    }

    static {
        instance = new VehicleTransferActCheckResultSerializer();
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.VehicleTransferActCheckResult", instance, 6);
        // The boolean marks the element optional; check_id is the only required one.
        pluginGeneratedSerialDescriptor.d("id", true);
        pluginGeneratedSerialDescriptor.d("check_id", false);
        pluginGeneratedSerialDescriptor.d("check_name", true);
        pluginGeneratedSerialDescriptor.d("check_type", true);
        pluginGeneratedSerialDescriptor.d("value_boolean", true);
        pluginGeneratedSerialDescriptor.d("integer_value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
