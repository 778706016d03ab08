package app.pelrarel.response;

import app.ui4.MultiTypeDelegate;

/**
 * Serializer for VehicleTransferActCheckResult; the element order 0..5 set up in the static block
 * must match the indices used in childSerializers, deserialize and serialize.
 */
public final class VehicleTransferActCheckResultSerializer implements lt.GeneratedSerializer {
    public static final VehicleTransferActCheckResultSerializer instance;
    private static final jt.SerialDescriptor descriptor;

    @Override
    public final gt.KSerializer[] childSerializers() {
        ro.Lazy[] childSerializers = VehicleTransferActCheckResult.childSerializers;
        // One entry per element, in descriptor order; only check_id is non-nullable, the rest are
        // wrapped to accept null.
        return new gt.KSerializer[]{ht.BuiltinSerializersKt.Q(lt.IntSerializer.INSTANCE), lt.LongSerializer.INSTANCE, ht.BuiltinSerializersKt.Q(lt.StringSerializer.INSTANCE), ht.BuiltinSerializersKt.Q((gt.KSerializer) childSerializers[3].getValue()), ht.BuiltinSerializersKt.Q(lt.BooleanSerializer.INSTANCE), ht.BuiltinSerializersKt.Q(lt.IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kt.Decoder decoder) {
        jt.SerialDescriptor descriptor = VehicleTransferActCheckResultSerializer.descriptor;
        kt.CompositeDecoder inputcomposite = decoder.s(descriptor);
        ro.Lazy[] childSerializers = VehicleTransferActCheckResult.childSerializers;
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
            id = (Integer) inputcomposite.U(descriptor, 0, lt.IntSerializer.INSTANCE, (Integer) null);
            checkId = inputcomposite.p1(descriptor, 1);
            checkName = (String) inputcomposite.U(descriptor, 2, lt.StringSerializer.INSTANCE, (String) null);
            // The enum serializer comes from the lazy table at index 3, so it is built only on
            // first use.
            checkType = (CheckType) inputcomposite.U(descriptor, 3, (gt.DeserializationStrategy) childSerializers[3].getValue(), (CheckType) null);
            valueBoolean = (Boolean) inputcomposite.U(descriptor, 4, lt.BooleanSerializer.INSTANCE, (Boolean) null);
            integerValue = (Integer) inputcomposite.U(descriptor, 5, lt.IntSerializer.INSTANCE, (Integer) null);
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
                        id = (Integer) inputcomposite.U(descriptor, 0, lt.IntSerializer.INSTANCE, id);
                        presentFields = presentFields | 1;
                        break;
                    case 1:
                        checkId = inputcomposite.p1(descriptor, 1);
                        presentFields = presentFields | 2;
                        break;
                    case 2:
                        checkName = (String) inputcomposite.U(descriptor, 2, lt.StringSerializer.INSTANCE, checkName);
                        presentFields = presentFields | 4;
                        break;
                    case 3:
                        checkType = (CheckType) inputcomposite.U(descriptor, 3, (gt.DeserializationStrategy) childSerializers[3].getValue(), checkType);
                        presentFields = presentFields | 8;
                        break;
                    case 4:
                        valueBoolean = (Boolean) inputcomposite.U(descriptor, 4, lt.BooleanSerializer.INSTANCE, valueBoolean);
                        presentFields = presentFields | 16;
                        break;
                    case 5:
                        integerValue = (Integer) inputcomposite.U(descriptor, 5, lt.IntSerializer.INSTANCE, integerValue);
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
    public final jt.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.Encoder encoder, Object value) {
        VehicleTransferActCheckResult self = (VehicleTransferActCheckResult) value;
        jt.SerialDescriptor descriptor = VehicleTransferActCheckResultSerializer.descriptor;
        kt.CompositeEncoder output = encoder.s(descriptor);
        ro.Lazy[] childSerializers = VehicleTransferActCheckResult.childSerializers;

        // Optional fields are written only when non-null, unless the format asks for defaults to
        // be encoded.
        if (output.l(descriptor, 0) || self.id != null) {
            output.i(descriptor, 0, lt.IntSerializer.INSTANCE, self.id);
        }
        // check_id is required, so it is always written.
        output.n(descriptor, 1, self.checkId);

        if (output.l(descriptor, 2) || self.checkName != null) {
            output.i(descriptor, 2, lt.StringSerializer.INSTANCE, self.checkName);
        }
        if (output.l(descriptor, 3) || self.checkType != null) {
            output.i(descriptor, 3, (gt.SerializationStrategy) childSerializers[3].getValue(), self.checkType);
        }
        if (output.l(descriptor, 4) || self.valueBoolean != null) {
            output.i(descriptor, 4, lt.BooleanSerializer.INSTANCE, self.valueBoolean);
        }
        if (output.l(descriptor, 5) || self.integerValue != null) {
            output.i(descriptor, 5, lt.IntSerializer.INSTANCE, self.integerValue);
        }
        output.w(descriptor);
    }

    static {
        instance = new VehicleTransferActCheckResultSerializer();
        final lt.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new lt.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.VehicleTransferActCheckResult", instance, 6);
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
