/*
 * Maps Vehicle objects to and from an eleven-element kotlinx.serialization structure. id,
 * numberPlate, type, capacity and bodyVolume are required; name, brandName, vin, isAvailable,
 * isBlocked and reason are optional. The static block creates the shared instance and the
 * descriptor used by every method. childSerializers, deserialize and serialize all take the type
 * element's serializer from index 2 of Vehicle.childSerializers. deserialize collects the values
 * plus a bit mask of the elements it saw and passes both to the Vehicle constructor. serialize
 * always writes the first five elements and writes each optional one only under its own condition.
 */
package vehicle;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import errors.SerializationErrors;

public final class VehicleSerializer implements GeneratedSerializer {

    /**
     * Created first, because the descriptor's constructor receives it.
     */
    public static final VehicleSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        VehicleSerializer companion = new VehicleSerializer();
        instance = companion;
        PluginGeneratedSerialDescriptor descriptorValue = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.domain.entities.vehicles.Vehicle", companion, 11);
        // The boolean marks an element optional. The order here fixes the indexes every method
        // uses, so adding or reordering elements means updating childSerializers, both decode
        // paths, the mask bits and serialize together.
        descriptorValue.addElement("id", false);
        descriptorValue.addElement("numberPlate", false);
        descriptorValue.addElement("type", false);
        descriptorValue.addElement("capacity", false);
        descriptorValue.addElement("bodyVolume", false);
        descriptorValue.addElement("name", true);
        descriptorValue.addElement("brandName", true);
        descriptorValue.addElement("vin", true);
        descriptorValue.addElement("isAvailable", true);
        descriptorValue.addElement("isBlocked", true);
        descriptorValue.addElement("reason", true);
        descriptor = descriptorValue;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = Vehicle.childSerializers;
        // One serializer per element, in descriptor order. Index 2 comes from Vehicle's lazy
        // array, and indexes 5, 6, 7 and 10 wrap the string serializer with ht.a_2.Q.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazies[2].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, ht.a_2.Q(StringSerializer.INSTANCE), ht.a_2.Q(StringSerializer.INSTANCE), ht.a_2.Q(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, ht.a_2.Q(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor _descriptor = descriptor;
        CompositeDecoder _composite = decoder.beginStructure(_descriptor);
        Lazy[] lazies = Vehicle.childSerializers;
        // Locals start at 0, null or false, and those values reach the Vehicle constructor for any
        // element absent from the input; the mask tells them apart from decoded values.
        long _id = 0;
        long _capacity = 0;
        long _bodyVolume = 0;
        String _name = null;
        String _brandName = null;
        String _vin = null;
        String _reason = null;
        String numberPlate = null;
        VehicleType type = null;
        boolean isAvailable = false;
        boolean reading = true;
        boolean isBlocked = false;
        int mask = 0;
        // In sequential mode all eleven elements are read in index order, so the mask is 2047,
        // with bits 0 through 10 all set.
        if (_composite.decodeSequentially()) {
            _id = _composite.decodeLongElement(_descriptor, 0);
            numberPlate = _composite.decodeStringElement(_descriptor, 1);
            type = (VehicleType) _composite.decodeSerializableElement(_descriptor, 2, (DeserializationStrategy) lazies[2].getValue(), null);
            _capacity = _composite.decodeLongElement(_descriptor, 3);
            _bodyVolume = _composite.decodeLongElement(_descriptor, 4);
            _name = (String) _composite.decodeNullableSerializableElement(_descriptor, 5, StringSerializer.INSTANCE, null);
            _brandName = (String) _composite.decodeNullableSerializableElement(_descriptor, 6, StringSerializer.INSTANCE, null);
            _vin = (String) _composite.decodeNullableSerializableElement(_descriptor, 7, StringSerializer.INSTANCE, null);
            isAvailable = _composite.decodeBooleanElement(_descriptor, 8);
            isBlocked = _composite.decodeBooleanElement(_descriptor, 9);
            _reason = (String) _composite.decodeNullableSerializableElement(_descriptor, 10, StringSerializer.INSTANCE, null);
            mask = 2047;
        } else {
            while (reading) {
                // An index of -1 ends the loop. Each other known index sets bit 1 << index; for
                // example, vin at 7 sets 128, so input holding only the five required elements
                // gives mask 31.
                int index = _composite.decodeElementIndex(_descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        _id = _composite.decodeLongElement(_descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        numberPlate = _composite.decodeStringElement(_descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The type decoded so far is passed as the previous value, as are the
                        // nullable strings at 5, 6, 7 and 10, so a repeated element is decoded
                        // with the earlier result available.
                        type = (VehicleType) _composite.decodeSerializableElement(_descriptor, 2, (DeserializationStrategy) lazies[2].getValue(), type);
                        mask |= 4;
                        break;
                    case 3:
                        _capacity = _composite.decodeLongElement(_descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        _bodyVolume = _composite.decodeLongElement(_descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        _name = (String) _composite.decodeNullableSerializableElement(_descriptor, 5, StringSerializer.INSTANCE, _name);
                        mask |= 32;
                        break;
                    case 6:
                        _brandName = (String) _composite.decodeNullableSerializableElement(_descriptor, 6, StringSerializer.INSTANCE, _brandName);
                        mask |= 64;
                        break;
                    case 7:
                        _vin = (String) _composite.decodeNullableSerializableElement(_descriptor, 7, StringSerializer.INSTANCE, _vin);
                        mask |= 128;
                        break;
                    case 8:
                        isAvailable = _composite.decodeBooleanElement(_descriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        isBlocked = _composite.decodeBooleanElement(_descriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        _reason = (String) _composite.decodeNullableSerializableElement(_descriptor, 10, StringSerializer.INSTANCE, _reason);
                        mask |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 goes to SerializationErrors.throwUnknownField;
                        // if that call returns, deserialize returns null without calling
                        // endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        _composite.endStructure(_descriptor);
        // The mask comes first, followed by the values in descriptor order.
        return new Vehicle(mask, _id, numberPlate, type, _capacity, _bodyVolume, _name, _brandName, _vin, isAvailable, isBlocked, _reason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Vehicle vehicle = (Vehicle) value;
        SerialDescriptor _descriptor = descriptor;
        CompositeEncoder _composite = encoder.beginStructure(_descriptor);
        // Fetched on each call; the lazy creates the type serializer on first use and reuses it
        // after that.
        Lazy[] lazies = Vehicle.childSerializers;
        long id = vehicle.id;
        String reason = vehicle.reason;
        boolean isBlocked = vehicle.isBlocked;
        boolean isAvailable = vehicle.isAvailable;
        String vin = vehicle.vin;
        String brandName = vehicle.brandName;
        String name = vehicle.name;
        // The first five elements are written on every call, without consulting
        // shouldEncodeElementDefault.
        _composite.encodeLongElement(_descriptor, 0, id);
        _composite.encodeStringElement(_descriptor, 1, vehicle.numberPlate);
        _composite.encodeSerializableElement(_descriptor, 2, (SerializationStrategy) lazies[2].getValue(), vehicle.type);
        _composite.encodeLongElement(_descriptor, 3, vehicle.capacity);
        _composite.encodeLongElement(_descriptor, 4, vehicle.bodyVolume);
        // Each optional element is written when shouldEncodeElementDefault returns true for its
        // index, or when its value differs from the one that lets it be skipped: null for the
        // strings, true for isAvailable and false for isBlocked.
        if (_composite.shouldEncodeElementDefault(_descriptor, 5) || name != null) {
            _composite.encodeNullableSerializableElement(_descriptor, 5, StringSerializer.INSTANCE, name);
        }
        if (_composite.shouldEncodeElementDefault(_descriptor, 6) || brandName != null) {
            _composite.encodeNullableSerializableElement(_descriptor, 6, StringSerializer.INSTANCE, brandName);
        }
        if (_composite.shouldEncodeElementDefault(_descriptor, 7) || vin != null) {
            _composite.encodeNullableSerializableElement(_descriptor, 7, StringSerializer.INSTANCE, vin);
        }
        // isAvailable is skipped when true. A decoder reading that output keeps its local false
        // and leaves bit 256 clear, so the Vehicle constructor receives a mask without that bit.
        if (_composite.shouldEncodeElementDefault(_descriptor, 8) || !isAvailable) {
            _composite.encodeBooleanElement(_descriptor, 8, isAvailable);
        }
        // isBlocked is skipped when false, which matches the decoder's starting value.
        if (_composite.shouldEncodeElementDefault(_descriptor, 9) || isBlocked) {
            _composite.encodeBooleanElement(_descriptor, 9, isBlocked);
        }
        if (_composite.shouldEncodeElementDefault(_descriptor, 10) || reason != null) {
            _composite.encodeNullableSerializableElement(_descriptor, 10, StringSerializer.INSTANCE, reason);
        }
        // The structure is closed even when every optional element was omitted.
        _composite.endStructure(_descriptor);
    }
}
