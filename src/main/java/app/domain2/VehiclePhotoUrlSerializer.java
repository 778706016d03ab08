package app.domain2;

import app.delivery.domain.EvreTroType;
import app.delivery.domain.PhotoType;
import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * Serializer for VehiclePhotoUrlDomain. Every one of its six fields is registered as required.
 */
public final class VehiclePhotoUrlSerializer implements GeneratedSerializer {

    public static final VehiclePhotoUrlSerializer INSTANCE = new VehiclePhotoUrlSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] $childSerializers = VehiclePhotoUrlDomain.me$childSerializers;
        // Slots 0, 3 and 4 are non-null strings; slots 1, 2 and 5 are wrapped by Q as nullable.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.Q((KSerializer) $childSerializers[1].getValue()),
                BuiltinSerializersKt.Q((KSerializer) $childSerializers[2].getValue()),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VehiclePhotoUrlSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.s(descriptor);

        Lazy[] $childSerializers = VehiclePhotoUrlDomain.me$childSerializers;

        boolean sequential = decoder2.b1();

        int set_fields = 0;
        String downloadUrl = null;
        PhotoType photoType = null;
        EvreTroType photoContext = null;
        String objectKey = null;
        String createdDt = null;
        String expiresDt = null;

        if (sequential)

        {
            // Required string fields use the plain string decode; nullable ones go through U.
            downloadUrl = decoder2.x1(descriptor, 0);
            photoType = (PhotoType) decoder2.U(descriptor, 1, (DeserializationStrategy) $childSerializers[1].getValue(), null);
            photoContext = (EvreTroType) decoder2.U(descriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), null);
            objectKey = decoder2.x1(descriptor, 3);
            createdDt = decoder2.x1(descriptor, 4);
            expiresDt = (String) decoder2.U(descriptor, 5, StringSerializer.INSTANCE, null);
            // 63 is six set bits (2^6 - 1), marking all fields as present.
            set_fields = 63;
        } else {
            boolean reading = true;
            while (reading) {

                int index = decoder2.J1(descriptor);

                switch (index) {
                    case 0: {
                        downloadUrl = decoder2.x1(descriptor, 0);
                        // Bit n records that field n was read; the constructor can compare the
                        // mask against the required fields.
                        set_fields |= 1;
                    }
                    break;
                    case 1: {
                        photoType = (PhotoType) decoder2.U(descriptor, 1, (DeserializationStrategy) $childSerializers[1].getValue(), photoType);
                        set_fields |= 2;
                    }
                    break;
                    case 2: {
                        photoContext = (EvreTroType) decoder2.U(descriptor, 2, (DeserializationStrategy) $childSerializers[2].getValue(), photoContext);
                        set_fields |= 4;
                    }
                    break;
                    case 3: {
                        objectKey = decoder2.x1(descriptor, 3);
                        set_fields |= 8;
                    }
                    break;
                    case 4: {
                        createdDt = decoder2.x1(descriptor, 4);
                        set_fields |= 16;
                    }
                    break;
                    case 5: {
                        expiresDt = (String) decoder2.U(descriptor, 5, StringSerializer.INSTANCE, expiresDt);
                        set_fields |= 32;
                    }
                    break;
                    case -1: {
                        reading = false;
                    }
                    break;
                    default: {
                        // Any index other than 0 to 5 or -1 is rejected as an unknown field.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        decoder2.w(descriptor);

        return new VehiclePhotoUrlDomain(
                set_fields,
                downloadUrl,
                photoType,
                photoContext,
                objectKey,
                createdDt,
                expiresDt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        INSTANCE.serialize(encoder, (VehiclePhotoUrlDomain) obj);
    }

    private void serialize(Encoder encoder, VehiclePhotoUrlDomain photoUrlDomain) {

        // Forces a null check on the value before any output is written.
        photoUrlDomain.getClass();


        SerialDescriptor descriptor = VehiclePhotoUrlSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.s(descriptor);
        Lazy[] $childSerializers = VehiclePhotoUrlDomain.me$childSerializers;

        // All six fields are always written, including null ones, because none of them has a
        // default.
        encoder2.c(descriptor, 0, photoUrlDomain.downloadUrl);

        encoder2.i(descriptor, 1,
                (SerializationStrategy) $childSerializers[1].getValue(),
                photoUrlDomain.photoType);

        encoder2.i(descriptor, 2,
                (SerializationStrategy) $childSerializers[2].getValue(),
                photoUrlDomain.photoContext);

        encoder2.c(descriptor, 3, photoUrlDomain.objectKey);

        encoder2.c(descriptor, 4, photoUrlDomain.createdDt);

        encoder2.i(descriptor, 5, StringSerializer.INSTANCE, photoUrlDomain.expiresDt);

        encoder2.w(descriptor);
    }


    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.domain.entities.waybill.models.VehiclePhotoUrlDomain", INSTANCE, 6);

        serialDescriptor.d("downloadUrl", false);
        serialDescriptor.d("photoType", false);
        serialDescriptor.d("photoContext", false);
        serialDescriptor.d("objectKey", false);
        serialDescriptor.d("createdDt", false);
        // Because every field is flagged false, the mask must contain all of them for the object
        // to be complete.
        serialDescriptor.d("expiresDt", false);

        descriptor = serialDescriptor;
    }
}
