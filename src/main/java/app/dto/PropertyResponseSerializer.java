/*
 * Encodes and decodes PropertyResponse as a structure of eight optional, nullable elements: full
 * address, office id, office name, office type, order number, distance, duration and source office
 * id. The static initializer creates the shared INSTANCE and the descriptor whose addElement order
 * fixes indices 0 to 7, which childSerializers, deserialize and serialize all rely on. deserialize
 * switches over the element index and builds an eight-bit presence mask, which goes to the
 * PropertyResponse constructor along with the values. serialize writes each element in index order
 * and leaves out null ones unless the format asks for defaults.
 */
package app.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class PropertyResponseSerializer implements GeneratedSerializer {
    public static final PropertyResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Names here follow element order 0 to 3. Index 1 is a Long, while the source office id at
        // index 7 is an Integer.
        KSerializer fullAddressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer officeIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer officeNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer officeTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // The one IntSerializer is wrapped four times, once for each of indices 4 to 7, and each
        // wrapper is nullable.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{fullAddressSerializer, officeIdSerializer, officeNameSerializer, officeTypeSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String fullAddress = null;
        Long officeId = null;
        String officeName = null;
        String officeType = null;
        Integer orderNumber = null;
        Integer distance = null;
        Integer duration = null;
        Integer srcOfficeId = null;
        // Sequential input reads all eight elements in index order and marks seen as 255, which is
        // bits 1 through 128 together.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            fullAddress = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            officeId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            officeName = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            officeType = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            orderNumber = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            distance = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
            duration = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
            srcOfficeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
            seen = 255;
        } else {
            // seen starts empty here, and each case ORs in 1 << index, so the mask records exactly
            // which keys were present.
            seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 means no more elements; the loop ends and endStructure runs next.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes the earlier value back so a repeated key is decoded
                        // against it, and the returned value replaces the local.
                        fullAddress = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fullAddress);
                        seen |= 1;
                        break;
                    case 1:
                        officeId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, officeId);
                        seen |= 2;
                        break;
                    case 2:
                        officeName = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, officeName);
                        seen |= 4;
                        break;
                    case 3:
                        officeType = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, officeType);
                        seen |= 8;
                        break;
                    case 4:
                        orderNumber = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, orderNumber);
                        seen |= 16;
                        break;
                    // Example: input carrying only office_id and distance sets bits 2 and 32, so
                    // seen ends as 34 and the other six values stay null.
                    case 5:
                        distance = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, distance);
                        seen |= 32;
                        break;
                    case 6:
                        duration = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, duration);
                        seen |= 64;
                        break;
                    case 7:
                        srcOfficeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, srcOfficeId);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 goes to SerializationErrors.throwUnknownField,
                        // and the method returns without endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor takes the values in descriptor order after the mask. Reordering elements
        // means changing this call, childSerializers and serialize together.
        return new PropertyResponse(seen, fullAddress, officeId, officeName, officeType, orderNumber, distance, duration, srcOfficeId);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PropertyResponse propertyResponse = (PropertyResponse) obj;
        // getClass() throws NullPointerException for a null argument before the structure is
        // opened.
        propertyResponse.getClass();
        Integer srcOfficeId = propertyResponse.srcOfficeId;
        Integer duration = propertyResponse.duration;
        Integer distance = propertyResponse.distance;
        Integer orderNumber = propertyResponse.orderNumber;
        String officeType = propertyResponse.officeType;
        String officeName = propertyResponse.officeName;
        Long officeId = propertyResponse.officeId;
        String fullAddress = propertyResponse.fullAddress;
        SerialDescriptor serialDescriptor = descriptor;
        // Each element below follows the same rule: it is written if non-null, or if
        // shouldEncodeElementDefault is true for its index.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // With default encoding off, a PropertyResponse whose fields are all null writes an empty
        // structure.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || fullAddress != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fullAddress);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || officeId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, officeId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || officeName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, officeName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || officeType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, officeType);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || orderNumber != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, orderNumber);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || distance != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, distance);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || duration != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, duration);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || srcOfficeId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, srcOfficeId);
        }
        output.endStructure(serialDescriptor);
    }

    static {
        PropertyResponseSerializer propertyResponseSerializer = new PropertyResponseSerializer();
        INSTANCE = propertyResponseSerializer;
        // 8 is the element count and must match the eight addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.PropertyResponse", propertyResponseSerializer, 8);
        // All eight elements are marked optional with true, so input may leave out any of them.
        serialDescriptor.addElement("full_address", true);
        serialDescriptor.addElement("office_id", true);
        serialDescriptor.addElement("office_name", true);
        serialDescriptor.addElement("office_type", true);
        serialDescriptor.addElement("order_number", true);
        serialDescriptor.addElement("distance", true);
        serialDescriptor.addElement("duration", true);
        serialDescriptor.addElement("src_office_id", true);
        descriptor = serialDescriptor;
    }
}
