/*
 * Reads and writes WarehouseOfficeInfoResponse as four elements: id (nullable Long), coordinates
 * (a required CoordinatesResponse), and address and city (nullable strings). The static block
 * builds the single INSTANCE and the descriptor, and childSerializers lists the serializers in the
 * same index order. deserialize follows the sequential path or the keyed loop and passes a
 * four-bit presence mask with the values to the constructor. serialize always writes coordinates
 * but leaves out null optional elements unless the encoder asks for defaults.
 */
package app.network.entities;

import errors.SerializationErrors;
import app.network.entities2.CoordinatesResponse;
import app.network.entities2.CoordinatesResponseSerializer;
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

public final class WarehouseOfficeInfoResponseSerializer implements GeneratedSerializer {
    public static final WarehouseOfficeInfoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WarehouseOfficeInfoResponseSerializer instance = new WarehouseOfficeInfoResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.officesInformation.data.network.entities.WarehouseOfficeInfoResponse", instance, 4);
        // id, address and city are marked optional (true), while coordinates is required (false);
        // serialize follows this split.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("coordinates", false);
        serialDescriptor.addElement("address", true);
        serialDescriptor.addElement("city", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only coordinates uses a non-nullable serializer; the other three are wrapped with
        // getNullable.
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer addressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer citySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{idSerializer, CoordinatesResponseSerializer.instance, addressSerializer, citySerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean sequential = composite.decodeSequentially();
        CoordinatesResponse decodedCoordinates = null;
        String address = null;
        String city = null;
        Long id = null;
        int seen;
        CoordinatesResponse coordinates;
        // On the sequential path all four elements are read in index order and seen = 15 (binary
        // 1111) marks them all as present.
        if (sequential) {
            id = (Long) composite.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, (Object) null);
            // coordinates uses decodeSerializableElement rather than the nullable variant, because
            // its descriptor element is not nullable.
            coordinates = (CoordinatesResponse) composite.decodeSerializableElement(desc, 1, CoordinatesResponseSerializer.instance, (Object) null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            address = (String) composite.decodeNullableSerializableElement(desc, 2, stringSerializer, (Object) null);
            city = (String) composite.decodeNullableSerializableElement(desc, 3, stringSerializer, (Object) null);
            seen = 15;
        } else {
            // running acts as the loop flag and is cleared only on DECODE_DONE (-1).
            byte running = 1;
            seen = 0;
            coordinates = null;

            while (running != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    // Indices are checked from 0 to 3 in nested order, and only an index outside
                    // that range goes to throwUnknownField; the null return is reached only if
                    // that call returns.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }

                                // A repeated key is decoded again with the current value passed as
                                // the previous value, and its bit is set again with no change.
                                city = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, city);
                                seen |= 8;
                            } else {
                                address = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, address);
                                seen |= 4;
                            }
                        } else {
                            // On the keyed path, coordinates stays null unless index 1 appears;
                            // for example, input with only id and city gives seen = 1 | 8 = 9 and
                            // null coordinates.
                            decodedCoordinates = (CoordinatesResponse) composite.decodeSerializableElement(desc, 1, CoordinatesResponseSerializer.instance, decodedCoordinates);
                            seen |= 2;
                        }
                    } else {
                        id = (Long) composite.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, id);
                        seen |= 1;
                    }
                } else {
                    running = 0;
                }
            }

            // The value decoded in the loop is copied into coordinates, so both paths build the
            // result from the same variable.
            coordinates = decodedCoordinates;
        }

        composite.endStructure(desc);
        // The mask is passed ahead of the values, so the constructor can see which elements were
        // present, including whether the required coordinates element arrived.
        return new WarehouseOfficeInfoResponse(seen, id, coordinates, address, city);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WarehouseOfficeInfoResponse response = (WarehouseOfficeInfoResponse) value;
        Long id = response.id;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A null id is written only when the format encodes defaults; a non-null id is always
        // written.
        if (composite.shouldEncodeElementDefault(desc, 0) || id != null) {
            composite.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, id);
        }

        CoordinatesResponse coordinates = response.coordinates;
        String city = response.city;
        String address = response.address;
        // coordinates is written on every call with no default check, because it is the one
        // required element.
        composite.encodeSerializableElement(desc, 1, CoordinatesResponseSerializer.instance, coordinates);
        if (composite.shouldEncodeElementDefault(desc, 2) || address != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, address);
        }

        // city follows the same rule as address: it is left out when null unless the encoder asks
        // for defaults.
        if (composite.shouldEncodeElementDefault(desc, 3) || city != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, city);
        }

        composite.endStructure(desc);
    }
}
