package app.pelrarel.response;

import app.domain2.PrileriaStatus;
import app.ui4.MultiTypeDelegate;
import java.util.List;

/**
 * Serializer for GetCurrentWaybillResponse with eight elements; indices here must stay aligned
 * with the descriptor built in the static block.
 */
public final class CurrentWaybillResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CurrentWaybillResponseSerializer instance;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = GetCurrentWaybillResponse.childSerializers;
        // Only trip_feature (index 4) is a plain non-nullable Boolean; both driver slots share
        // DriverInfoResponseSerializer.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.Q(kotlinx.serialization.internal.LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.Q((kotlinx.serialization.KSerializer) childSerializers[1].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.Q(DriverInfoResponseSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.Q(DriverInfoResponseSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.Q((kotlinx.serialization.KSerializer) childSerializers[7].getValue())};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = CurrentWaybillResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder inputcomposite = decoder.s(descriptor);
        kotlin.Lazy[] childSerializers = GetCurrentWaybillResponse.childSerializers;
        List acts;
        Long tripId;
        DriverInfoResponse secondDriverInfo;
        DriverInfoResponse driverInfo;
        String dateClosedPlan;
        boolean tripFeature;
        String dateOpened;
        // bit mask of the fields read from the input
        int presentFields;
        PrileriaStatus status;
        // the decoder hands out all elements in declaration order
        if (inputcomposite.b1()) {
            tripId = (Long) inputcomposite.U(descriptor, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Long) null);
            status = (PrileriaStatus) inputcomposite.U(descriptor, 1, (kotlinx.serialization.DeserializationStrategy) childSerializers[1].getValue(), (PrileriaStatus) null);
            dateOpened = (String) inputcomposite.U(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, (String) null);
            dateClosedPlan = (String) inputcomposite.U(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, (String) null);
            tripFeature = inputcomposite.A1(descriptor, 4);
            driverInfo = (DriverInfoResponse) inputcomposite.U(descriptor, 5, DriverInfoResponseSerializer.INSTANCE, (DriverInfoResponse) null);
            secondDriverInfo = (DriverInfoResponse) inputcomposite.U(descriptor, 6, DriverInfoResponseSerializer.INSTANCE, (DriverInfoResponse) null);
            acts = (List) inputcomposite.U(descriptor, 7, (kotlinx.serialization.DeserializationStrategy) childSerializers[7].getValue(), (List) null);
            presentFields = 255;
        } else {
            boolean reading = true;
            // trip_feature stays false when the input omits it.
            tripFeature = false;
            acts = null;
            secondDriverInfo = null;
            driverInfo = null;
            tripId = null;
            status = null;
            dateOpened = null;
            presentFields = 0;
            dateClosedPlan = null;
            while (reading) {
                int index = inputcomposite.J1(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        tripId = (Long) inputcomposite.U(descriptor, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, tripId);
                        presentFields |= 1;
                        break;
                    case 1:
                        status = (PrileriaStatus) inputcomposite.U(descriptor, 1, (kotlinx.serialization.DeserializationStrategy) childSerializers[1].getValue(), status);
                        presentFields |= 2;
                        break;
                    case 2:
                        dateOpened = (String) inputcomposite.U(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, dateOpened);
                        presentFields |= 4;
                        break;
                    case 3:
                        dateClosedPlan = (String) inputcomposite.U(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, dateClosedPlan);
                        presentFields |= 8;
                        break;
                    case 4:
                        tripFeature = inputcomposite.A1(descriptor, 4);
                        presentFields |= 16;
                        break;
                    case 5:
                        driverInfo = (DriverInfoResponse) inputcomposite.U(descriptor, 5, DriverInfoResponseSerializer.INSTANCE, driverInfo);
                        presentFields |= 32;
                        break;
                    case 6:
                        secondDriverInfo = (DriverInfoResponse) inputcomposite.U(descriptor, 6, DriverInfoResponseSerializer.INSTANCE, secondDriverInfo);
                        presentFields |= 64;
                        break;
                    case 7:
                        acts = (List) inputcomposite.U(descriptor, 7, (kotlinx.serialization.DeserializationStrategy) childSerializers[7].getValue(), acts);
                        presentFields |= 128;
                        break;
                    default:
                        // Any index outside 0..7 fails here; the return only satisfies the
                        // compiler.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        inputcomposite.w(descriptor);
        // The mask lets the constructor apply defaults for fields that never arrived.
        return new GetCurrentWaybillResponse(presentFields, tripId, status, dateOpened, dateClosedPlan, tripFeature, driverInfo, secondDriverInfo, acts);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        GetCurrentWaybillResponse self = (GetCurrentWaybillResponse) value;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = CurrentWaybillResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.s(descriptor);
        kotlin.Lazy[] childSerializers = GetCurrentWaybillResponse.childSerializers;

        if (output.l(descriptor, 0) || self.tripId != null) {
            output.i(descriptor, 0, kotlinx.serialization.internal.LongSerializer.INSTANCE, self.tripId);
        }
        if (output.l(descriptor, 1) || self.status != null) {
            output.i(descriptor, 1, (kotlinx.serialization.SerializationStrategy) childSerializers[1].getValue(), self.status);
        }
        if (output.l(descriptor, 2) || self.dateOpened != null) {
            output.i(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.dateOpened);
        }
        if (output.l(descriptor, 3) || self.dateClosedPlan != null) {
            output.i(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.dateClosedPlan);
        }
        // trip_feature is skipped when false, its default, unless the format forces defaults to be
        // written.
        if (output.l(descriptor, 4) || self.tripFeature) {
            output.j(descriptor, 4, self.tripFeature);
        }
        if (output.l(descriptor, 5) || self.driverInfo != null) {
            output.i(descriptor, 5, DriverInfoResponseSerializer.INSTANCE, self.driverInfo);
        }
        if (output.l(descriptor, 6) || self.secondDriverInfo != null) {
            output.i(descriptor, 6, DriverInfoResponseSerializer.INSTANCE, self.secondDriverInfo);
        }
        if (output.l(descriptor, 7) || self.acts != null) {
            output.i(descriptor, 7, (kotlinx.serialization.SerializationStrategy) childSerializers[7].getValue(), self.acts);
        }

        // Closing call must come after the last element.
        output.w(descriptor);
    }

    static {
        instance = new CurrentWaybillResponseSerializer();
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetCurrentWaybillResponse", instance, 8);
        pluginGeneratedSerialDescriptor.d("trip_id", true);
        pluginGeneratedSerialDescriptor.d("status", true);
        pluginGeneratedSerialDescriptor.d("date_opened", true);
        pluginGeneratedSerialDescriptor.d("date_closed_plan", true);
        pluginGeneratedSerialDescriptor.d("trip_feature", true);
        pluginGeneratedSerialDescriptor.d("driver_info", true);
        pluginGeneratedSerialDescriptor.d("second_driver_info", true);
        pluginGeneratedSerialDescriptor.d("acts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
