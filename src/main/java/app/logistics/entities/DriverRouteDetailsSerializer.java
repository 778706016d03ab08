package app.logistics.entities;

import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DriverRouteDetailsModel with seven optional nullable fields: office id, name,
 * city and address, then sequence, latitude and longitude.
 */
public final class DriverRouteDetailsSerializer implements GeneratedSerializer {
    public static final DriverRouteDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DriverRouteDetailsSerializer serializer = new DriverRouteDetailsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.logistics.domain.entities.DriverRouteDetailsModel", serializer, 7);
        // Indexes 0..6 follow this order and match the mask bits 1, 2, 4 up to 64 used in
        // deserialize; adding or moving an element means updating every switch case and the full
        // mask.
        serialDescriptor.addElement("officeId", true);
        serialDescriptor.addElement("officeName", true);
        serialDescriptor.addElement("officeCity", true);
        serialDescriptor.addElement("officeAddress", true);
        serialDescriptor.addElement("sequence", true);
        serialDescriptor.addElement("latitude", true);
        serialDescriptor.addElement("longitude", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer officeIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer officeNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer officeCitySerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer officeAddressSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer sequenceSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer latitudeSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer longitudeSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        return new KSerializer[] { officeIdSerializer, officeNameSerializer, officeCitySerializer,
                officeAddressSerializer, sequenceSerializer, latitudeSerializer, longitudeSerializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer officeId = null;
        String officeName = null;
        String officeCity = null;
        String officeAddress = null;
        Integer sequence = null;
        Double latitude = null;
        Double longitude = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean sequential = input.decodeSequentially();
        // Each element that was read sets bit (1 << index), so an input containing only officeId
        // and latitude gives a mask of 1|32 = 33.
        int mask = 0;
        if (sequential) {
            officeId = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
            officeName = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            officeCity = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            officeAddress = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            sequence = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
            latitude = (Double) input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, null);
            longitude = (Double) input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, null);
            // A sequential decoder supplies all seven elements, so every bit is set: 2^7 - 1 =
            // 127.
            mask = 127;
        } else {
            boolean reading = true;
            while (reading) {
                // Keys may come in any order or be missing; -1 ends the loop, and any index above
                // 6 throws before a model is built.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The earlier value is passed in, so when a key repeats the decoder can
                        // combine it with the new one.
                        officeId = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, officeId);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        officeName = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, officeName);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        officeCity = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, officeCity);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        officeAddress = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, officeAddress);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        sequence = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, sequence);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        latitude = (Double) input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, latitude);
                        mask |= 32;
                        break;
                    }
                    case 6: {
                        longitude = (Double) input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, longitude);
                        mask |= 64;
                        break;
                    }
                    default: {
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // endStructure must run before the model is built so the decoder can finish consuming the
        // input.
        input.endStructure(desc);
        return new DriverRouteDetailsModel(mask, officeId, officeName, officeCity, officeAddress, sequence, latitude, longitude);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriverRouteDetailsModel model = (DriverRouteDetailsModel) value;
        Double longitude = model.longitude;
        Double latitude = model.latitude;
        Integer sequence = model.sequence;
        String officeAddress = model.officeAddress;
        String officeCity = model.officeCity;
        String officeName = model.officeName;
        Integer officeId = model.officeId;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each field is written when non-null, or when the format asks to encode defaults;
        // otherwise a null field is omitted entirely.
        if (output.shouldEncodeElementDefault(desc, 0) || officeId != null) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, officeId);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || officeName != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, officeName);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || officeCity != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, officeCity);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || officeAddress != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, officeAddress);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || sequence != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, sequence);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || latitude != null) {
            output.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, latitude);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || longitude != null) {
            output.encodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, longitude);
        }
        output.endStructure(desc);
    }
}
