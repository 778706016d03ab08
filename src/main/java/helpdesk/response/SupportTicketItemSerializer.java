/*
 * Reads and writes a SupportTicketItemResponse as a fourteen-element structure. The elements are a
 * long id, plain strings, nullable strings, a nullable nested author handled by
 * SupportTicketAuthorSerializer, a nullable boolean and two nullable lists. The serializers for
 * tags and assignments are taken from slots 6 and 8 of the response class's lazily built
 * childSerializers array, matching their element indices, and those same slots are used in
 * childSerializers, deserialize and serialize. Decoding fills locals either in sequence or key by
 * key, and records arrived keys in a fourteen-bit mask passed to the response constructor.
 * Encoding skips six optional elements when they are null, unless the format asks for defaults.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SupportTicketItemSerializer implements GeneratedSerializer {
    public static final SupportTicketItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor that takes it. The 14 must equal the
        // number of addElement calls, which are indices 0 to 13.
        SupportTicketItemSerializer supportTicketItemSerializer = new SupportTicketItemSerializer();
        INSTANCE = supportTicketItemSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportTicketItemResponse", supportTicketItemSerializer, 14);
        // Each element's index is the position of its addElement call, from id at 0 to updated_at
        // at 13. The mask bit for index n is 1 << n, so, for example, created_by at 7 is 128.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // The true flag marks category, subcategory, status, author, tags and is_rated as
        // optional. These are the six elements that serialize may leave out.
        pluginGeneratedSerialDescriptor.addElement("category", true);
        pluginGeneratedSerialDescriptor.addElement("subcategory", true);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("author", true);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("created_by", false);
        // assignments is not marked optional, even though its value may be null. serialize writes
        // it every time, null included.
        pluginGeneratedSerialDescriptor.addElement("assignments", false);
        pluginGeneratedSerialDescriptor.addElement("is_rated", true);
        pluginGeneratedSerialDescriptor.addElement("read_by_employee_at", false);
        pluginGeneratedSerialDescriptor.addElement("read_by_user_at", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("updated_at", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 6 and 8 of this lazy array are read, for tags and assignments.
        final Lazy[] childSerializers = SupportTicketItemResponse.childSerializers;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: long id, then nullable category and subcategory,
        // plain message, nullable status, author, tags, plain created_by, nullable assignments and
        // is_rated, and finally four plain strings. getNullable wraps every serializer whose
        // element may be null.
        return new KSerializer[] { LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SupportTicketAuthorSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[6].getValue()), stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) childSerializers[8].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer, stringSerializer };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SupportTicketItemSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = SupportTicketItemResponse.childSerializers;
        // bit mask of the element indices that were read
        int seen;
        long id;
        String category;
        String subcategory;
        String firstMessage;
        String status;
        SupportTicketAuthorResponse author;
        List tags;
        String createdBy;
        List assignments;
        Boolean isRated;
        String readByEmployeeAt;
        String readByUserAt;
        String createdAt;
        String updatedAt;
        // In sequential mode each element is read once in index order. Nullable ones go through
        // decodeNullableSerializableElement with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(descriptor, 0);
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            category = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            subcategory = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            firstMessage = compositeDecoder.decodeStringElement(descriptor, 3);
            status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            author = (SupportTicketAuthorResponse) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, SupportTicketAuthorSerializer.INSTANCE, null);
            // getValue initializes the Lazy in slot 6 on first access. Slot 8 is handled the same
            // way two lines below.
            tags = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), null);
            createdBy = compositeDecoder.decodeStringElement(descriptor, 7);
            assignments = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy) childSerializers[8].getValue(), null);
            isRated = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, null);
            readByEmployeeAt = compositeDecoder.decodeStringElement(descriptor, 10);
            readByUserAt = compositeDecoder.decodeStringElement(descriptor, 11);
            createdAt = compositeDecoder.decodeStringElement(descriptor, 12);
            updatedAt = compositeDecoder.decodeStringElement(descriptor, 13);
            // 16383 is 0x3FFF, which equals (1 << 14) - 1: all fourteen bits are set because every
            // element was read.
            seen = 16383;
        }
        else {
            boolean decoding = true;
            // On the keyed path id starts at 0L and every reference starts as null, isRated
            // included. Absent keys keep these values and leave their bits clear.
            seen = 0;
            id = 0L;
            category = null;
            subcategory = null;
            firstMessage = null;
            status = null;
            author = null;
            tags = null;
            createdBy = null;
            assignments = null;
            isRated = null;
            readByEmployeeAt = null;
            readByUserAt = null;
            createdAt = null;
            updatedAt = null;
            while (decoding) {
                // -1 ends the loop, indices 0 to 13 are decoded, and anything else falls to the
                // default and throws UnknownFieldException.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 0: {
                        id = compositeDecoder.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    case 1: {
                        // Each nullable element passes its value so far as previousValue, so if a
                        // key repeats, the element serializer decides the result.
                        category = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, category);
                        seen |= 2;
                        continue;
                    }
                    case 2: {
                        subcategory = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subcategory);
                        seen |= 4;
                        continue;
                    }
                    case 3: {
                        firstMessage = compositeDecoder.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    }
                    case 4: {
                        status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, status);
                        seen |= 16;
                        continue;
                    }
                    case 5: {
                        author = (SupportTicketAuthorResponse) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, SupportTicketAuthorSerializer.INSTANCE, author);
                        seen |= 32;
                        continue;
                    }
                    case 6: {
                        // For tags, the previousValue handed over is the list decoded so far, and
                        // it goes to the lazily resolved list serializer.
                        tags = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), tags);
                        seen |= 64;
                        continue;
                    }
                    case 7: {
                        createdBy = compositeDecoder.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        continue;
                    }
                    case 8: {
                        // assignments uses slot 8 of the lazy array, and its bit is 256, which is
                        // 1 << 8.
                        assignments = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy) childSerializers[8].getValue(), assignments);
                        seen |= 256;
                        continue;
                    }
                    case 9: {
                        isRated = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, isRated);
                        seen |= 512;
                        continue;
                    }
                    case 10: {
                        readByEmployeeAt = compositeDecoder.decodeStringElement(descriptor, 10);
                        seen |= 1024;
                        continue;
                    }
                    case 11: {
                        readByUserAt = compositeDecoder.decodeStringElement(descriptor, 11);
                        seen |= 2048;
                        continue;
                    }
                    case 12: {
                        createdAt = compositeDecoder.decodeStringElement(descriptor, 12);
                        seen |= 4096;
                        continue;
                    }
                    case 13: {
                        updatedAt = compositeDecoder.decodeStringElement(descriptor, 13);
                        seen |= 8192;
                        continue;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only id, message and created_by gives seen = 1 | 8 | 128 = 137, with
        // every other field left at null.
        return new SupportTicketItemResponse(seen, id, category, subcategory, firstMessage, status, author, tags, createdBy, assignments, isRated, readByEmployeeAt, readByUserAt, createdAt, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SupportTicketItemResponse supportTicketItemResponse = (SupportTicketItemResponse) o;
        final SerialDescriptor descriptor = SupportTicketItemSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = SupportTicketItemResponse.childSerializers;
        // The fields of the optional elements are copied to locals first, so each is checked and
        // then encoded from the same read.
        final long id = supportTicketItemResponse.id;
        final Boolean isRated = supportTicketItemResponse.isRated;
        final List tags = supportTicketItemResponse.tags;
        final SupportTicketAuthorResponse author = supportTicketItemResponse.author;
        final String status = supportTicketItemResponse.status;
        final String subcategory = supportTicketItemResponse.subcategory;
        final String category = supportTicketItemResponse.category;
        compositeEncoder.encodeLongElement(descriptor, 0, id);
        // An optional element is skipped only when it is null and shouldEncodeElementDefault
        // returns false. A non-null value is always written. For example, a null category under a
        // format that omits defaults produces no category key at all.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || category != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, category);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || subcategory != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subcategory);
        }
        compositeEncoder.encodeStringElement(descriptor, 3, supportTicketItemResponse.firstMessage);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || status != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, status);
        }
        // author and tags, and is_rated further down, follow the same null-or-defaults rule as
        // category.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || author != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, SupportTicketAuthorSerializer.INSTANCE, author);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || tags != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy) childSerializers[6].getValue(), tags);
        }
        compositeEncoder.encodeStringElement(descriptor, 7, supportTicketItemResponse.createdBy);
        // assignments has no optional check, so it is encoded even when null, using the slot 8
        // serializer.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy) childSerializers[8].getValue(), supportTicketItemResponse.assignments);
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || isRated != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, isRated);
        }
        // The last four elements are required strings, written in index order before endStructure
        // closes the object.
        compositeEncoder.encodeStringElement(descriptor, 10, supportTicketItemResponse.readByEmployeeAt);
        compositeEncoder.encodeStringElement(descriptor, 11, supportTicketItemResponse.readByUserAt);
        compositeEncoder.encodeStringElement(descriptor, 12, supportTicketItemResponse.createdAt);
        compositeEncoder.encodeStringElement(descriptor, 13, supportTicketItemResponse.updatedAt);
        compositeEncoder.endStructure(descriptor);
    }
}
