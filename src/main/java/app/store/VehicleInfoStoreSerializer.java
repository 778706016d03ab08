/*
 * Converts a vehicle record of eleven required elements, mostly primitives and strings, to and
 * from kotlinx.serialization formats. Only fuelCards, at index 10, needs a serializer from the
 * lazy VehicleInfoStore.childSerializers array; the others use the primitive element methods of
 * CompositeDecoder and CompositeEncoder. Decoding builds an eleven-bit presence mask and passes it
 * with the values to the VehicleInfoStore constructor. Encoding writes every element in index
 * order.
 */
package app.store;

import java.util.List;

import errors.SerializationErrors;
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

public final class VehicleInfoStoreSerializer implements GeneratedSerializer {

    public static final VehicleInfoStoreSerializer INSTANCE = new VehicleInfoStoreSerializer();

    /**
     * Created once in the static block. INSTANCE is initialized first, so the descriptor receives
     * a non-null reference to it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Declares eleven elements, all marked required (false). Indices follow the addElement
        // order, with id as 0 and fuelCards as 10.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.VehicleInfoStore", INSTANCE, 11);
        // These key strings are what formats read and write, so changing one changes the shape of
        // stored data.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("numberPlate", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("fuelTypeId", false);
        pluginGeneratedSerialDescriptor.addElement("balance", false);
        pluginGeneratedSerialDescriptor.addElement("balanceSpent", false);
        pluginGeneratedSerialDescriptor.addElement("limit", false);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        pluginGeneratedSerialDescriptor.addElement("isBlock", false);
        pluginGeneratedSerialDescriptor.addElement("isRecalc", false);
        pluginGeneratedSerialDescriptor.addElement("fuelCards", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = VehicleInfoStore.childSerializers;
        // Each position must equal its descriptor index. None is wrapped with getNullable, which
        // matches the non-null decodeStringElement and primitive calls in deserialize.
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                (KSerializer) lazySerializers[10].getValue()
        };
    }

    @Override // KSerializer, DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = VehicleInfoStore.childSerializers;
        // Numeric and boolean locals start at 0, 0.0 or false, and strings and fuelCards start at
        // null. An element missing from keyed input reaches the constructor with that value and
        // its bit clear.
        long id = 0;
        // bit mask of the elements that were read
        int i = 0;
        double balance = 0.0d;
        double balanceSpent = 0.0d;
        double limit = 0.0d;
        String numberPlate = null;
        String name = null;
        String currency = null;
        List fuelCards = null;
        long fuelTypeId = 0;
        boolean isBlock = false;
        boolean isRecalc = false;
        // sequential formats deliver every element in declaration order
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
            // fuelCards is the only element read through a serializer object. Its previous value
            // is null because sequential input gives it once.
            fuelCards = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), null);
            // 2047 is 2^11 - 1, which sets all eleven bits.
            i = 2047;
        } else {
            boolean decoding = true;
            while (decoding) {
                // The loop ends on -1. Each case decodes one element and ORs in 1 << index; for
                // example, index 6 (limit) sets 64.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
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
                        // The current fuelCards is passed as the previous value, letting a format
                        // that repeats the element build on the earlier list.
                        fuelCards = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), fuelCards);
                        i |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10, other than -1, goes to
                        // SerializationErrors.throwUnknownField, and no object is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor order is the mask, then the values in descriptor order from id to
        // fuelCards.
        return new VehicleInfoStore(i, id, numberPlate, name, fuelTypeId, balance, balanceSpent, limit, currency, isBlock, isRecalc, fuelCards);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a VehicleInfoStore, or this cast throws ClassCastException.
        VehicleInfoStore vehicleInfoStore = (VehicleInfoStore) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = VehicleInfoStore.childSerializers;
        // Element 0 is named "id" on the wire and is read from the id field.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, vehicleInfoStore.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, vehicleInfoStore.numberPlate);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, vehicleInfoStore.name);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, vehicleInfoStore.fuelTypeId);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 4, vehicleInfoStore.balance);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 5, vehicleInfoStore.balanceSpent);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 6, vehicleInfoStore.limit);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, vehicleInfoStore.currency);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 8, vehicleInfoStore.isBlock);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, vehicleInfoStore.isRecalc);
        // All eleven elements are always written with no shouldEncodeElementDefault checks, since
        // none is optional in the descriptor.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, (SerializationStrategy) lazySerializers[10].getValue(), vehicleInfoStore.fuelCards);
        // Closes the structure opened by beginStructure above, and must come after the last
        // element write.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
