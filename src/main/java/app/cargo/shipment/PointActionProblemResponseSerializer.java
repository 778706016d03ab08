/*
 * Converts PointActionProblemResponse to and from kotlinx.serialization encoders and decoders as
 * five elements. The elements id, reason, state and comment are strings, and interval is an
 * IntervalResponse handled by IntervalResponseSerializer. A single static descriptor fixes the
 * indices 0 to 4 used by childSerializers, deserialize and serialize. deserialize gathers the five
 * values and a five-bit mask of which were read, then builds the response. serialize writes the
 * fields back in index order, delegating the nested interval to its own serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import errors.SerializationErrors;

public final class PointActionProblemResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must exist before the static block, since the descriptor is built with it.
     */
    public static final PointActionProblemResponseSerializer INSTANCE = new PointActionProblemResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 matches the five addElement calls, and each is flagged true, so each may be
        // missing from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PointActionProblemResponse", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("reason", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        // Index 4 is the only element here whose value is not a string; it is decoded and encoded
        // through IntervalResponseSerializer.INSTANCE.
        pluginGeneratedSerialDescriptor.addElement("interval", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The last slot uses IntervalResponseSerializer for index 4; the first four serve the
        // string elements in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(IntervalResponseSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String comment;
        IntervalResponse interval;
        String reason;
        // one bit per field that was read
        int mask;
        String id;
        String state;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        // When b1 is true, all five elements are read in index order and mask becomes 31 (binary
        // 11111).
        if (compositeDecoder.b1()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) compositeDecoder.U(serialDescriptor, 0, stringSerializer, null);
            reason = (String) compositeDecoder.U(serialDescriptor, 1, stringSerializer, null);
            state = (String) compositeDecoder.U(serialDescriptor, 2, stringSerializer, null);
            comment = (String) compositeDecoder.U(serialDescriptor, 3, stringSerializer, null);
            // The nested interval is read by its own serializer, so any rules for its inner fields
            // live there.
            interval = (IntervalResponse) compositeDecoder.U(serialDescriptor, 4, IntervalResponseSerializer.INSTANCE, null);
            mask = 31;
        } else {
            id = null;
            boolean reading = true;
            reason = null;
            state = null;
            comment = null;
            interval = null;
            mask = 0;
            // J1 yields element indices until -1, and each index sets its own bit (1, 2, 4, 8,
            // 16). Input with only state and interval, for example, ends with mask 4 | 16 = 20 and
            // null id, reason and comment.
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = (String) compositeDecoder.U(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                } else if (index == 1) {
                    reason = (String) compositeDecoder.U(serialDescriptor, 1, StringSerializer.INSTANCE, reason);
                    mask |= 2;
                } else if (index == 2) {
                    state = (String) compositeDecoder.U(serialDescriptor, 2, StringSerializer.INSTANCE, state);
                    mask |= 4;
                } else if (index == 3) {
                    // Here the bit is set before the read, unlike the other cases. mask is local,
                    // so a throwing read discards it either way and the order has no effect on the
                    // result.
                    mask |= 8;
                    comment = (String) compositeDecoder.U(serialDescriptor, 3, StringSerializer.INSTANCE, comment);
                } else {
                    // Any index above 4 goes to SerializationErrors.throwUnknownField. If that
                    // returns, deserialize returns null without calling w.
                    if (index != 4) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    interval = (IntervalResponse) compositeDecoder.U(serialDescriptor, 4, IntervalResponseSerializer.INSTANCE, interval);
                    mask |= 16;
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // The mask comes first, then the five values in descriptor index order.
        return new PointActionProblemResponse(mask, id, reason, state, comment, interval);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PointActionProblemResponse pointActionProblemResponse = (PointActionProblemResponse) obj;
        // A null obj throws NullPointerException here, before any encoding starts.
        pointActionProblemResponse.getClass();
        IntervalResponse interval = pointActionProblemResponse.interval;
        String comment = pointActionProblemResponse.comment;
        String state = pointActionProblemResponse.state;
        String reason = pointActionProblemResponse.reason;
        String id = pointActionProblemResponse.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // Each element is written when l returns true for its index or when its value is non-null.
        // Null values that l rejects are left out.
        if (compositeEncoder.l(serialDescriptor, 0) || id != null) {
            compositeEncoder.i(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.l(serialDescriptor, 1) || reason != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.INSTANCE, reason);
        }
        if (compositeEncoder.l(serialDescriptor, 2) || state != null) {
            compositeEncoder.i(serialDescriptor, 2, StringSerializer.INSTANCE, state);
        }
        if (compositeEncoder.l(serialDescriptor, 3) || comment != null) {
            compositeEncoder.i(serialDescriptor, 3, StringSerializer.INSTANCE, comment);
        }
        if (compositeEncoder.l(serialDescriptor, 4) || interval != null) {
            // A non-null interval is written through IntervalResponseSerializer, which handles its
            // inner fields.
            compositeEncoder.i(serialDescriptor, 4, IntervalResponseSerializer.INSTANCE, interval);
        }
        // This closes the encoder obtained from s after the final index, 4.
        compositeEncoder.w(serialDescriptor);
    }
}
