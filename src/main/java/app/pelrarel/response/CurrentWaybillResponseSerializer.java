package app.pelrarel.response;

import app.domain2.PrileriaStatus;
import app.ui4.MultiTypeDelegate;
import java.util.List;

/**
 * Serializer for GetCurrentWaybillResponse with eight elements; indices here must stay aligned
 * with the descriptor built in the static block.
 */
public final class CurrentWaybillResponseSerializer implements lt.GeneratedSerializer {
    public static final CurrentWaybillResponseSerializer instance;
    private static final jt.SerialDescriptor descriptor;

    @Override
    public final gt.KSerializer[] childSerializers() {
        ro.Lazy[] childSerializers = GetCurrentWaybillResponse.childSerializers;
        // Only trip_feature (index 4) is a plain non-nullable Boolean; both driver slots share
        // DriverInfoResponseSerializer.
        return new gt.KSerializer[]{ht.BuiltinSerializersKt.Q(lt.LongSerializer.INSTANCE), ht.BuiltinSerializersKt.Q((gt.KSerializer) childSerializers[1].getValue()), ht.BuiltinSerializersKt.Q(lt.StringSerializer.INSTANCE), ht.BuiltinSerializersKt.Q(lt.StringSerializer.INSTANCE), lt.BooleanSerializer.INSTANCE, ht.BuiltinSerializersKt.Q(DriverInfoResponseSerializer.INSTANCE), ht.BuiltinSerializersKt.Q(DriverInfoResponseSerializer.INSTANCE), ht.BuiltinSerializersKt.Q((gt.KSerializer) childSerializers[7].getValue())};
    }

    @Override
    public final Object deserialize(kt.Decoder decoder) {
        jt.SerialDescriptor descriptor = CurrentWaybillResponseSerializer.descriptor;
        kt.CompositeDecoder inputcomposite = decoder.s(descriptor);
        ro.Lazy[] childSerializers = GetCurrentWaybillResponse.childSerializers;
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
            tripId = (Long) inputcomposite.U(descriptor, 0, lt.LongSerializer.INSTANCE, (Long) null);
            status = (PrileriaStatus) inputcomposite.U(descriptor, 1, (gt.DeserializationStrategy) childSerializers[1].getValue(), (PrileriaStatus) null);
            dateOpened = (String) inputcomposite.U(descriptor, 2, lt.StringSerializer.INSTANCE, (String) null);
            dateClosedPlan = (String) inputcomposite.U(descriptor, 3, lt.StringSerializer.INSTANCE, (String) null);
            tripFeature = inputcomposite.A1(descriptor, 4);
            driverInfo = (DriverInfoResponse) inputcomposite.U(descriptor, 5, DriverInfoResponseSerializer.INSTANCE, (DriverInfoResponse) null);
            secondDriverInfo = (DriverInfoResponse) inputcomposite.U(descriptor, 6, DriverInfoResponseSerializer.INSTANCE, (DriverInfoResponse) null);
            acts = (List) inputcomposite.U(descriptor, 7, (gt.DeserializationStrategy) childSerializers[7].getValue(), (List) null);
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
                        tripId = (Long) inputcomposite.U(descriptor, 0, lt.LongSerializer.INSTANCE, tripId);
                        presentFields |= 1;
                        break;
                    case 1:
                        status = (PrileriaStatus) inputcomposite.U(descriptor, 1, (gt.DeserializationStrategy) childSerializers[1].getValue(), status);
                        presentFields |= 2;
                        break;
                    case 2:
                        dateOpened = (String) inputcomposite.U(descriptor, 2, lt.StringSerializer.INSTANCE, dateOpened);
                        presentFields |= 4;
                        break;
                    case 3:
                        dateClosedPlan = (String) inputcomposite.U(descriptor, 3, lt.StringSerializer.INSTANCE, dateClosedPlan);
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
                        acts = (List) inputcomposite.U(descriptor, 7, (gt.DeserializationStrategy) childSerializers[7].getValue(), acts);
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
    public final jt.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.Encoder encoder, Object value) {
        GetCurrentWaybillResponse self = (GetCurrentWaybillResponse) value;
        jt.SerialDescriptor descriptor = CurrentWaybillResponseSerializer.descriptor;
        kt.CompositeEncoder output = encoder.s(descriptor);
        ro.Lazy[] childSerializers = GetCurrentWaybillResponse.childSerializers;

        if (output.l(descriptor, 0) || self.tripId != null) {
            output.i(descriptor, 0, lt.LongSerializer.INSTANCE, self.tripId);
        }
        if (output.l(descriptor, 1) || self.status != null) {
            output.i(descriptor, 1, (gt.SerializationStrategy) childSerializers[1].getValue(), self.status);
        }
        if (output.l(descriptor, 2) || self.dateOpened != null) {
            output.i(descriptor, 2, lt.StringSerializer.INSTANCE, self.dateOpened);
        }
        if (output.l(descriptor, 3) || self.dateClosedPlan != null) {
            output.i(descriptor, 3, lt.StringSerializer.INSTANCE, self.dateClosedPlan);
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
            output.i(descriptor, 7, (gt.SerializationStrategy) childSerializers[7].getValue(), self.acts);
        }

        // Closing call must come after the last element.
        output.w(descriptor);
    }

    static {
        instance = new CurrentWaybillResponseSerializer();
        final lt.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new lt.PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetCurrentWaybillResponse", instance, 8);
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
