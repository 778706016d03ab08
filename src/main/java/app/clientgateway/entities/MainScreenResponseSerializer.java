/*
 * Reads and writes MainScreenResponse as a four-element structure: three optional nullable lists
 * ("delivery_types", "active_tasks", "sgts") and an optional boolean "is_rental_driver". The list
 * serializers come from the MainScreenResponse.serializers array of Lazy values, resolved on first
 * getValue, and positions 0 to 2 of that array line up with element indices 0 to 2. Decoding sets
 * one mask bit per element seen and passes the mask and values to the MainScreenResponse
 * constructor. Encoding leaves out null lists and a false flag unless the format asks for
 * defaults.
 */
package app.clientgateway.entities;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import org.jetbrains.annotations.NotNull;

public final class MainScreenResponseSerializer implements GeneratedSerializer {

    @NotNull
    public static final MainScreenResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built with the singleton as its owner and a count of 4, which must
        // equal the number of addElement calls. Each true flag marks its element optional.
        MainScreenResponseSerializer mainScreenResponseSerializer = new MainScreenResponseSerializer();
        INSTANCE = mainScreenResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.MainScreenResponse", mainScreenResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("delivery_types", true);
        pluginGeneratedSerialDescriptor.addElement("active_tasks", true);
        pluginGeneratedSerialDescriptor.addElement("sgts", true);
        pluginGeneratedSerialDescriptor.addElement("is_rental_driver", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = MainScreenResponse.serializers;
        // The order must match the descriptor indices. The three lists are wrapped nullable while
        // the boolean is not, since a primitive cannot hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()), BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        List deliveryTypes;
        Lazy[] lazyArr;
        List activeTasks;
        List sgts;
        int seenMask;
        boolean isRentalDriver;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Read once here so both decoding paths below share the same array of Lazy serializers.
        lazyArr = MainScreenResponse.serializers;
        // In sequential mode all four elements are read in declaration order, and the mask is 15,
        // which is bits 1, 2, 4 and 8 together.
        if (compositeDecoder.decodeSequentially()) {
            deliveryTypes = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            activeTasks = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            sgts = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            isRentalDriver = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            seenMask = 15;
        } else {
            boolean reading = true;
            // These are the values for elements never seen: null lists and false for the flag,
            // each with its mask bit left clear.
            boolean readIsRentalDriver = false;
            int readMask = 0;
            List readDeliveryTypes = null;
            List readActiveTasks = null;
            List readSgts = null;
            while (reading) {
                // Each index sets its own bit, and -1 ends the loop. For example, input holding
                // only "sgts" and "is_rental_driver" ends with mask 4 | 8 = 12.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed in, so a repeated key reaches the decoder
                    // together with what was already read.
                    readDeliveryTypes = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), readDeliveryTypes);
                    readMask |= 1;
                } else if (index == 1) {
                    readActiveTasks = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), readActiveTasks);
                    readMask |= 2;
                } else if (index == 2) {
                    readSgts = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), readSgts);
                    readMask |= 4;
                } else {
                    if (index != 3) {
                        // Indices beyond 3 go to SerializationErrors.throwUnknownField, and this
                        // method returns before endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    readIsRentalDriver = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    readMask |= 8;
                }
            }
            seenMask = readMask;
            deliveryTypes = readDeliveryTypes;
            activeTasks = readActiveTasks;
            sgts = readSgts;
            isRentalDriver = readIsRentalDriver;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the mask first, then the values in descriptor order.
        return new MainScreenResponse(seenMask, deliveryTypes, activeTasks, sgts, isRentalDriver);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        MainScreenResponse mainScreenResponse = (MainScreenResponse) value;
        // getClass dereferences value, so a null argument fails with a NullPointerException before
        // the structure is opened.
        mainScreenResponse.getClass();
        boolean isRentalDriver = mainScreenResponse.isRentalDriver;
        List sgts = mainScreenResponse.sgts;
        List activeTasks = mainScreenResponse.activeTasks;
        List deliveryTypes = mainScreenResponse.deliveryTypes;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = MainScreenResponse.serializers;
        // Each list is written only if it is non-null or the encoder asks for default values.
        // Otherwise its key is absent from the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || deliveryTypes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), deliveryTypes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || activeTasks != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), activeTasks);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || sgts != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), sgts);
        }
        // The flag is always written when true. False is written only when the format requests
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || isRentalDriver) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, isRentalDriver);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
