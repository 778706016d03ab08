package app.domain2;

import app.delivery.domain.VehicleInfoDomain;
import app.delivery.domain.VehicleType;
import app.route.ui.StringUtils2;
import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * Serializer for WaybillDomain with twelve optional fields. The last four are written only when
 * they differ from defaults derived from the other fields.
 */
public final class WaybillSerializer implements GeneratedSerializer {

    public static final WaybillSerializer INSTANCE = new WaybillSerializer();
    private static final SerialDescriptor descriptor;
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = WaybillDomain.childSerializers;
        // Booleans and slot 10 are not wrapped by Q, so they are non-null; slot 10 takes its
        // serializer from the lazy table.
        KSerializer[] serializers = new KSerializer[12];
        serializers[0] = BuiltinSerializersKt.Q(LongSerializer.INSTANCE);
        serializers[1] = BuiltinSerializersKt.Q((KSerializer) lazySerializers[1].getValue());
        serializers[2] = BuiltinSerializersKt.Q(StringSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.Q(StringSerializer.INSTANCE);
        serializers[4] = BooleanSerializer.INSTANCE;
        serializers[5] = BuiltinSerializersKt.Q((KSerializer) lazySerializers[5].getValue());
        serializers[6] = BuiltinSerializersKt.Q(DriverInfoDomainSerializer.INSTANCE);
        serializers[7] = BuiltinSerializersKt.Q(DriverInfoDomainSerializer.INSTANCE);
        serializers[8] = BooleanSerializer.INSTANCE;
        serializers[9] = BooleanSerializer.INSTANCE;
        serializers[10] = (KSerializer) lazySerializers[10].getValue();
        serializers[11] = BooleanSerializer.INSTANCE;
        return (KSerializer[])serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WaybillSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.s(descriptor);
        Lazy[] lazySerializers = WaybillDomain.childSerializers;

        Long tripId = null;
        PrileriaStatus status = null;
        String dateOpened = null;
        String dateClosing = null;
        boolean isEnableTripFeature = false;
        List acts = null;
        DriverInfoDomain driverInfo = null;
        DriverInfoDomain secondDriverInfo = null;
        boolean isTrip = false;
        boolean isInactive = false;
        app.delivery.domain.VehicleType vehicleType = null;
        boolean hasAccepted = false;
        int set_fields = 0;

        boolean sequential = decoder2.b1();

        if(sequential) {
            tripId = (Long) decoder2.U(descriptor, 0, LongSerializer.INSTANCE, null);

            status = (PrileriaStatus) decoder2.U(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);

            dateOpened = (String) decoder2.U(descriptor, 2, StringSerializer.INSTANCE, null);

            dateClosing = (String) decoder2.U(descriptor, 3, StringSerializer.INSTANCE, null);

            isEnableTripFeature = decoder2.A1(descriptor, 4);

            acts = (List) decoder2.U(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(),null);

            driverInfo = (DriverInfoDomain) decoder2.U(descriptor, 6, DriverInfoDomainSerializer.INSTANCE, null);

            secondDriverInfo = (DriverInfoDomain) decoder2.U(descriptor, 7, DriverInfoDomainSerializer.INSTANCE, null);

            isTrip = decoder2.A1(descriptor, 8);

            isInactive = decoder2.A1(descriptor, 9);

            // Slot 10 is non-null, so it uses O rather than U, the call used for the nullable
            // slots.
            vehicleType = (VehicleType) decoder2.O(descriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), null);

            hasAccepted = decoder2.A1(descriptor, 11);
            // 4095 is twelve set bits (2^12 - 1), marking every field as present.
            set_fields = 4095;
        } else {
            boolean reading = true;
            while (reading) {
                int j = decoder2.J1(descriptor);

                switch (j) {
                    case 0: {
                        tripId = (Long) decoder2.U(descriptor, 0, LongSerializer.INSTANCE, tripId);
                        set_fields |= 1;
                        break;
                    }
                    case 1: {
                        status = (PrileriaStatus) decoder2.U(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), status);
                        set_fields |= 2;
                        break;
                    }
                    case 2: {
                        dateOpened = (String) decoder2.U(descriptor, 2, StringSerializer.INSTANCE, dateOpened);
                        set_fields |= 4;
                        break;
                    }
                    case 3: {
                        dateClosing = (String) decoder2.U(descriptor, 3, StringSerializer.INSTANCE, dateClosing);
                        set_fields |= 8;
                        break;
                    }
                    case 4: {
                        isEnableTripFeature = decoder2.A1(descriptor, 4);
                        set_fields |= 16;
                        break;
                    }
                    case 5: {
                        acts = (List) decoder2.U(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), acts);
                        set_fields |= 32;
                        break;
                    }
                    case 6: {
                        driverInfo = (DriverInfoDomain) decoder2.U(descriptor, 6, DriverInfoDomainSerializer.INSTANCE, driverInfo);
                        set_fields |= 64;
                        break;
                    }
                    case 7: {
                        secondDriverInfo = (DriverInfoDomain) decoder2.U(descriptor, 7, DriverInfoDomainSerializer.INSTANCE, secondDriverInfo);
                        set_fields |= 128;
                        break;
                    }
                    case 8: {
                        isTrip = decoder2.A1(descriptor, 8);
                        set_fields |= 256;
                        break;
                    }
                    case 9: {
                        isInactive = decoder2.A1(descriptor, 9);
                        set_fields |= 512;
                        break;
                    }
                    case 10: {
                        vehicleType = (VehicleType) decoder2.O(descriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), vehicleType);
                        set_fields |= 1024;
                        break;
                    }
                    case 11: {
                        hasAccepted = decoder2.A1(descriptor, 11);
                        set_fields |= 2048;
                        break;
                    }
                    case -1: {
                        reading = false;
                        break;
                    }
                    default: {
                        MultiTypeDelegate.throwUnknownField(j);
                        return null;
                    }
                }
            }
        }

        decoder2.w(descriptor);

        return new WaybillDomain(set_fields,
                tripId,
                status,
                dateOpened,
                dateClosing,
                isEnableTripFeature,
                acts, driverInfo,
                secondDriverInfo,
                isTrip, isInactive, vehicleType, hasAccepted);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WaybillDomain wb = (WaybillDomain) value;
        wb.getClass();
        INSTANCE.serialize(encoder, (WaybillDomain) value);
    }

    private void serialize(Encoder encoder, WaybillDomain waybillDomain) {
        boolean hasAccepted;
        VehicleType vehicleType2;
        boolean isInactive, isTrip;
        DriverInfoDomain secondDriverInfo;
        DriverInfoDomain driverInfo;
        String dateClosing;
        boolean isEnableTripFeature;
        String dateOpened;
        List acts;
        Long tripId;
        PrileriaStatus status;

        // The source fields are named differently from their serial names; the descriptor gives
        // the names isActiveTrip, isInactiveTrip, finalVehicleType and isAcceptedAnyAct.
        hasAccepted = waybillDomain.hasNonBlankActKey;
        vehicleType2 = waybillDomain.vehicleType;
        isInactive = waybillDomain.isInactive;

        isTrip = waybillDomain.isActive;

        secondDriverInfo = waybillDomain.secondDriverInfo;

        driverInfo = waybillDomain.driverInfo;

        isEnableTripFeature = waybillDomain.isEnableTripFeature;

        dateClosing = waybillDomain.dateClosing;

        dateOpened = waybillDomain.dateOpened;

        acts = waybillDomain.acts;

        status = waybillDomain.status;

        tripId = waybillDomain.tripId;

        SerialDescriptor descriptor = WaybillSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.s(descriptor);

        Lazy[] lazySerializers = WaybillDomain.childSerializers;

        if (encoder2.l(descriptor, 0) || tripId != null) {
            encoder2.i(descriptor, 0, LongSerializer.INSTANCE, tripId);
        }
        if (encoder2.l(descriptor, 1) || status != null) {
            encoder2.i(descriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), status);
        }
        if (encoder2.l(descriptor, 2) || dateOpened != null) {
            encoder2.i(descriptor, 2, StringSerializer.INSTANCE, dateOpened);
        }
        if (encoder2.l(descriptor, 3) || dateClosing != null) {
            encoder2.i(descriptor, 3, StringSerializer.INSTANCE, dateClosing);
        }
        if (encoder2.l(descriptor, 4) || isEnableTripFeature) {
            encoder2.j(descriptor, 4, isEnableTripFeature);
        }
        if (encoder2.l(descriptor, 5) || acts != null) {
            encoder2.i(descriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), acts);
        }
        if (encoder2.l(descriptor, 6) || driverInfo != null) {
            encoder2.i(descriptor, 6, DriverInfoDomainSerializer.INSTANCE, driverInfo);
        }
        if (encoder2.l(descriptor, 7) || secondDriverInfo != null) {
            encoder2.i(descriptor, 7, DriverInfoDomainSerializer.INSTANCE, secondDriverInfo);
        }

        // The value is omitted when it equals the derived default: a positive tripId with an
        // active status. For example, tripId 5 with an active status gives true, so true is
        // skipped.
        if (encoder2.l(descriptor, 8)
                || isTrip != (tripId != null && tripId > 0 && status != null && status.isActive())) {
            encoder2.j(descriptor, 8, isTrip);
        }

        // The default is true when tripId is null or at most 0, or when status is null. For
        // example, tripId 0 gives true, so true is not written.
        if (encoder2.l(descriptor, 9) || isInactive != (tripId == null || tripId <= 0 || status == null)) {
            encoder2.j(descriptor, 9, isInactive);
        }

        // The value is skipped only when defaults are not being forced and it equals the type
        // derived from the acts.
        if (!encoder2.l(descriptor, 10)) {
            // Default type derived from the acts: trailer, then semi-trailer, then van, otherwise truck
            VehicleType defaultVehicleType;
            // Precedence applies across all acts: any TRAILER wins even if a VAN comes earlier in
            // the list. An empty or null list gives TRUCK.
            typeFound: {
                if (acts != null) {
                    for (Object obj : acts) {
                        VehicleInfoDomain vehicleInfo = ((ActDomain) obj).vehicleInfo;

                        VehicleType vehicleType = vehicleInfo != null ? vehicleInfo.vehicleType : null;

                        if (vehicleType == VehicleType.TRAILER) {
                            defaultVehicleType = VehicleType.TRAILER;
                            break typeFound;
                        }
                    }
                    for (Object obj : acts) {
                        VehicleInfoDomain vehicleInfo = ((ActDomain) obj).vehicleInfo;

                        VehicleType vehicleType = vehicleInfo != null ? vehicleInfo.vehicleType : null;

                        if (vehicleType == VehicleType.SEMI_TRAILER) {
                            defaultVehicleType = VehicleType.SEMI_TRAILER;
                            break typeFound;
                        }
                    }
                    for (Object obj : acts) {
                        VehicleInfoDomain vehicleInfo = ((ActDomain) obj).vehicleInfo;

                        VehicleType vehicleType = vehicleInfo != null ? vehicleInfo.vehicleType : null;

                        if (vehicleType == VehicleType.VAN) {
                            defaultVehicleType = VehicleType.VAN;
                            break typeFound;
                        }
                    }
                }
                defaultVehicleType = VehicleType.TRUCK;
            }

            if (vehicleType2 != defaultVehicleType) {
                encoder2.k(descriptor, 10, (SerializationStrategy) lazySerializers[10].getValue(), vehicleType2);
            }
        } else {
            encoder2.k(descriptor, 10, (SerializationStrategy) lazySerializers[10].getValue(), vehicleType2);
        }

        // The value is skipped when it matches whether any act has a non-blank dateAccepted; a
        // null or empty list gives false.
        if (!encoder2.l(descriptor, 11)) {
            // Default is true when any act has a non-blank acceptance date
            boolean hasAccepted2 = false;

            if (acts != null) {
                for (Object obj : acts) {
                    String dateAccepted = ((ActDomain) obj).dateAccepted;
                    // Null and blank dates both count as not accepted.
                    if (dateAccepted != null && !StringUtils2.u0(dateAccepted)) {
                        hasAccepted2 = true;
                        break;
                    }
                }
            }

            if (hasAccepted != hasAccepted2) {
                encoder2.j(descriptor, 11, hasAccepted);
            }
        } else {
            encoder2.j(descriptor, 11, hasAccepted);
        }

        encoder2.w(descriptor);
    }


    static {
        // The names here are the wire keys and differ from some field names; indices must match
        // the order in childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.domain.entities.waybill.models.WaybillDomain", INSTANCE, 12);

        serialDescriptor.d("tripId", true);
        serialDescriptor.d("status", true);
        serialDescriptor.d("dateOpened", true);
        serialDescriptor.d("dateClosing", true);
        serialDescriptor.d("isEnableTripFeature", true);
        serialDescriptor.d("acts", true);
        serialDescriptor.d("driverInfo", true);
        serialDescriptor.d("secondDriverInfo", true);
        serialDescriptor.d("isActiveTrip", true);
        serialDescriptor.d("isInactiveTrip", true);
        serialDescriptor.d("finalVehicleType", true);
        serialDescriptor.d("isAcceptedAnyAct", true);

        descriptor = serialDescriptor;

    }
}
