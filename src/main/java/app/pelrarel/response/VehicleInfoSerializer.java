/*
 * Serializes VehicleInfo as four elements: vehicle_id as a nullable Long, number_plate as a
 * nullable String, and type and model through ValueObjectSerializer, each wrapped as nullable.
 * Decoding fills locals and a bit set of read elements before calling the VehicleInfo constructor.
 * Encoding always writes vehicle_id. It writes the other three only when they are non-null or the
 * format asks for defaults.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class VehicleInfoSerializer implements GeneratedSerializer {

    public static final VehicleInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor is built with this instance as its
        // serializer.
        VehicleInfoSerializer serializer = new VehicleInfoSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.VehicleInfo",
                serializer, 4
            );

        // Only vehicle_id is marked required; the true flag makes the other three optional, so
        // they may be absent from input.
        serialDescriptor.addElement("vehicle_id", false);
        serialDescriptor.addElement("number_plate", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("model", true);

        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Every slot is wrapped with getNullable, so a null in the input for any element,
        // including vehicle_id, is accepted by the child serializer.
        KSerializer nullableVehicleId = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullableNumberPlate = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableVehicleType = BuiltinSerializersKt.getNullable(ValueObjectSerializer.INSTANCE);
        KSerializer nullableModel = BuiltinSerializersKt.getNullable(ValueObjectSerializer.INSTANCE);

        return new KSerializer[]{nullableVehicleId, nullableNumberPlate, nullableVehicleType, nullableModel};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // bit set of the elements that were read
        int presenceMask;
        Long vehicleId = null;
        String numberPlate = null;
        ValueObject vehicleType = null;
        ValueObject model = null;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        // In sequential mode all four elements are read in order, giving a mask of 15 (bits 0 to
        // 3).
        if (beginStructure.decodeSequentially()) {
            presenceMask = 15;
            vehicleId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            numberPlate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            vehicleType = (ValueObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ValueObjectSerializer.INSTANCE, null);
            model = (ValueObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ValueObjectSerializer.INSTANCE, null);
        } else {
            boolean done = true;
            presenceMask = 0;
            // Non-sequential input is read key by key until -1 (DECODE_DONE). Each index sets its
            // own bit, so input with only vehicle_id and model gives 1 | 8 = 9.
            while (done) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    done = false;
                } else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                // An index above 3 is sent to
                                // SerializationErrors.throwUnknownField, and null is returned
                                // instead of a VehicleInfo.
                                SerializationErrors.throwUnknownField(elementIndex);
                                return null;
                            }
                            // The current value is passed as previousValue, so a repeated key is
                            // decoded against what was read before.
                            model = (ValueObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ValueObjectSerializer.INSTANCE, model);
                            presenceMask |= 8;
                        } else {
                            vehicleType = (ValueObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ValueObjectSerializer.INSTANCE, vehicleType);
                            presenceMask |= 4;
                        }
                    } else {
                        numberPlate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, numberPlate);
                        presenceMask |= 2;
                    }
                } else {
                    vehicleId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, vehicleId);
                    presenceMask |= 1;
                }
            }
        }

        beginStructure.endStructure(serialDescriptor);
        // A present key whose value is null still sets its bit, so the mask tells absent keys
        // apart from explicit nulls.
        return new VehicleInfo(presenceMask, vehicleId, numberPlate, vehicleType, model);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        VehicleInfo vehicleInfo = (VehicleInfo) obj;

        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // vehicle_id is written every time, null included, since it is not optional in the
        // descriptor.
        beginStructure.encodeNullableSerializableElement(
            serialDescriptor, 0, LongSerializer.INSTANCE, vehicleInfo.vehicleId
        );

        // shouldEncodeElementDefault returns true when the format is set to encode defaults.
        // Otherwise a null number_plate is left out entirely rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1)
                || vehicleInfo.numberPlate != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor, 1, StringSerializer.INSTANCE, vehicleInfo.numberPlate
            );
        }

        // Same rule as number_plate: a null type is skipped unless defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2)
                || vehicleInfo.vehicleType != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor, 2, ValueObjectSerializer.INSTANCE, vehicleInfo.vehicleType
            );
        }

        // model follows the same rule, so with defaults off, a VehicleInfo whose three optional
        // fields are null encodes only vehicle_id.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3)
                || vehicleInfo.model != null) {
            beginStructure.encodeNullableSerializableElement(
                serialDescriptor, 3, ValueObjectSerializer.INSTANCE, vehicleInfo.model
            );
        }

        beginStructure.endStructure(serialDescriptor);
    }

}
