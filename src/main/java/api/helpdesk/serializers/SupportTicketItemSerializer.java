/*
 * Converts a support ticket to and from kotlinx.serialization formats as a fourteen-element
 * structure. The static descriptor numbers the elements 0 to 13, and childSerializers, deserialize
 * and serialize all address them by those numbers. category, status, tags and
 * supportTicketAssignments use serializers from the model's lazily built array at slots 1, 4, 6
 * and 8. Three elements may hold null: subcategory, author and tags. Author and tags are also
 * optional, so encoding drops them when they are null unless the encoder asks for defaults.
 * Decoding collects a 14-bit mask of the elements seen and passes it to the model constructor with
 * the values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;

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

import java.util.List;

public final class SupportTicketItemSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, because the descriptor is built with this instance and
     * static fields initialise in text order.
     */
    public static final SupportTicketItemSerializer INSTANCE = new SupportTicketItemSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // 14 is the element count and must track the addElement calls. Only author and tags pass
        // true, which marks them optional and is what lets serialize omit them.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.SupportTicketItem", INSTANCE, 14);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("subcategory", false);
        pluginDescriptor.addElement("firstMessage", false);
        pluginDescriptor.addElement("status", false);
        pluginDescriptor.addElement("author", true);
        pluginDescriptor.addElement("tags", true);
        pluginDescriptor.addElement("createdBy", false);
        pluginDescriptor.addElement("supportTicketAssignments", false);
        pluginDescriptor.addElement("isRated", false);
        pluginDescriptor.addElement("readByEmployeeAt", false);
        pluginDescriptor.addElement("readByUserAt", false);
        pluginDescriptor.addElement("createdAt", false);
        pluginDescriptor.addElement("updatedAt", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        final Lazy[] $childSerializers = SupportTicketItem.$childSerializers;
        final KSerializer longSerializer = LongSerializer.INSTANCE;
        // Slot 1 of the lazy array gives the category serializer, and getValue creates it on first
        // access.
        final KSerializer categorySerializer = (KSerializer) $childSerializers[1].getValue();
        final KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 2, 5 and 6 are wrapped with getNullable, matching the nullable decode and encode
        // calls used for subcategory, author and tags. Every other element is read and written
        // with non-null calls.
        return new KSerializer[]{longSerializer, categorySerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, (KSerializer) $childSerializers[4].getValue(), BuiltinSerializersKt.getNullable(SupportTicketAuthorSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) $childSerializers[6].getValue()), stringSerializer, (KSerializer) $childSerializers[8].getValue(), BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SupportTicketItemSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = SupportTicketItem.$childSerializers;
        // category is the only local initialised at its declaration. The others get defaults in
        // the non-sequential branch, and the sequential branch assigns each one.
        SupportTicketType category = null;
        List supportTicketAssignments;
        String subcategory;
        String firstMessage;
        boolean isRated;
        String readByEmployeeAt;
        String readByUserAt;
        String createdBy;
        SupportTicketAuthor author;
        SupportTicketStatus status;
        List tags;
        String createdAt;
        String updatedAt;
        // One bit per decoded element
        int seenMask;
        long id;
        // When the format delivers all elements in index order, each is read once and the mask
        // becomes 16383, which is 2^14 - 1 with all fourteen bits set.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeLongElement(descriptor, 0);
            category = (SupportTicketType) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) $childSerializers[1].getValue(), null);
            // subcategory goes through the nullable path, so an explicit null is accepted here,
            // unlike firstMessage at index 3.
            subcategory = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            firstMessage = compositeDecoder.decodeStringElement(descriptor, 3);
            status = (SupportTicketStatus) compositeDecoder.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) $childSerializers[4].getValue(), null);
            author = (SupportTicketAuthor) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, SupportTicketAuthorSerializer.INSTANCE, null);
            // tags are decoded as nullable through slot 6, so an explicit null list stays null.
            tags = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) $childSerializers[6].getValue(), null);
            createdBy = compositeDecoder.decodeStringElement(descriptor, 7);
            supportTicketAssignments = (List) compositeDecoder.decodeSerializableElement(descriptor, 8, (DeserializationStrategy) $childSerializers[8].getValue(), null);
            isRated = compositeDecoder.decodeBooleanElement(descriptor, 9);
            readByEmployeeAt = compositeDecoder.decodeStringElement(descriptor, 10);
            readByUserAt = compositeDecoder.decodeStringElement(descriptor, 11);
            createdAt = compositeDecoder.decodeStringElement(descriptor, 12);
            updatedAt = compositeDecoder.decodeStringElement(descriptor, 13);
            seenMask = 16383;
        } else {
            boolean decoding = true;
            seenMask = 0;
            isRated = false;
            subcategory = null;
            tags = null;
            author = null;
            createdBy = null;
            readByEmployeeAt = null;
            readByUserAt = null;
            createdAt = null;
            updatedAt = null;
            id = 0L;
            status = null;
            supportTicketAssignments = null;
            firstMessage = null;
            // The loop runs until -1. For example, an input with only id, status and createdAt
            // yields seenMask 1 | 16 | 4096 = 4113, leaving everything else at the null, 0 or
            // false defaults above.
            while (decoding) {
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        // If a key for a nested element repeats, the previously decoded value is
                        // passed as the old value. Primitive and string elements are simply
                        // overwritten, and the mask bit stays set either way.
                        category = (SupportTicketType) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) $childSerializers[1].getValue(), category);
                        seenMask |= 2;
                        continue;
                    case 2:
                        // An explicit null still sets bit 0x4. The mask therefore separates a
                        // subcategory that was present as null from one that was missing.
                        subcategory = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subcategory);
                        seenMask |= 4;
                        continue;
                    case 3:
                        firstMessage = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        status = (SupportTicketStatus) compositeDecoder.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) $childSerializers[4].getValue(), status);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        author = (SupportTicketAuthor) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, SupportTicketAuthorSerializer.INSTANCE, author);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        tags = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy) $childSerializers[6].getValue(), tags);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        createdBy = compositeDecoder.decodeStringElement(descriptor, 7);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        supportTicketAssignments = (List) compositeDecoder.decodeSerializableElement(descriptor, 8, (DeserializationStrategy) $childSerializers[8].getValue(), supportTicketAssignments);
                        seenMask |= 0x100;
                        continue;
                    case 9:
                        isRated = compositeDecoder.decodeBooleanElement(descriptor, 9);
                        seenMask |= 0x200;
                        continue;
                    case 10:
                        readByEmployeeAt = compositeDecoder.decodeStringElement(descriptor, 10);
                        seenMask |= 0x400;
                        continue;
                    case 11:
                        readByUserAt = compositeDecoder.decodeStringElement(descriptor, 11);
                        seenMask |= 0x800;
                        continue;
                    case 12:
                        createdAt = compositeDecoder.decodeStringElement(descriptor, 12);
                        seenMask |= 0x1000;
                        continue;
                    case 13:
                        updatedAt = compositeDecoder.decodeStringElement(descriptor, 13);
                        seenMask |= 0x2000;
                        continue;
                    default:
                        // Indices above 13 abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, then the arguments in descriptor order. Keep them aligned whenever
        // elements change.
        return new SupportTicketItem(seenMask, id, category, subcategory, firstMessage, status, author, tags, createdBy, supportTicketAssignments, isRated, readByEmployeeAt, readByUserAt, createdAt, updatedAt);
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final SupportTicketItem item = (SupportTicketItem) value;
        final SerialDescriptor descriptor = SupportTicketItemSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = SupportTicketItem.$childSerializers;
        // id, tags and author are read into locals first. tags and author are each used twice:
        // once in the null test and once as the written value.
        final long id = item.id;
        final List tags = item.tags;
        final SupportTicketAuthor author = item.author;
        compositeEncoder.encodeLongElement(descriptor, 0, id);
        // Category and status use lazy slots 1 and 4, the same slots decode uses, so both
        // directions share one serializer per element.
        compositeEncoder.encodeSerializableElement(descriptor, 1, (SerializationStrategy) $childSerializers[1].getValue(), item.category);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, item.subcategory);
        compositeEncoder.encodeStringElement(descriptor, 3, item.firstMessage);
        compositeEncoder.encodeSerializableElement(descriptor, 4, (SerializationStrategy) $childSerializers[4].getValue(), item.status);
        // author is written when the encoder wants defaults or when it is non-null. Otherwise a
        // null author is left out of the output entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || author != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, SupportTicketAuthorSerializer.INSTANCE, author);
        }

        // tags follow the same rule: a null list is omitted unless defaults are requested.
        // subcategory at index 2, by contrast, is always written, even when null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || tags != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy) $childSerializers[6].getValue(), tags);
        }

        compositeEncoder.encodeStringElement(descriptor, 7, item.createdBy);
        // Assignments go through lazy slot 8, mirroring decoding.
        compositeEncoder.encodeSerializableElement(descriptor, 8, (SerializationStrategy) $childSerializers[8].getValue(), item.supportTicketAssignments);
        compositeEncoder.encodeBooleanElement(descriptor, 9, item.isRated);
        compositeEncoder.encodeStringElement(descriptor, 10, item.readByEmployeeAt);
        compositeEncoder.encodeStringElement(descriptor, 11, item.readByUserAt);
        compositeEncoder.encodeStringElement(descriptor, 12, item.createdAt);
        compositeEncoder.encodeStringElement(descriptor, 13, item.updatedAt);
        compositeEncoder.endStructure(descriptor);
    }

}
