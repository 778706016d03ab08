/*
 * Converts SyroDex values to and from kotlinx.serialization encoders as five elements: a required
 * long, three nullable long counters and a boolean. One descriptor, built once during static
 * initialisation, is shared by all methods. Decoding reads the elements either all in order or by
 * index, records which ones were seen in a bitmask and passes it to the SyroDex constructor.
 * Encoding skips optional elements whose values equal their defaults unless the format asks for
 * defaults.
 */
package route.remainders;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import errors.SerializationErrors;

import internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serializers.KSerializer;

/**
 * Serializer for SyroDex. Element indices 0 to 4 follow the order in which the
 * descriptor adds them, and every method below relies on that order.
 */
public final class SyroDexSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its serializer.
     */
    public static final SyroDexSerializer INSTANCE = new SyroDexSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count of 5 must match the addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor plugGenDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.routeFacade.domain.entities.SyroDexDomain", INSTANCE, 5);
        // The second argument marks optionality: officeId is required and the other four elements
        // are optional.
        plugGenDesc.addElement("officeId", false);
        plugGenDesc.addElement("countTares", true);
        plugGenDesc.addElement("countShk", true);
        plugGenDesc.addElement("volumeMl", true);
        plugGenDesc.addElement("isNotEmpty", true);
        descriptor = plugGenDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indices: 0 is a plain long, 1 to 3 are nullable longs
        // and 4 is a boolean.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{
                longSerializer,
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        long officeId;
        Long countTares;
        Long countShk;
        Long volumeMl;
        boolean notEmpty;
        SerialDescriptor serialDescriptor = descriptor;
        // endStructure is called on this decoder after either reading path and before the object
        // is built.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode each element is read once in index order, so all five bits are set:
        // 31 is 0b11111.
        if (compositeDecoder.decodeSequentially()) {
            long decodedOfficeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            countTares = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            countShk = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, longSerializer, null);
            volumeMl = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, longSerializer, null);
            notEmpty = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
            officeId = decodedOfficeId;
            mask = 31;
        } else {
            countTares = null;
            countShk = null;
            volumeMl = null;
            long decodedOfficeId = 0;
            boolean decodedNotEmpty = false;
            boolean reading = true;
            mask = 0;
            // Each element read sets bit 1 << index, so input with only officeId and volumeMl
            // yields mask 1 | 8 = 9. Elements never read stay at null for the counters, 0 for
            // officeId and false for notEmpty.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedOfficeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The current value is passed in as the previous value, so a repeated index
                    // replaces the earlier reading.
                    countTares = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, countTares);
                    mask |= 2;
                } else if (index == 2) {
                    countShk = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, countShk);
                    mask |= 4;
                } else if (index == 3) {
                    volumeMl = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, volumeMl);
                    mask |= 8;
                } else if (index != 4) {
                    // Any index outside 0 to 4 goes to SerializationErrors.unknownField; null is
                    // returned if that call returns.
                    SerializationErrors.unknownField(index);
                    return null;
                } else {
                    decodedNotEmpty = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
            officeId = decodedOfficeId;
            notEmpty = decodedNotEmpty;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SyroDex(mask, officeId, countTares, countShk, volumeMl, notEmpty);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyroDex syroDex = (SyroDex) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        long officeId = syroDex.officeId;
        boolean notEmpty = syroDex.isNotEmpty;
        Long volumeMl = syroDex.volumeMl;
        Long countShk = syroDex.countShk;
        Long countTares = syroDex.countTares;
        // officeId is always written. Each counter is written only when it is non-null or when the
        // encoder asks for defaults.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, officeId);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || countTares != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, countTares);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || countShk != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, countShk);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || volumeMl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, volumeMl);
        }
        // the default of isNotEmpty is whether any of the counters is set
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || notEmpty != (countTares != null || countShk != null || volumeMl != null)) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, notEmpty);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
