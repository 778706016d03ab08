package app.api.lostandfine;

import java.util.List;

import app.errors.DecodingErrors;
import gt.DeserializationStrategy;
import gt.KSerializer;
import gt.SerializationStrategy;
import jt.SerialDescriptor;
import kt.CompositeDecoder;
import kt.CompositeEncoder;
import kt.Decoder;
import kt.Encoder;
import lt.GeneratedSerializer;
import lt.IntSerializer;
import lt.LongSerializer;
import lt.PluginGeneratedSerialDescriptor;
import lt.StringSerializer;
import ro.Lazy;

/**
 * Serializer for LostAndFineResponseItem, with seven optional elements at indices 0 to 6, whose
 * order matches the descriptor below.
 */
public final class LostAndFineResponseItemSerializer implements GeneratedSerializer {

    public static final LostAndFineResponseItemSerializer instance = new LostAndFineResponseItemSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = LostAndFineResponseItem.childSerializers;
        // One LongSerializer is reused for both prileria_id and src_office_id.
        LongSerializer longSerializer = LongSerializer.a;
        // The order here must match the element indices: 0 prileria_id, 1 open_dt, 2
        // src_office_id, 3 src_office_name, 4 timer_seconds, 5 fine_dt, 6 tares.
        return new KSerializer[]{
                ht.a_2.Q((KSerializer) longSerializer),
                ht.a_2.Q((KSerializer) StringSerializer.a),
                ht.a_2.Q((KSerializer) longSerializer),
                ht.a_2.Q((KSerializer) StringSerializer.a),
                ht.a_2.Q((KSerializer) IntSerializer.a),
                ht.a_2.Q((KSerializer) StringSerializer.a),
                ht.a_2.Q((KSerializer) lazySerializers[6].getValue())
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        Lazy[] lazySerializers = LostAndFineResponseItem.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        Long prileriaId = null;
        List tares;
        Integer timerSeconds;
        String srcOfficeName;
        String fineDateTime;
        String openDateTime;
        Long srcOfficeId;
        // bit mask of the elements that were read
        int mask;
        if (sequential) {
            LongSerializer longSerializer = LongSerializer.a;
            prileriaId = (Long) compositeDecoder.U(serialDescriptor, 0, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.a;
            openDateTime = (String) compositeDecoder.U(serialDescriptor, 1, stringSerializer, null);
            srcOfficeId = (Long) compositeDecoder.U(serialDescriptor, 2, longSerializer, null);
            srcOfficeName = (String) compositeDecoder.U(serialDescriptor, 3, stringSerializer, null);
            timerSeconds = (Integer) compositeDecoder.U(serialDescriptor, 4, IntSerializer.a, null);
            fineDateTime = (String) compositeDecoder.U(serialDescriptor, 5, stringSerializer, null);
            tares = (List) compositeDecoder.U(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);
            // 127 is binary 1111111, meaning all seven elements were read in sequential mode.
            mask = 127;
        } else {
            // Locals start null and the mask starts at 0, so any key missing from the input stays
            // unset for the constructor.
            mask = 0;
            tares = null;
            timerSeconds = null;
            srcOfficeName = null;
            fineDateTime = null;
            openDateTime = null;
            srcOfficeId = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes the earlier value back in, so a duplicate key is
                        // decoded against the previous result; the last value wins for primitives.
                        prileriaId = (Long) compositeDecoder.U(serialDescriptor, 0, LongSerializer.a, prileriaId);
                        mask |= 1;
                        break;
                    case 1:
                        openDateTime = (String) compositeDecoder.U(serialDescriptor, 1, StringSerializer.a, openDateTime);
                        mask |= 2;
                        break;
                    case 2:
                        srcOfficeId = (Long) compositeDecoder.U(serialDescriptor, 2, LongSerializer.a, srcOfficeId);
                        mask |= 4;
                        break;
                    case 3:
                        srcOfficeName = (String) compositeDecoder.U(serialDescriptor, 3, StringSerializer.a, srcOfficeName);
                        mask |= 8;
                        break;
                    case 4:
                        timerSeconds = (Integer) compositeDecoder.U(serialDescriptor, 4, IntSerializer.a, timerSeconds);
                        mask |= 16;
                        break;
                    case 5:
                        fineDateTime = (String) compositeDecoder.U(serialDescriptor, 5, StringSerializer.a, fineDateTime);
                        mask |= 32;
                        break;
                    case 6:
                        tares = (List) compositeDecoder.U(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), tares);
                        mask |= 64;
                        break;
                    // An unknown index aborts with null, and endStructure is skipped.
                    default:
                        DecodingErrors.unknownIndex(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor's argument order differs from the descriptor in that the mask comes
        // first; keep it in step with LostAndFineResponseItem.
        return new LostAndFineResponseItem(mask, prileriaId, openDateTime, srcOfficeId, srcOfficeName, timerSeconds, fineDateTime, tares);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LostAndFineResponseItem value = (LostAndFineResponseItem) obj;

        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        Lazy[] lazySerializers = LostAndFineResponseItem.childSerializers;
        // Each element is emitted only if the encoder requires defaults or the field is non-null,
        // so null fields drop out of the output.
        if (compositeEncoder.l(serialDescriptor, 0) || value.prileriaId != null) {
            compositeEncoder.i(serialDescriptor, 0, LongSerializer.a, value.prileriaId);
        }
        if (compositeEncoder.l(serialDescriptor, 1) || value.openDateTime != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.a, value.openDateTime);
        }
        if (compositeEncoder.l(serialDescriptor, 2) || value.srcOfficeId != null) {
            compositeEncoder.i(serialDescriptor, 2, LongSerializer.a, value.srcOfficeId);
        }
        if (compositeEncoder.l(serialDescriptor, 3) || value.srcOfficeName != null) {
            compositeEncoder.i(serialDescriptor, 3, StringSerializer.a, value.srcOfficeName);
        }
        if (compositeEncoder.l(serialDescriptor, 4) || value.timerSeconds != null) {
            compositeEncoder.i(serialDescriptor, 4, IntSerializer.a, value.timerSeconds);
        }
        if (compositeEncoder.l(serialDescriptor, 5) || value.fineDateTime != null) {
            compositeEncoder.i(serialDescriptor, 5, StringSerializer.a, value.fineDateTime);
        }
        if (compositeEncoder.l(serialDescriptor, 6) || value.tares != null) {
            compositeEncoder.i(serialDescriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), value.tares);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The serial name and the seven snake_case keys define the wire format; changing or
        // reordering them breaks compatibility with indices used above.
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
