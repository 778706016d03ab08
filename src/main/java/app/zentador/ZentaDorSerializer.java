package app.zentador;

import app.ui4.MultiTypeDelegate;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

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

import kotlin.Lazy;

/*
    Some generated serializer
 */
@SuppressWarnings("ALL")
public final class ZentaDorSerializer implements GeneratedSerializer<ZentaDorEntry> {

    public static final ZentaDorSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] childSerializers() {
        // Index 1 (provider) and index 5 (providerAvailability) take their serializers from lazily
        // resolved entries, while the remaining indexes use built-in serializers.
        Lazy[] childSerializers = ZentaDorEntry.$childSerializers;

        return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), StringSerializer.INSTANCE,
                (KSerializer) childSerializers[5].getValue()};
    }

    @Override
    public ZentaDorEntry deserialize(Decoder decoder) {
        // Bit n is set once element n is read. The mask goes to the ZentaDorEntry constructor,
        // which uses it to tell which fields were present.
        int seenBits = 0;
        long id = 0L;
        boolean isBlock = false;
        Double balance = null;
        String updatedDt = null;
        ProviderAvailability providerAvailability = null;

        SerialDescriptor descriptor = this.getDescriptor();

        ZentaDorType provider = null;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ZentaDorEntry.$childSerializers;

        // In sequential mode every element comes in descriptor order, so all six are read directly
        // and every bit is marked as seen.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(descriptor, 0);
            provider = (ZentaDorType) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), provider);
            isBlock = compositeDecoder.decodeBooleanElement(descriptor, 2);
            balance = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, balance);
            updatedDt = compositeDecoder.decodeStringElement(descriptor, 4);
            providerAvailability = (ProviderAvailability) compositeDecoder.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) childSerializers[5].getValue(), providerAvailability);
            seenBits = 0b111111;
        } else {
            boolean decode = true;
            while (decode) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case 0: {
                        id = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenBits |= 0b1;
                        break;
                    }
                    case 1: {
                        provider = (ZentaDorType) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), provider);
                        seenBits |= 0b10;
                        break;
                    }
                    case 2: {
                        isBlock = compositeDecoder.decodeBooleanElement(descriptor, 2);
                        seenBits |= 0b100;
                        break;
                    }
                    case 3: {
                        balance = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, balance);
                        seenBits |= 0b1000;
                        break;
                    }
                    case 4: {
                        updatedDt = compositeDecoder.decodeStringElement(descriptor, 4);
                        seenBits |= 0b10000;
                        break;
                    }
                    case 5: {
                        providerAvailability = (ProviderAvailability) compositeDecoder.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) childSerializers[5].getValue(), providerAvailability);
                        seenBits |= 0b100000;
                        break;
                    }
                    // An index of -1 marks the end of the structure.
                    case -1: {
                        decode = false;
                        break;
                    }
                    // An index outside 0..5 throws through throwUnknownField, so the return null
                    // after it is never reached.
                    default:
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Runs only once all elements are consumed, in both decoding paths.
        compositeDecoder.endStructure(descriptor);

        return new ZentaDorEntry(seenBits, id, provider, isBlock, balance, updatedDt, providerAvailability);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ZentaDorEntry value) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ZentaDorEntry.$childSerializers;
        long id = value.id;
        ProviderAvailability providerAvailability = value.providerAvailability;
        output.encodeLongElement(descriptor, 0, id);
        output.encodeSerializableElement(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), value.provider);
        output.encodeBooleanElement(descriptor, 2, value.isBlock);
        output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, value.balance);
        output.encodeStringElement(descriptor, 4, value.updatedDt);
        // The default availability is written only when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 5) || providerAvailability != ProviderAvailability.UNSPECIFIED) {
            output.encodeSerializableElement(descriptor, 5, (SerializationStrategy) childSerializers[5].getValue(), providerAvailability);
        }
        output.endStructure(descriptor);
    }

    static {
        INSTANCE = new ZentaDorSerializer();

        // Element names and order must match the indexes used in serialize and deserialize. Only
        // providerAvailability is optional, so it alone may be missing from the input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.domain.entities.ZentaDor", INSTANCE, 6);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("provider", false);
        pluginDescriptor.addElement("isBlock", false);
        pluginDescriptor.addElement("balance", false);
        pluginDescriptor.addElement("updatedDt", false);
        // Being optional lets an input without this element still decode. Its bit then stays clear
        // in the seen mask.
        pluginDescriptor.addElement("providerAvailability", true);
        descriptor = pluginDescriptor;
    }
}
