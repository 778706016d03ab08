/*
 * Converts BalancePrileRiaDetailsResponse to and from a kotlinx.serialization format through one
 * shared instance built around a static descriptor of twelve optional elements. deserialize either
 * reads all twelve elements in index order, when the decoder supports sequential decoding, or
 * loops over whatever keys arrive. In the loop it tracks each key read in a bit mask, which goes
 * to the model's constructor together with the values. serialize reads the twelve fields off the
 * object and writes each one that is non-null or that the encoder wants written even at its
 * default. Element 11 takes its list serializer from the model class's lazy serializer array
 * instead of a built-in one.
 */
package app.balance2;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for BalancePrileRiaDetailsResponse with twelve optional fields; the field order fixed
 * in the descriptor is the index used by childSerializers, deserialize and serialize, so all four
 * must change together.
 */
public final class BalancePrileRiaDetailsResponseSerializer implements GeneratedSerializer {
    /**
     * The instance returned by the companion's serializer(). It is created before the static block
     * runs, so the descriptor below can name it as its owner.
     */
    public static final BalancePrileRiaDetailsResponseSerializer INSTANCE = new BalancePrileRiaDetailsResponseSerializer();
    /**
     * Shared by all calls and assigned once in the static block; the order of addElement calls
     * there defines indices 0 to 11 used by every method below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count 12 must equal the number of addElement calls that follow; the string
        // is the serial name the format sees for this type.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.balance.data.network.entities.BalancePrileRiaDetailsResponse", INSTANCE, 12);
        // The second argument true marks each element optional, so input that lacks a key is
        // accepted and, in the key loop, the matching value stays null.
        pluginDescriptor.addElement("driver_id", true);
        pluginDescriptor.addElement("driver_name", true);
        pluginDescriptor.addElement("routecar_id", true);
        pluginDescriptor.addElement("routecar_name", true);
        pluginDescriptor.addElement("open_dt", true);
        pluginDescriptor.addElement("close_dt", true);
        pluginDescriptor.addElement("src_office_id", true);
        pluginDescriptor.addElement("freelancer_id", true);
        pluginDescriptor.addElement("total_price", true);
        pluginDescriptor.addElement("vehicle_name", true);
        pluginDescriptor.addElement("count_shk", true);
        // points is the only element whose serializer is not built in; every method resolves it
        // through slot 11 of the model's lazy array.
        pluginDescriptor.addElement("points", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order; the plugin descriptor takes its
     * element descriptors from this array, so position n must describe element n.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 11 of this array is read here; getValue() builds that serializer on first use
        // and returns the same one afterwards.
        Lazy[] lazySerializers = BalancePrileRiaDetailsResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Each serializer is wrapped with getNullable to match the nullable Integer, String,
        // Double and List fields, so an explicit null in the input decodes to null instead of
        // failing.
        KSerializer driverIdSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Types by index: Int, String, Int, String, String, String, Int, Int, Double, String, Int,
        // then the list for points, following driver_id through points exactly.
        return new KSerializer[]{driverIdSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[11].getValue())};
    }

    /**
     * Opens the structure, fills twelve locals either sequentially or key by key, closes the
     * structure and only then constructs the model, so an exception while decoding means no object
     * is built.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BalancePrileRiaDetailsResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = BalancePrileRiaDetailsResponse.childSerializers;
        // driverId is the only local initialised at its declaration; both branches below assign
        // every other local before it is used.
        Integer driverId = null;
        List points;
        Integer countShk;
        String vehicleName;
        Double totalPrice;
        Integer freelancerId;
        Integer srcOfficeId;
        String closeDt;
        String routeCarName;
        // bit mask of the fields that were present in the input
        int presentMask;
        String openDt;
        Integer routeCarId;
        String driverName;
        // When the decoder guarantees every element in index order, each index from 0 to 11 is
        // read exactly once, and null is passed as there is no earlier value.
        if (compositeDecoder.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            driverId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            driverName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            routeCarId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
            routeCarName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            openDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            closeDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            srcOfficeId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
            freelancerId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, intSerializer, null);
            totalPrice = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, null);
            vehicleName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
            countShk = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, intSerializer, null);
            points = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), null);
            // 4095 is 2 to the 12th minus 1, bits 0 through 11 all set, because this path reads
            // every element.
            presentMask = 4095;
        } else {
            // Every value starts null, so a key absent from the input reaches the constructor as
            // null with its mask bit clear.
            points = null;
            driverName = null;
            vehicleName = null;
            totalPrice = null;
            freelancerId = null;
            closeDt = null;
            countShk = null;
            srcOfficeId = null;
            openDt = null;
            boolean decoding = true;
            presentMask = 0;
            routeCarName = null;
            routeCarId = null;
            // Runs until the decoder reports -1. Each reported index reads its element and sets
            // bit 1 << index; for example, input holding only driver_id and points ends with mask
            // 1 | 2048 = 2049.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    // break only leaves the switch; the loop stops because decoding is now false.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed as the previous one, so a key that appears
                        // twice is decoded again and the later read is stored; its mask bit is
                        // simply set again.
                        driverId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, driverId);
                        presentMask |= 1;
                        break;
                    case 1:
                        driverName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, driverName);
                        presentMask |= 2;
                        break;
                    case 2:
                        routeCarId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, routeCarId);
                        presentMask |= 4;
                        break;
                    case 3:
                        routeCarName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, routeCarName);
                        presentMask |= 8;
                        break;
                    case 4:
                        openDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, openDt);
                        presentMask |= 16;
                        break;
                    case 5:
                        closeDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, closeDt);
                        presentMask |= 32;
                        break;
                    case 6:
                        srcOfficeId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, srcOfficeId);
                        presentMask |= 64;
                        break;
                    case 7:
                        freelancerId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, freelancerId);
                        presentMask |= 128;
                        break;
                    case 8:
                        totalPrice = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, totalPrice);
                        presentMask |= 256;
                        break;
                    case 9:
                        vehicleName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, vehicleName);
                        presentMask |= 512;
                        break;
                    case 10:
                        countShk = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, countShk);
                        presentMask |= 1024;
                        break;
                    case 11:
                        // Uses the same lazily resolved serializer as childSerializers, so
                        // decoding and the descriptor agree on the list's element type.
                        points = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), points);
                        presentMask |= 2048;
                        break;
                    // An index outside 0 to 11 stops decoding with UnknownFieldException rather
                    // than being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Called once, after all elements are read, to pair with beginStructure above.
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, then the values in descriptor order; several neighbours share a
        // type, so swapped arguments of the same type would still compile but land in the wrong
        // fields.
        return new BalancePrileRiaDetailsResponse(presentMask, driverId, driverName, routeCarId, routeCarName, openDt, closeDt, srcOfficeId, freelancerId, totalPrice, vehicleName, countShk, points);
    }

    /**
     * Every caller gets the single descriptor built in the static block.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * value must be a BalancePrileRiaDetailsResponse; any other type fails the cast with
     * ClassCastException before anything is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        BalancePrileRiaDetailsResponse self = (BalancePrileRiaDetailsResponse) value;
        // All twelve fields are copied into locals first, then written in index order 0 to 11
        // inside one beginStructure and endStructure pair.
        List points = self.points;
        Integer countShk = self.countShk;
        String vehicleName = self.vehicleName;
        Double totalPrice = self.totalPrice;
        Integer freelancerId = self.freelancerId;
        Integer srcOfficeId = self.srcOfficeId;
        String closeDt = self.closeDt;
        String openDt = self.openDt;
        String routeCarName = self.routeCarName;
        Integer routeCarId = self.routeCarId;
        String driverName = self.driverName;
        Integer driverId = self.driverId;
        SerialDescriptor descriptor = BalancePrileRiaDetailsResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = BalancePrileRiaDetailsResponse.childSerializers;
        // null fields are skipped unless the encoder asks for them
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || driverId != null) {
            // Written through the nullable serializer, so when the encoder asks for defaults a
            // null driverId comes out as an explicit null.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, driverId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || driverName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, driverName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || routeCarId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, routeCarId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || routeCarName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, routeCarName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || openDt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, openDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || closeDt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, closeDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || srcOfficeId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, srcOfficeId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || freelancerId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, freelancerId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || totalPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, totalPrice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || vehicleName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, vehicleName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || countShk != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, countShk);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || points != null) {
            // Uses the list serializer from slot 11 of the model's lazy array, the same one used
            // when decoding.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, (SerializationStrategy) lazySerializers[11].getValue(), points);
        }
        // Closes the structure opened above; the output holds only the elements that passed the
        // checks before it.
        compositeEncoder.endStructure(descriptor);
    }
}
