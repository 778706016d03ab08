/*
 * Converts a record of eight nullable fields between its serialized form and PropertiesResponse.
 * The fields are an address string, a long office id, office name and type strings, and four ints.
 * The descriptor fixes each key's index from 0 to 7, and childSerializers, deserialize and
 * serialize all rely on those indices, so they must change together. Decoding reads the elements
 * either in order or by key in any order, building a presence mask that goes to the
 * PropertiesResponse constructor. Encoding omits null fields unless the format wants defaults.
 */
package app.gateway.entities;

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
    public static final PropertyResponseSerializer INSTANCE = new PropertyResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 8 must match the eight addElement calls. Each element's index is its
        // position in that list, from full_address at 0 through src_office_id at 7.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.clientGatewayRoute.data.network.entities.PropertyResponse", INSTANCE, 8);
        // The true flag makes every key optional, so a partial payload decodes with the missing
        // locals left null and their mask bits clear.
        pluginGeneratedSerialDescriptor.addElement("full_address", true);
        pluginGeneratedSerialDescriptor.addElement("office_id", true);
        pluginGeneratedSerialDescriptor.addElement("office_name", true);
        pluginGeneratedSerialDescriptor.addElement("office_type", true);
        pluginGeneratedSerialDescriptor.addElement("order_number", true);
        pluginGeneratedSerialDescriptor.addElement("distance", true);
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        pluginGeneratedSerialDescriptor.addElement("src_office_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Index 1 uses the long serializer, while indices 4 to 7, including src_office_id, use the int
     * one, so office_id and src_office_id carry different numeric types. Swapping entries would
     * decode values with the wrong type.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer fullAddressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer officeIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer officeNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer officeTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{fullAddressSerializer, officeIdSerializer, officeNameSerializer, officeTypeSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only fullAddress is set here: the sequential branch assigns the rest outright, and the
        // loop branch sets them to null before reading.
        String fullAddress = null;
        Long officeId;
        String officeName;
        String officeType;
        Integer orderNumber;
        Integer distance;
        Integer duration;
        Integer srcOfficeId;
        // bit n of the mask marks element n as present
        int mask;
        // Sequential decoding reads indices 0 to 7 in order and passes null as each previous
        // value, since nothing has been read yet.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            fullAddress = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            officeId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            officeName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            officeType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            orderNumber = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            distance = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
            duration = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
            srcOfficeId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
            // All eight bits are set: 255 is 2^8 - 1.
            mask = 255;
        } else {
            boolean reading = true;
            mask = 0;
            srcOfficeId = null;
            duration = null;
            distance = null;
            officeId = null;
            officeName = null;
            officeType = null;
            orderNumber = null;
            // Keys may come in any order, and each case stores its value and sets bit 2^index; for
            // example, order_number at index 4 sets 16. Input with full_address, distance and
            // src_office_id ends with mask 1 | 32 | 128 = 161.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The earlier value is passed in as the previous one and the returned
                        // value replaces it, so a repeated key keeps the later result.
                        fullAddress = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fullAddress);
                        mask |= 1;
                        break;
                    case 1:
                        officeId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, officeId);
                        mask |= 2;
                        break;
                    case 2:
                        officeName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, officeName);
                        mask |= 4;
                        break;
                    case 3:
                        officeType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, officeType);
                        mask |= 8;
                        break;
                    case 4:
                        orderNumber = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, orderNumber);
                        mask |= 16;
                        break;
                    case 5:
                        distance = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, distance);
                        mask |= 32;
                        break;
                    case 6:
                        duration = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, duration);
                        mask |= 64;
                        break;
                    case 7:
                        srcOfficeId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, srcOfficeId);
                        mask |= 128;
                        break;
                    default:
                        // An index outside -1 through 7 goes to throwUnknownField; endStructure is
                        // skipped and null is returned only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Completes the structure before the object is built, so the decoder sees the end of this
        // record.
        composite.endStructure(serialDescriptor);
        // The arguments are the mask followed by the eight values in descriptor index order.
        return new PropertiesResponse(mask, fullAddress, officeId, officeName, officeType, orderNumber, distance, duration, srcOfficeId);
    }

    /**
     * Returns the shared static descriptor whose indices the decode and encode paths use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts value to PropertiesResponse, then writes its elements by index inside one
     * beginStructure and endStructure pair.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        PropertiesResponse propertiesResponse = (PropertiesResponse) value;
        Integer srcOfficeId = propertiesResponse.srcOfficeId;
        Integer duration = propertiesResponse.duration;
        Integer distance = propertiesResponse.distance;
        Integer orderNumber = propertiesResponse.orderNumber;
        String officeType = propertiesResponse.officeType;
        String officeName = propertiesResponse.officeName;
        Long officeId = propertiesResponse.officeId;
        String fullAddress = propertiesResponse.fullAddress;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each element is written when it is non-null, or when it is null but
        // shouldEncodeElementDefault is true; otherwise its key is omitted. Example: with only
        // officeId set and that check false, only index 1 is written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || fullAddress != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fullAddress);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || officeId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, officeId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || officeName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, officeName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || officeType != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, officeType);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || orderNumber != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, orderNumber);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || distance != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, distance);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || duration != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, duration);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || srcOfficeId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, srcOfficeId);
        }
        composite.endStructure(serialDescriptor);
    }
}
