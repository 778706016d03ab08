/*
 * Converts VehicleResponse to and from an eleven-element structure: an id, plate and name, a fuel
 * type id, three double amounts, a currency string, two flags and a cards list. The primitive
 * elements use the typed element calls, while the cards list uses a serializer taken from slot 10
 * of VehicleResponse.serializers. childSerializers, deserialize and serialize all read that slot
 * the same way. The descriptor built in the static block fixes each element's name and index, and
 * all three methods depend on the same order. Decoding records which elements it saw in a bit
 * mask, which it passes first to the VehicleResponse constructor.
 */
package azs.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VehicleResponseSerializer implements GeneratedSerializer {
    public static final VehicleResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public VehicleResponseSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow descriptor indexes 0 to 10. The array's runtime type is KSerializer[], so
        // the cast on return succeeds.
        Object[] objects = new KSerializer[11];
        objects[0] = LongSerializer.INSTANCE;
        objects[1] = StringSerializer.INSTANCE;
        objects[2] = StringSerializer.INSTANCE;
        objects[3] = LongSerializer.INSTANCE;
        objects[4] = DoubleSerializer.INSTANCE;
        objects[5] = DoubleSerializer.INSTANCE;
        objects[6] = DoubleSerializer.INSTANCE;
        objects[7] = StringSerializer.INSTANCE;
        objects[8] = BooleanSerializer.INSTANCE;
        objects[9] = BooleanSerializer.INSTANCE;
        Lazy[] lazyArray = VehicleResponse.serializers;
        // Only slot 10 of the lazy array is used; getValue produces the cards list serializer on
        // first access.
        objects[10] = lazyArray[10].getValue();
        return (KSerializer[]) objects;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once up front so both decoding paths can reach slot 10.
        Lazy[] lazyArray = VehicleResponse.serializers;


        List cards;
        boolean isRecalc;
        boolean isBlock;
        String currency;
        double limit;
        double balanceSpent;
        double balance;
        long fuelTypeId;
        String name;
        String numberPlate;
        long id;
        // bit set of the decoded elements
        int i;
        // Sequential formats supply every element in index order, so all eleven are read without
        // asking for indexes.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            numberPlate = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            fuelTypeId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
            balance = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
            balanceSpent = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
            limit = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
            currency = compositeDecoder.decodeStringElement(serialDescriptor, 7);
            isBlock = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
            isRecalc = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
            cards = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10,
                    (DeserializationStrategy) lazyArray[10].getValue(), null);
            // 2047 is 2^11 - 1, one set bit for each of the 11 elements.
            i = 2047;
        } else {
            boolean done = true;
            // These zero, false and null values stand in for elements that the input omits; the
            // matching mask bit stays clear.
            isRecalc = false;
            isBlock = false;
            currency = null;
            limit = 0.0;
            balanceSpent = 0.0;
            balance = 0.0;
            fuelTypeId = 0;
            name = null;
            numberPlate = null;
            cards = null;
            id = 0;
            i = 0;
            while (done) {
                int nextIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (nextIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    case -1:
                        done = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        // Each case sets bit n for element n. For example, a payload with only
                        // vehicle_id and vehicle_name gives i = 1 | 4 = 5.
                        i |= 1;
                        break;
                    case 1:
                        numberPlate = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        fuelTypeId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        balance = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        balanceSpent = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        limit = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        currency = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        isBlock = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        i |= 256;
                        break;
                    case 9:
                        isRecalc = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                        i |= 512;
                        break;
                    case 10:
                        // cards is passed as the previous value, so a repeated cards element can
                        // build on the list already read.
                        cards = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10,
                                (DeserializationStrategy) lazyArray[10].getValue(),
                                cards);
                        i |= 1024;
                        break;
                    default:
                        // An index outside 0 to 10 goes to throwUnknownField; if that call
                        // returns, decoding stops with null and endStructure is not called.
                        SerializationErrors.throwUnknownField(nextIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the arguments follow descriptor order; fields that were never seen still
        // hold the defaults set above.
        return new VehicleResponse(i, id, numberPlate, name, fuelTypeId, balance, balanceSpent, limit, currency, isBlock, isRecalc, cards);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object vehicleResponse) {
        VehicleResponse value = (VehicleResponse) vehicleResponse;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = VehicleResponse.serializers;
        // Every element is written unconditionally and in index order, because none is marked
        // optional.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.numberPlate);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.name);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, value.fuelTypeId);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 4, value.balance);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 5, value.balanceSpent);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 6, value.limit);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, value.currency);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 8, value.isBlock);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, value.isRecalc);
        // The cards list uses the same slot 10 serializer that decoding uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10,
                (SerializationStrategy) lazyArray[10].getValue(), value.cards);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new VehicleResponseSerializer();
        // 11 is the element count; it must equal the number of addElement calls below and the
        // width of the decode mask.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.VehicleResponse", INSTANCE, 11);
        // Each name is the key for the next index in turn, starting at 0; false marks the element
        // as required.
        pluginGeneratedSerialDescriptor.addElement("vehicle_id", false);
        pluginGeneratedSerialDescriptor.addElement("vehicle_number_plate", false);
        pluginGeneratedSerialDescriptor.addElement("vehicle_name", false);
        pluginGeneratedSerialDescriptor.addElement("fuel_type_id", false);
        pluginGeneratedSerialDescriptor.addElement("vehicle_balance", false);
        pluginGeneratedSerialDescriptor.addElement("vehicle_balance_spent", false);
        pluginGeneratedSerialDescriptor.addElement("vehicle_limit", false);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        pluginGeneratedSerialDescriptor.addElement("is_block", false);
        pluginGeneratedSerialDescriptor.addElement("is_recalc", false);
        pluginGeneratedSerialDescriptor.addElement("cards", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
