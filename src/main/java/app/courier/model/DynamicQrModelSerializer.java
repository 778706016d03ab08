/*
 * Converts DynamicQrModel objects to and from a kotlinx.serialization format using a five-element
 * descriptor. Decoding reads the fields either straight through or by index, building a bit mask
 * of what was present, and passes that mask with the values to the DynamicQrModel constructor.
 * Encoding skips optional elements that hold their default: a null payload or seed, and a fifth
 * element named isNotEmpty. That element's value comes from the model's isValid field and is
 * omitted when it matches a validity check computed from the other fields.
 */
package app.courier.model;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class DynamicQrModelSerializer implements GeneratedSerializer {
    public  static final DynamicQrModelSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes it.
        DynamicQrModelSerializer ds = new DynamicQrModelSerializer();
        INSTANCE = ds;
        PluginGeneratedSerialDescriptor pgsd =
                new PluginGeneratedSerialDescriptor("ru.wb.api.tender.domain.entities.DynamicQrModel", ds, 5);
        // payload, seed and isNotEmpty are optional and may be absent on input; updatePeriodMs and
        // nexUpdate are non-optional.
        pgsd.addElement("payload", true);
        pgsd.addElement("seed", true);
        pgsd.addElement("updatePeriodMs", false);
        pgsd.addElement("nexUpdate", false);
        pgsd.addElement("isNotEmpty", true);
        descriptor = pgsd;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element, in index order; payload and seed are wrapped as
        // nullable.
        KSerializer kSerializer = BuiltinSerializersKt.getNullable(PayloadDataSerializer.INSTANCE);
        KSerializer strAle = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{
                kSerializer,
                strAle,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                BooleanSerializer.INSTANCE

        };
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DynamicQrModelSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // битовая маска прочитанных полей
        int presenceMask = 0;
        boolean reading = true;
        long updatePeriodMs = 0L;
        long nexUpdate = 0L;
        PayloadData payload = null;
        String seed = null;
        boolean isNotEmpty = false;
        int index;
        // Direct path when the decoder guarantees all five elements in order; 31 is 2^5 - 1, so
        // all five bits are set.
        if (input.decodeSequentially()) {
            payload = (PayloadData) input.decodeNullableSerializableElement(descriptor, 0, PayloadDataSerializer.INSTANCE, null);
            seed = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            updatePeriodMs = input.decodeLongElement(descriptor, 2);
            nexUpdate = input.decodeLongElement(descriptor, 3);
            isNotEmpty = input.decodeBooleanElement(descriptor, 4);
            presenceMask = 31;
        } else {
            while (true) {
                if (!reading) break;

                // -1 ends the loop; any other index selects one element through the nested checks
                // below.
                index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }

                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Indices above 4 are unknown to this descriptor and go to
                                    // throwUnknownField.
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }
                                isNotEmpty = input.decodeBooleanElement(descriptor, 4);
                                // Bits follow the index: payload 1, seed 2, updatePeriodMs 4,
                                // nexUpdate 8, isNotEmpty 16; reading only the two non-optional
                                // fields gives 12.
                                presenceMask |= 16;
                                continue;
                            }
                            nexUpdate = input.decodeLongElement(descriptor, 3);
                            presenceMask |= 8;
                            continue;
                        }
                        updatePeriodMs = input.decodeLongElement(descriptor, 2);
                        presenceMask |= 4;
                        continue;
                    }
                    // The current seed is passed as the previous value for a repeated key.
                    seed = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, seed);
                    presenceMask |= 2;
                    continue;
                }
                payload = (PayloadData) input.decodeNullableSerializableElement(descriptor, 0, PayloadDataSerializer.INSTANCE, payload);
                presenceMask |= 1;
                continue;
            }
        }
        input.endStructure(descriptor);
        return new DynamicQrModel(presenceMask, payload, seed, updatePeriodMs, nexUpdate, isNotEmpty);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DynamicQrModel self = (DynamicQrModel) value;
        // Throws NullPointerException right away when value is null.
        self.getClass();

        final long updatePeriodMs = self.updatePeriodMs;
        final String seed = self.seed;
        final PayloadData payload = self.payload;
        // The isValid field supplies the value of the element named isNotEmpty.
        final boolean enabled = self.isValid;

        SerialDescriptor descriptor = DynamicQrModelSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null payload is left out unless the format asks for defaults to be written; the same
        // holds for seed.
        if (output.shouldEncodeElementDefault(descriptor, 0) || payload != null) {
            output.encodeNullableSerializableElement(descriptor, 0, PayloadDataSerializer.INSTANCE, payload);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || seed != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, seed);
        }
        // Both long fields are always written, since they are non-optional.
        output.encodeLongElement(descriptor, 2, updatePeriodMs);
        output.encodeLongElement(descriptor, 3, self.nexUpdate);
        // When the format wants defaults, the flag is written and the structure is closed without
        // the comparison below.
        if (output.shouldEncodeElementDefault(descriptor, 4)) {
            output.encodeBooleanElement(descriptor, 4, enabled);
            output.endStructure(descriptor);
            return;
        }
        // isNotEmpty пропускается, если совпадает с вычисленным значением по умолчанию
        PayloadData pd = new PayloadData(null, null, null, null, null, null, null, null, null, null);
        // Example: a non-empty payload, updatePeriodMs 1000 and a 32-byte seed compute to true, so
        // isValid true is omitted; with a 31-byte seed the check is false, and isValid true gets
        // written.
        if ((enabled == true) == (payload != null && !payload.equals(pd) && updatePeriodMs != 0 && DynamicQrModelCompanion.isValidSeed(seed))) {
            output.endStructure(descriptor);
            return;
        }
        output.encodeBooleanElement(descriptor, 4, enabled);
        output.endStructure(descriptor);
    }


}
