/*
 * Converts DriverInfoResponse values to and from a kotlinx.serialization structure of four
 * optional, nullable elements: two longs, freelancer_id and driver_id, then two strings, name and
 * phone. The static block fixes their positions 0 to 3, and childSerializers, deserialize and
 * serialize all depend on that order. deserialize fills locals either in fixed order or by element
 * index, keeps a mask of which arrived, and constructs DriverInfoResponse from both. serialize
 * drops null elements unless the encoder asks for defaults.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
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

public final class DriverInfoResponseSerializer implements GeneratedSerializer {
    /**
     * Being declared above the static block, this is set before the descriptor is built with it.
     */
    public static final DriverInfoResponseSerializer INSTANCE = new DriverInfoResponseSerializer();

    private static final SerialDescriptor descriptor;

    static
    {
        // The count 4 must equal the number of addElement calls. Each call assigns the next index,
        // and true marks the element optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.DriverInfoResponse", INSTANCE, 4);
        serialDescriptor.addElement("freelancer_id", true);
        serialDescriptor.addElement("driver_id", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("phone", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // One Long and one String serializer are each reused for two positions. Order follows the
        // descriptor: two nullable longs, then two nullable strings.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer freelancerId = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer driverId = BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{freelancerId, driverId, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = DriverInfoResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Long freelancerId = null;
        Long driverId = null;
        String name = null;
        String phone = null;
        // bit mask of the elements read, handed to the generated constructor
        int seen;
        // In sequential mode the decoder supplies all four elements in order, so each read uses
        // its fixed index. The mask is 15, every bit set.
        if (composite.decodeSequentially()) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            freelancerId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, longSerializer, null);
            driverId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            phone = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            seen = 15;
        } else {
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Yields the next present element's index, or -1 when the object ends.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The earlier decoded value is passed in as previous, so if the key
                        // repeats, the decoder receives the earlier result.
                        freelancerId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, freelancerId);
                        // Bit values 1, 2, 4, 8 map to freelancer_id, driver_id, name, phone.
                        // Input with driver_id and phone only gives 2 | 8 = 10.
                        seen |= 1;
                        break;
                    case 1:
                        driverId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, driverId);
                        seen |= 2;
                        break;
                    case 2:
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        seen |= 4;
                        break;
                    case 3:
                        phone = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, phone);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 is reported through
                        // SerializationErrors.unknownField. The method then returns null before
                        // endStructure and before any object is built.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // Called after all reads are done, so the decoder can finish the object.
        composite.endStructure(descriptor);
        // Elements missing from the input remain null, and seen tells the constructor which were
        // present.
        return new DriverInfoResponse(seen, freelancerId, driverId, name, phone);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return DriverInfoResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        // A non-DriverInfoResponse value fails here with ClassCastException.
        DriverInfoResponse driverInfo = (DriverInfoResponse) value;
        String phone = driverInfo.phone;
        String name = driverInfo.name;
        Long driverId = driverInfo.driverId;
        Long freelancerId = driverInfo.freelancerId;
        SerialDescriptor descriptor = DriverInfoResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Null fields are omitted unless shouldEncodeElementDefault asks for defaults. Omission
        // works because each element is optional and reads back as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || freelancerId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, freelancerId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || driverId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, driverId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || phone != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, phone);
        }
        composite.endStructure(descriptor);
    }
}
