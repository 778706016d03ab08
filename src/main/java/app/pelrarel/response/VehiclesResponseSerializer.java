/*
 * Maps VehiclesResponse to a structure of four elements: a long "id", a string "number_plate", a
 * nested "type" handled by VehicleTypeResponseSerializer, and an optional nullable list
 * "availability". The list serializer comes from slot 3 of VehiclesResponse.childSerializers, a
 * Lazy array shared by childSerializers, deserialize and serialize. Decoding gathers the values
 * and a bit mask of present elements for the VehiclesResponse constructor. Encoding always writes
 * the first three, and writes the list only when it is non-null or defaults are requested.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VehiclesResponseSerializer implements GeneratedSerializer {

    public static final VehiclesResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Only this descriptor view wraps the lazy list serializer in getNullable. The decode and
        // encode paths use the raw serializer through the nullable element calls, which handle
        // null themselves.
        KSerializer availabilitySerializer = BuiltinSerializersKt.getNullable((KSerializer) VehiclesResponse.childSerializers[3].getValue());
        // The order matches descriptor indices 0 to 3: id, number_plate, type, availability.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, VehicleTypeResponseSerializer.INSTANCE, availabilitySerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = VehiclesResponse.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        String numberPlate = null;
        List list;
        TypeVehicleResponse typeVehicleResponse;
        int bitMask;
        long id;
        if (sequential) {
            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            numberPlate = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            // The nested type is decoded as its own structure by VehicleTypeResponseSerializer,
            // yielding a TypeVehicleResponse.
            typeVehicleResponse = (TypeVehicleResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, VehicleTypeResponseSerializer.INSTANCE, null);
            list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            // All four bits are set, 1 + 2 + 4 + 8, since sequential mode reads every element.
            bitMask = 15;
        } else {
            boolean reading = true;
            bitMask = 0;
            // These are the values for elements that may never arrive: 0 for id, null for type and
            // list. numberPlate already starts as null.
            id = 0L;
            typeVehicleResponse = null;
            list = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        numberPlate = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        // The type read so far is passed back as previousValue, so a repeated
                        // "type" key gives the decoder the earlier object.
                        typeVehicleResponse = (TypeVehicleResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, VehicleTypeResponseSerializer.INSTANCE, typeVehicleResponse);
                        bitMask |= 4;
                        break;
                    case 3:
                        list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), list);
                        // Bit 8 marks availability. A response with the other three keys but not
                        // this one ends with mask 1 | 2 | 4 = 7.
                        bitMask |= 8;
                        break;
                    default:
                        SerializationErrors.throwUnknownField(index);
                        // Unknown indices go to throwUnknownField, and null is returned.
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The arguments follow element order: mask, id, numberPlate, type, availability list.
        return new VehiclesResponse(bitMask, id, numberPlate, typeVehicleResponse, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VehiclesResponse vehiclesResponse = (VehiclesResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = VehiclesResponse.childSerializers;
        long id = vehiclesResponse.id;
        List list = vehiclesResponse.availability;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, vehiclesResponse.numberPlate);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, VehicleTypeResponseSerializer.INSTANCE, vehiclesResponse.type);
        // Availability is the only optional element, so it alone is skipped when null unless the
        // format asks for defaults.
        boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        if (encodeDefault || list != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) serializers[3].getValue(), list);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        VehiclesResponseSerializer vehiclesResponseSerializer = new VehiclesResponseSerializer();
        INSTANCE = vehiclesResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.VehiclesResponse", vehiclesResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("number_plate", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        // true marks availability as optional; the other three are registered as required.
        pluginGeneratedSerialDescriptor.addElement("availability", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
