/*
 * Converts LostAndFineResponseItem to and from kotlinx.serialization structures with seven
 * optional, nullable elements: two longs, three strings, an int, and a list whose serializer comes
 * from slot 6 of the model's lazy table. The descriptor built in the static block fixes each key's
 * index. childSerializers, deserialize and serialize all rely on those same indices, so reordering
 * keys means changing all four places together. Decoding fills local variables and a presence
 * mask, then passes both to the model constructor. Encoding writes the elements in index order and
 * skips nulls unless the encoder wants defaults.
 */
package app.api.lostandfine;

import java.util.List;

import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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
import kotlin.Lazy;

public final class LostAndFineResponseItemSerializer implements GeneratedSerializer {

    /**
     * The singleton exists before the static block runs, which lets the descriptor constructor
     * receive it.
     */
    public static final LostAndFineResponseItemSerializer instance = new LostAndFineResponseItemSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 6 of the model's lazy table is used here; the other elements have fixed
        // built-in serializers.
        Lazy[] lazySerializers = LostAndFineResponseItem.childSerializers;
        // One LongSerializer is reused for both prileria_id and src_office_id.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order here must match the element indices: 0 prileria_id, 1 open_dt, 2
        // src_office_id, 3 src_office_name, 4 timer_seconds, 5 fine_dt, 6 tares.
        return new KSerializer[]{
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) longSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) longSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue())
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LostAndFineResponseItem.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        // Only prileriaId is set at its declaration. Each branch below assigns the other locals,
        // which Java's definite-assignment check requires before the constructor call.
        Long prileriaId = null;
        List tares;
        Integer timerSeconds;
        String srcOfficeName;
        String fineDateTime;
        String openDateTime;
        Long srcOfficeId;
        // bit mask of the elements that were read
        int mask;
        // Sequential mode means the decoder supplies every element in index order. All seven are
        // therefore read by fixed index, and the mask is set to 127, the low seven bits
        // (1+2+4+8+16+32+64).
        if (sequential) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            prileriaId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            openDateTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            srcOfficeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, longSerializer, null);
            srcOfficeName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            timerSeconds = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
            fineDateTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            // getValue on the Lazy resolves the list serializer the first time it is needed.
            tares = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);
            mask = 127;
        } else {
            // In this mode keys may come in any order or be absent, so every local starts null and
            // each element sets its own bit. Input holding only prileria_id and tares ends with a
            // mask of 1|64 = 65.
            mask = 0;
            tares = null;
            timerSeconds = null;
            srcOfficeName = null;
            fineDateTime = null;
            openDateTime = null;
            srcOfficeId = null;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex gives the next key's index, or -1 when the structure has no
                // more keys.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes the current value as the previous one, so a key that
                        // appears twice is decoded with the first result available.
                        prileriaId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, prileriaId);
                        mask |= 1;
                        break;
                    case 1:
                        openDateTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, openDateTime);
                        mask |= 2;
                        break;
                    case 2:
                        srcOfficeId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, srcOfficeId);
                        mask |= 4;
                        break;
                    case 3:
                        srcOfficeName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, srcOfficeName);
                        mask |= 8;
                        break;
                    case 4:
                        timerSeconds = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, timerSeconds);
                        mask |= 16;
                        break;
                    case 5:
                        fineDateTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, fineDateTime);
                        mask |= 32;
                        break;
                    case 6:
                        tares = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), tares);
                        mask |= 64;
                        break;
                    default:
                        // An index outside 0..6 is reported through
                        // SerializationErrors.unknownIndex. If that call returns, null is returned
                        // and endStructure is not called.
                        SerializationErrors.unknownIndex(index);
                        return null;
                }
            }
        }
        // This is reached only after the sequential reads finish or the loop sees -1.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, followed by the seven values in index order.
        return new LostAndFineResponseItem(mask, prileriaId, openDateTime, srcOfficeId, srcOfficeName, timerSeconds, fineDateTime, tares);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LostAndFineResponseItem value = (LostAndFineResponseItem) obj;

        // getClass dereferences value, so a null argument throws NullPointerException before
        // beginStructure is called.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LostAndFineResponseItem.childSerializers;
        // Each element is written when it is non-null or when shouldEncodeElementDefault asks for
        // defaults; otherwise its key is omitted. An item with only srcOfficeName set, under a
        // default-skipping encoder, produces just src_office_name.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.prileriaId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.prileriaId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.openDateTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.openDateTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.srcOfficeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.srcOfficeId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.srcOfficeName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.srcOfficeName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.timerSeconds != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.timerSeconds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.fineDateTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.fineDateTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.tares != null) {
            // The list goes through the same lazy serializer that decoding uses, so tares is read
            // and written symmetrically.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), value.tares);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The element count, 7, must equal the number of addElement calls below. The call order
        // assigns indices 0 to 6, and each true marks the key as optional, so input may leave it
        // out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.lostAndFoundTares.data.network.entities.LostAndFineResponseData.LostAndFineResponseItem", instance, 7);
        pluginGeneratedSerialDescriptor.addElement("prileria_id", true);
        pluginGeneratedSerialDescriptor.addElement("open_dt", true);
        pluginGeneratedSerialDescriptor.addElement("src_office_id", true);
        pluginGeneratedSerialDescriptor.addElement("src_office_name", true);
        pluginGeneratedSerialDescriptor.addElement("timer_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("fine_dt", true);
        pluginGeneratedSerialDescriptor.addElement("tares", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
