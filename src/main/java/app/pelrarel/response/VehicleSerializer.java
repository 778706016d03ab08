/*
 * Converts Vehicle objects to and from a four-element structure: integer id, string number_plate,
 * and type and vehicle_office as named entities through ViolationNamedEntitySerializer. All four
 * elements are nullable and optional. deserialize reads ordered or keyed input and builds a
 * presence mask for the Vehicle constructor, whose arguments here follow element order. serialize
 * omits null elements unless the format asks for defaults.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class VehicleSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor receives a non-null serializer; static
     * fields initialise top to bottom.
     */
    public static final VehicleSerializer INSTANCE = new VehicleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.Vehicle", INSTANCE, 4);
        // Indices run id 0, number_plate 1, type 2, vehicle_office 3; the count 4 above, the
        // childSerializers slots, the mask bits and both decode paths must stay in step with this
        // order.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("number_plate", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle_office", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both named-entity elements share ViolationNamedEntitySerializer.INSTANCE, and every slot
        // is wrapped as nullable, matching the nullable fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ViolationNamedEntitySerializer.INSTANCE), BuiltinSerializersKt.getNullable(ViolationNamedEntitySerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = VehicleSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        final boolean decodeSequentially = beginStructure.decodeSequentially();
        Integer id = null;
        NamedEntity vehicleOffice;
        NamedEntity type;
        String numberPlate;
        int presenceMask;
        // Sequential decoding reads all four elements in index order and sets the mask to 15,
        // binary 1111.
        if (decodeSequentially) {
            id = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
            numberPlate = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            type = (NamedEntity) beginStructure.decodeNullableSerializableElement(descriptor, 2, ViolationNamedEntitySerializer.INSTANCE, null);
            vehicleOffice = (NamedEntity) beginStructure.decodeNullableSerializableElement(descriptor, 3, ViolationNamedEntitySerializer.INSTANCE, null);
            presenceMask = 15;
        }
        else {
            // Keyed decoding starts with null fields and mask 0, then loops until
            // decodeElementIndex returns -1.
            presenceMask = 0;
            numberPlate = null;
            type = null;
            vehicleOffice = null;
            while (b) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    b = false;
                }
                else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                // An index above 3 goes to SerializationErrors.throwUnknownField,
                                // and decoding ends without endStructure.
                                SerializationErrors.throwUnknownField(elementIndex);
                                return null;
                            }
                            // Each branch passes the current value as previous value and ORs in
                            // its bit 1 << index; for example id and vehicle_office give 0x1 | 0x8
                            // = 9.
                            vehicleOffice = (NamedEntity) beginStructure.decodeNullableSerializableElement(descriptor, 3, ViolationNamedEntitySerializer.INSTANCE, vehicleOffice);
                            presenceMask |= 0x8;
                        }
                        else {
                            type = (NamedEntity) beginStructure.decodeNullableSerializableElement(descriptor, 2, ViolationNamedEntitySerializer.INSTANCE, type);
                            presenceMask |= 0x4;
                        }
                    }
                    else {
                        numberPlate = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, numberPlate);
                        presenceMask |= 0x2;
                    }
                }
                else {
                    id = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                    presenceMask |= 0x1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask goes first, followed by the four fields in element order.
        return new Vehicle(presenceMask, id, numberPlate, type, vehicleOffice);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Vehicle vehicle = (Vehicle)o;
        // A null argument fails here with NullPointerException, before the structure is opened.
        vehicle.getClass();
        final NamedEntity vehicleOffice = vehicle.vehicleOffice;
        final NamedEntity type = vehicle.type;
        final String numberPlate = vehicle.numberPlate;
        final Integer id = vehicle.id;
        final SerialDescriptor descriptor = VehicleSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each element is written when non-null or when shouldEncodeElementDefault asks for
        // defaults; for example a Vehicle with only numberPlate set writes just number_plate when
        // defaults are off.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || numberPlate != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, numberPlate);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, ViolationNamedEntitySerializer.INSTANCE, type);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || vehicleOffice != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, ViolationNamedEntitySerializer.INSTANCE, vehicleOffice);
        }
        // Closes the structure opened above, even when all four elements were skipped.
        beginStructure.endStructure(descriptor);
    }
}
