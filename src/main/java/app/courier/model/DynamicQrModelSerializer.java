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

/**
 * Serializer for DynamicQrModel; payload, seed and isNotEmpty are optional and may be omitted.
 */
public final class DynamicQrModelSerializer implements GeneratedSerializer {
    public  static final DynamicQrModelSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        DynamicQrModelSerializer ds = new DynamicQrModelSerializer();
        INSTANCE = ds;
        PluginGeneratedSerialDescriptor pgsd =
                new PluginGeneratedSerialDescriptor("ru.wb.api.tender.domain.entities.DynamicQrModel", ds, 5);
        pgsd.addElement("payload", true);
        pgsd.addElement("seed", true);
        pgsd.addElement("updatePeriodMs", false);
        // The serial name "nexUpdate" is part of the wire format, so keep it as spelled.
        pgsd.addElement("nexUpdate", false);
        pgsd.addElement("isNotEmpty", true);
        descriptor = pgsd;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Payload and seed may be null, so their serializers are wrapped as nullable.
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
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // битовая маска прочитанных полей
        int it = 0;
        boolean z = true;
        long pp = 0L;
        long pp2 = 0L;
        PayloadData pd = null;
        String seed = null;
        boolean y = false;
        int decodeElementIndex;
        if (beginStructure.decodeSequentially()) {
            pd = (PayloadData) beginStructure.decodeNullableSerializableElement(descriptor, 0, PayloadDataSerializer.INSTANCE, null);
            seed = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            pp = beginStructure.decodeLongElement(descriptor, 2);
            pp2 = beginStructure.decodeLongElement(descriptor, 3);
            y = beginStructure.decodeBooleanElement(descriptor, 4);
            it = 31;
        } else {
            while (true) {
                if (!z) break;

                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // A value of -1 ends the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                    continue;
                }

                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // Indexes beyond 4 throw, so the return null after it is never
                                    // reached.
                                    SerializationErrors.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                                y = beginStructure.decodeBooleanElement(descriptor, 4);
                                it |= 16;
                                continue;
                            }
                            pp2 = beginStructure.decodeLongElement(descriptor, 3);
                            it |= 8;
                            continue;
                        }
                        pp = beginStructure.decodeLongElement(descriptor, 2);
                        it |= 4;
                        continue;
                    }
                    seed = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, seed);
                    it |= 2;
                    continue;
                }
                pd = (PayloadData) beginStructure.decodeNullableSerializableElement(descriptor, 0, PayloadDataSerializer.INSTANCE, pd);
                it |= 1;
                continue;
            }
        }
        beginStructure.endStructure(descriptor);
        return new DynamicQrModel(it, pd, seed, pp, pp2, y);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DynamicQrModel self = (DynamicQrModel) value;
        // Fails fast on a null value.
        self.getClass();

        final long updatePeriodMs = self.updatePeriodMs;
        final String seed = self.seed;
        final PayloadData payload = self.payload;
        final boolean enabled = self.isValid;

        SerialDescriptor descriptor = DynamicQrModelSerializer.descriptor;
        CompositeEncoder kSerializer = encoder.beginStructure(descriptor);
        // Null payload and null seed are omitted unless the format asks for defaults.
        if (kSerializer.shouldEncodeElementDefault(descriptor, 0) || payload != null) {
            kSerializer.encodeNullableSerializableElement(descriptor, 0, PayloadDataSerializer.INSTANCE, payload);
        }
        if (kSerializer.shouldEncodeElementDefault(descriptor, 1) || seed != null) {
            kSerializer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, seed);
        }
        kSerializer.encodeLongElement(descriptor, 2, updatePeriodMs);
        kSerializer.encodeLongElement(descriptor, 3, self.nexUpdate);
        // When defaults are encoded, isNotEmpty is always written and the method returns early.
        if (kSerializer.shouldEncodeElementDefault(descriptor, 4)) {
            kSerializer.encodeBooleanElement(descriptor, 4, enabled);
            kSerializer.endStructure(descriptor);
            return;
        }
        // isNotEmpty пропускается, если совпадает с вычисленным значением по умолчанию
        PayloadData pd = new PayloadData(null, null, null, null, null, null, null, null, null, null);
        // Default isNotEmpty is true only for a non-empty payload, a nonzero period and a valid
        // seed; the flag is skipped when it matches.
        if ((enabled == true) == (payload != null && !payload.equals(pd) && updatePeriodMs != 0 && DynamicQrModelCompanion.isValidSeed(seed))) {
            kSerializer.endStructure(descriptor);
            return;
        }
        kSerializer.encodeBooleanElement(descriptor, 4, enabled);
        kSerializer.endStructure(descriptor);
    }


}
