/*
 * Converts WarehouseDynamicQrStore2 objects to and from a nine-element structure whose elements
 * are all optional and nullable: seven strings, one Long and one Integer. The static descriptor
 * fixes names and indices, and childSerializers, deserialize and serialize must all follow that
 * same order. Decoding reads every element in order when the format allows it, or else loops over
 * incoming keys, setting bit n of a mask for element n. The mask is passed first to the
 * WarehouseDynamicQrStore2 constructor. Encoding skips null fields unless the format requests
 * defaults.
 */
package app.courier.data;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WarehouseDynamicQrStore implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor is built with this instance already
     * assigned.
     */
    public static final WarehouseDynamicQrStore INSTANCE = new WarehouseDynamicQrStore();
    private static final SerialDescriptor descriptor;

    static {
        // 9 is the element count and must match the nine addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.WarehouseDynamicQrStore", WarehouseDynamicQrStore.INSTANCE, 9);
        // true marks each element optional; the call order sets seed at index 0 through
        // reservedBoxesCount at index 8.
        generatedDescriptor.addElement("seed", true);
        generatedDescriptor.addElement("qrUpdPeriod", true);
        generatedDescriptor.addElement("shipmentId", true);
        generatedDescriptor.addElement("routePointId", true);
        generatedDescriptor.addElement("routePointAction", true);
        generatedDescriptor.addElement("gate", true);
        generatedDescriptor.addElement("subtitle", true);
        generatedDescriptor.addElement("warehouseAddress", true);
        generatedDescriptor.addElement("reservedBoxesCount", true);
        descriptor = generatedDescriptor;
    }

    /**
     * In index order: a string, a Long, six strings, then an Integer, each wrapped nullable; slot
     * 1 is qrUpdPeriod and slot 8 is reservedBoxesCount.
     */
    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = WarehouseDynamicQrStore.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // seed is initialised here and the rest in the else branch; Java's definite assignment
        // rules require every local to be set on both paths before the constructor call.
        String seed = null;
        Long qrUpdPeriod;
        String shipmentId;
        String routePointId;
        String routePointAction;
        String gate;
        String subtitle;
        String warehouseAddress;
        Integer reservedBoxesCount;
        int mask;
        // True only when the format supplies every element in index order, so all nine can be read
        // without decodeElementIndex.
        if(compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // previousValue is null because each element is read once in this branch.
            seed = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            // This is the only Long element, so it needs LongSerializer rather than the shared
            // stringSerializer.
            qrUpdPeriod = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            shipmentId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            routePointId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            routePointAction = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            gate = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            subtitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            warehouseAddress = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            reservedBoxesCount = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, null);
            // 0x1FF is 2^9 - 1, setting bits 0 to 8, since every element was read.
            mask = 0x1FF;
        }
        else {
            // Fields absent from the input stay null with their bit clear.
            mask = 0;
            qrUpdPeriod = null;
            shipmentId = null;
            routePointId = null;
            routePointAction = null;
            gate = null;
            subtitle = null;
            warehouseAddress = null;
            reservedBoxesCount = null;
            boolean reading = true;
            while(reading) {
                // -1 signals the end; other values are element indices, in whatever order the
                // input has them.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The value read so far is passed back in, so a repeated key hands the
                        // earlier value to the decoder and the later result is kept.
                        seed = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, seed);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        qrUpdPeriod = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, qrUpdPeriod);
                        // e.g. input holding only seed, qrUpdPeriod and gate leaves mask = 1 | 2 |
                        // 0x20 = 0x23.
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        shipmentId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, shipmentId);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        routePointId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, routePointId);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        routePointAction = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, routePointAction);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        gate = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, gate);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        subtitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, subtitle);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        warehouseAddress = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, warehouseAddress);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        // Read with IntSerializer; bit 0x100 is the ninth and highest bit used.
                        reservedBoxesCount = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, reservedBoxesCount);
                        mask |= 0x100;
                        break;
                    }
                    // Indices beyond 8 go to throwUnknownField; if it returns, decoding stops with
                    // null and endStructure is not called.
                    default: {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        // Matches the beginStructure call and is reached after -1 or after the sequential reads.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the nine fields in descriptor order; reordering elements
        // means updating this argument list.
        return new WarehouseDynamicQrStore2(mask, seed, qrUpdPeriod, shipmentId, routePointId, routePointAction, gate, subtitle, warehouseAddress, reservedBoxesCount);
    }

    /**
     * Returns the same descriptor object used during encode and decode.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return WarehouseDynamicQrStore.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Anything other than WarehouseDynamicQrStore2 fails this cast with ClassCastException
        // before any output begins.
        WarehouseDynamicQrStore2 store = (WarehouseDynamicQrStore2)value;
        // Locals are read in reverse field order, but the writes below go in index order 0 to 8.
        Integer reservedBoxesCount = store.reservedBoxesCount;
        String warehouseAddress = store.warehouseAddress;
        String subtitle = store.subtitle;
        String gate = store.gate;
        String routePointAction = store.routePointAction;
        String routePointId = store.routePointId;
        String shipmentId = store.shipmentId;
        Long qrUpdPeriod = store.qrUpdPeriod;
        String seed = store.seed;
        SerialDescriptor serialDescriptor = WarehouseDynamicQrStore.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Reused for all seven string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Non-null values are always written; null ones only if the format wants defaults for that
        // index, e.g. a null gate is left out by a format that skips defaults.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || seed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, seed);
        }

        // qrUpdPeriod is the only element encoded with LongSerializer.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || qrUpdPeriod != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, longSerializer, qrUpdPeriod);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || shipmentId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, shipmentId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || routePointId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, routePointId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || routePointAction != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, routePointAction);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || gate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, gate);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, subtitle);
        }

        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || warehouseAddress != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, warehouseAddress);
        }

        // reservedBoxesCount is the only Integer element, at index 8.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || reservedBoxesCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, reservedBoxesCount);
        }

        // Closes the structure after all nine elements have been considered.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
