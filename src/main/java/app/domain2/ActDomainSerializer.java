package app.domain2;

import app.delivery.domain.VehicleInfoDomain;
import app.delivery.domain.VehicleInfoDomainSerializer;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * Serializer for ActDomain with eleven fields, all optional, keyed by the indices fixed in the
 * static descriptor.
 */
public final class ActDomainSerializer implements GeneratedSerializer {

    public static final ActDomainSerializer INSTANCE = new ActDomainSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 3 to 6 come from ActDomain's lazy serializer table; the other slots use fixed
        // built-in serializers.
        Lazy[] lazySerializers = ActDomain.$childSerializers;
        // Every slot is wrapped by Q, matching the nullable fields; the order must match the
        // descriptor indices 0 to 10.
        return new KSerializer[]{
                BuiltinSerializersKt.Q(LongSerializer.INSTANCE),
                BuiltinSerializersKt.Q(VehicleInfoDomainSerializer.INSTANCE),
                BuiltinSerializersKt.Q(IntSerializer.INSTANCE),
                BuiltinSerializersKt.Q((KSerializer) lazySerializers[3].getValue()),
                BuiltinSerializersKt.Q((KSerializer) lazySerializers[4].getValue()),
                BuiltinSerializersKt.Q((KSerializer) lazySerializers[5].getValue()),
                BuiltinSerializersKt.Q((KSerializer) lazySerializers[6].getValue()),
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ActDomainSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.s(descriptor);
        Lazy[] lazySerializers = ActDomain.$childSerializers;

        // When the decoder reports sequential mode, fields are read in declaration order without
        // asking for indices.
        boolean sequential = decoder2.b1();

        // Bit n is set when field n was decoded; ActDomain uses this mask to tell absent fields
        // from explicit nulls.
        int set_fields;

        Long actId = null;
        VehicleInfoDomain vehicleInfo = null;

        Integer fuelRemaining = null;
        List<Object> checks = null;
        app.domain2.CheckResult checkResult = null;
        List<Object> photos = null;
        List<Object> signatures = null;
        String dateCreated = null;
        String dateUpdated = null;
        String dateChecked = null;
        String dateAccepted = null;

        if(!sequential) {
            boolean reading = true;
            set_fields = 0;

            while (reading) {
                // An index of -1 ends the object; any index above 10 is rejected below.
                int decode_index = decoder2.J1(descriptor);

                switch (decode_index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed in so a repeated key is merged with, or
                        // replaces, the earlier one.
                        actId = (Long) decoder2.U(descriptor, 0, LongSerializer.INSTANCE, actId);
                        set_fields |= 1;
                        break;
                    case 1:
                        vehicleInfo = (VehicleInfoDomain) decoder2.U(descriptor, 1, VehicleInfoDomainSerializer.INSTANCE, vehicleInfo);
                        set_fields |= 2;
                        break;
                    case 2:
                        fuelRemaining = (Integer) decoder2.U(descriptor, 2, IntSerializer.INSTANCE, fuelRemaining);
                        set_fields |= 4;
                        break;
                    case 3:
                        checks = (List<Object>) decoder2.U(descriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), checks);
                        set_fields |= 8;
                        break;
                    case 4:
                        checkResult = (app.domain2.CheckResult) decoder2.U(descriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), checkResult);
                        set_fields |= 16;
                        break;
                    case 5:
                        photos = (List<Object>) decoder2.U(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), photos);
                        set_fields |= 32;
                        break;
                    case 6:
                        signatures = (List<Object>) decoder2.U(descriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), signatures);
                        set_fields |= 64;
                        break;
                    case 7:
                        dateCreated = (String) decoder2.U(descriptor, 7, StringSerializer.INSTANCE, dateCreated);
                        set_fields |= 128;
                        break;
                    case 8:
                        dateUpdated = (String) decoder2.U(descriptor, 8, StringSerializer.INSTANCE, dateUpdated);
                        set_fields |= 256;
                        break;
                    case 9:
                        dateChecked = (String) decoder2.U(descriptor, 9, StringSerializer.INSTANCE, dateChecked);
                        set_fields |= 512;
                        break;
                    case 10:
                        dateAccepted = (String) decoder2.U(descriptor, 10, StringSerializer.INSTANCE, dateAccepted);
                        set_fields |= 1024;
                        break;
                    default:
                        // Unknown indices raise an error; the return is reached only if that call
                        // comes back.
                        MultiTypeDelegate.throwUnknownField(decode_index);
                        return null;
                }
            }
        } else {
            actId = (Long) decoder2.U(descriptor, 0, LongSerializer.INSTANCE, null);

            vehicleInfo = (VehicleInfoDomain) decoder2.U(descriptor, 1, VehicleInfoDomainSerializer.INSTANCE, null);

            fuelRemaining = (Integer) decoder2.U(descriptor, 2, IntSerializer.INSTANCE, null);

            checks = (List) decoder2.U(descriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue()
                    , null);

            checkResult = (CheckResult) decoder2.U(descriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), null);

            photos = (List) decoder2.U(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), null);

            signatures = (List) decoder2.U(descriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);

            dateCreated = (String) decoder2.U(descriptor, 7, StringSerializer.INSTANCE, null);

            dateUpdated = (String) decoder2.U(descriptor, 8, StringSerializer.INSTANCE, null);

            dateChecked = (String) decoder2.U(descriptor, 9, StringSerializer.INSTANCE, null);

            dateAccepted = (String) decoder2.U(descriptor, 10, StringSerializer.INSTANCE, null);

            // 2047 is eleven set bits (2^11 - 1), marking every field as present.
            set_fields = 2047;
        }

        // Ends the structure; it must follow the last field read in either mode.
        decoder2.w(descriptor);

        return new ActDomain(set_fields, actId, vehicleInfo,
                fuelRemaining,
                checks,
                checkResult,
                photos,
                signatures,
                dateCreated,
                dateUpdated,
                dateChecked,
                dateAccepted
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActDomain actDomain = (ActDomain) value;
        // Forces a null check on the value before delegating.
        actDomain.getClass();
        INSTANCE.serialize(encoder, (ActDomain) value);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.domain.entities.waybill.models.ActDomain", INSTANCE, 11);

        // Each element is registered as optional, so every field may be missing from the input.
        serialDescriptor.d("actId", true);
        serialDescriptor.d("vehicleInfo", true);
        serialDescriptor.d("fuelRemaining", true);
        serialDescriptor.d("checks", true);
        serialDescriptor.d("checkResult", true);
        serialDescriptor.d("photos", true);
        serialDescriptor.d("signatures", true);
        serialDescriptor.d("dateCreated", true);
        serialDescriptor.d("dateUpdated", true);
        serialDescriptor.d("dateChecked", true);
        serialDescriptor.d("dateAccepted", true);

        descriptor = serialDescriptor;
    }

    /**
     * A field is written when the format asks for defaults to be encoded or when it is not null;
     * null fields are otherwise skipped.
     */
    private void serialize(Encoder encoder, ActDomain actDomain) {
        String dateAccepted;

        String dateChecked;
        String dateUpdated;
        String dateCreated;
        List signatures;
        List photos;
        CheckResult checkResult;
        List checks;
        Integer fuelRemaining;
        VehicleInfoDomain vehicleInfo;
        Long actId;
        dateAccepted = actDomain.dateAccepted;
        dateChecked = actDomain.dateChecked;
        dateUpdated = actDomain.dateUpdated;
        dateCreated = actDomain.dateCreated;
        signatures = actDomain.signatures;

        photos = actDomain.photos;
        checkResult = actDomain.checkResult;

        checks = actDomain.checks;
        fuelRemaining = actDomain.fuelRemaining;

        vehicleInfo = actDomain.vehicleInfo;

        actId = actDomain.actId;

        SerialDescriptor descriptor = ActDomainSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.s(descriptor);

        Lazy[] lazySerializers = ActDomain.$childSerializers;

        if (encoder2.l(descriptor, 0) || actId != null) {
            encoder2.i(descriptor, 0, LongSerializer.INSTANCE, actId);
        }
        if (encoder2.l(descriptor, 1) || vehicleInfo != null) {
            encoder2.i(descriptor, 1, VehicleInfoDomainSerializer.INSTANCE, vehicleInfo);
        }
        if (encoder2.l(descriptor, 2) || fuelRemaining != null) {
            encoder2.i(descriptor, 2, IntSerializer.INSTANCE, fuelRemaining);
        }
        if (encoder2.l(descriptor, 3) || checks != null) {
            encoder2.i(descriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), checks);
        }
        if (encoder2.l(descriptor, 4) || checkResult != null) {
            encoder2.i(descriptor, 4, (SerializationStrategy) lazySerializers[4].getValue(), checkResult);
        }
        if (encoder2.l(descriptor, 5) || photos != null) {
            encoder2.i(descriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), photos);
        }
        if (encoder2.l(descriptor, 6) || signatures != null) {
            encoder2.i(descriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), signatures);
        }
        if (encoder2.l(descriptor, 7) || dateCreated != null) {
            encoder2.i(descriptor, 7, StringSerializer.INSTANCE, dateCreated);
        }
        if (encoder2.l(descriptor, 8) || dateUpdated != null) {
            encoder2.i(descriptor, 8, StringSerializer.INSTANCE, dateUpdated);
        }
        if (encoder2.l(descriptor, 9) || dateChecked != null) {
            encoder2.i(descriptor, 9, StringSerializer.INSTANCE, dateChecked);
        }
        if (encoder2.l(descriptor, 10) || dateAccepted != null) {
            encoder2.i(descriptor, 10, StringSerializer.INSTANCE, dateAccepted);
        }

        // Closes the structure opened by encoder.s; every field write must come before it.
        encoder2.w(descriptor);
    }
}
