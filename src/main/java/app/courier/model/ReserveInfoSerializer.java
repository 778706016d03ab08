/*
 * Converts ReserveInfo objects to and from a kotlinx.serialization format through a five-element
 * descriptor. Encoding writes all five fields in index order with no default skipping. Decoding
 * reads them either sequentially or by index while recording a bit mask, then builds ReserveInfo
 * from the mask and the values. The reserveStatus element uses the serializer held in
 * ReserveInfo.childSerializers[0], and CurrentTaskStatusSerializer uses this class for its
 * nullable reserveInfo element.
 */
package app.courier.model;

import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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

public final class ReserveInfoSerializer implements GeneratedSerializer {

    public static final ReserveInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor constructor takes the instance.
        ReserveInfoSerializer rs = new ReserveInfoSerializer();
        INSTANCE = rs;
        PluginGeneratedSerialDescriptor pgsd =
                new PluginGeneratedSerialDescriptor("ru.wb.api.tender.domain.entities.ReserveInfo", rs, 5);
        // All five are marked non-optional in the descriptor.
        pgsd.addElement("reserveStatus", false);
        pgsd.addElement("inQueuePlace", false);
        pgsd.addElement("bookId", false);
        pgsd.addElement("routeNum", false);
        pgsd.addElement("gateName", false);
        descriptor = pgsd;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReserveInfo self = (ReserveInfo) value;
        // Throws NullPointerException at once if value is null.
        self.getClass();
        SerialDescriptor descriptor = ReserveInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, (SerializationStrategy) ReserveInfo.childSerializers[0].getValue(),
                self.reserveStatus);
        output.encodeIntElement(descriptor, 1, self.inQueuePlace);
        // bookId goes through encodeStringElement, so it is expected to be non-null, while
        // routeNum and gateName use nullable encoders and may be null.
        output.encodeStringElement(descriptor, 2, self.bookId);
        output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, self.routeNum);
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.gateName);
        output.endStructure(descriptor);
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ReserveInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // битовая маска прочитанных полей
        int seen = 0;
        // Loop flag, cleared when the decoder returns -1 at the end of the structure.
        boolean reading = true;

        // Starting values for elements not found in input: null for objects and zero for
        // inQueuePlace.
        Long routeNum = null;
        String gateName = null;
        String bookId = null;
        int inQueuePlace = 0;
        ReserveStatus reserveStatus = null;
        int index;
        // Sequential path: all five elements arrive in descriptor order, so 31, with all five bits
        // set, is recorded.
        if (input.decodeSequentially()) {
            reserveStatus = (ReserveStatus) input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) ReserveInfo.childSerializers[0].getValue(), null);
            inQueuePlace = input.decodeIntElement(descriptor, 1);
            bookId = input.decodeStringElement(descriptor, 2);
            routeNum = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, null);
            gateName = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            seen = 31;
        } else {
            while (true) {
                if (!reading) break;

                index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }

                // Nested checks dispatch on the index; each branch reads one element, sets its bit
                // and continues the loop.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // An index above 4 goes to throwUnknownField, and null is
                                    // returned only if that call comes back.
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }
                                gateName = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, gateName);
                                // Bits are 1 << index: reserveStatus 1, inQueuePlace 2, bookId 4,
                                // routeNum 8, gateName 16; for example, reading only reserveStatus
                                // and bookId yields 5.
                                seen |= 16;
                                continue;
                            }
                            routeNum = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, routeNum);
                            seen |= 8;
                            continue;
                        }
                        bookId = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    inQueuePlace = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                // The reserveStatus read so far is passed as the previous value for a repeated
                // key.
                reserveStatus = (ReserveStatus) input.decodeSerializableElement(descriptor, 0,
                        (DeserializationStrategy) ReserveInfo.childSerializers[0].getValue(), reserveStatus);
                seen |= 1;
                continue;
            }
        }
        input.endStructure(descriptor);
        // The mask is passed as the first constructor argument, ahead of the five values.
        return new ReserveInfo(seen, reserveStatus, inQueuePlace, bookId, routeNum, gateName);
    }

    public final KSerializer[] childSerializers() {
        // Must list one serializer per element, in the same order as the descriptor indices.
        return new KSerializer[]{
                (KSerializer) ReserveInfo.childSerializers[0].getValue(),
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                 BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }
}
