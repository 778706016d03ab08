/*
 * Reads and writes a support ticket author with five optional, nullable elements: um_id, first
 * name, last name, phone and freelancer id. Every element is registered as optional in the static
 * descriptor, so input may omit any of them, and each local starts as null. deserialize fills the
 * locals either in fixed order or by index, recording each read in a bit mask for the response
 * constructor. serialize skips any null element unless the format asks for defaults to be encoded,
 * and childSerializers wraps each element serializer as nullable.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SupportTicketAuthorSerializer
        implements GeneratedSerializer {
    /**
     * Must precede the static block, which passes this instance to the descriptor constructor.
     */
    public static final SupportTicketAuthorSerializer instance = new SupportTicketAuthorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportTicketAuthorResponse", instance, 5);
        // The true flag makes each element optional; serialize treats null as the default value
        // for each field.
        generatedDescriptor.addElement("um_id", true);
        generatedDescriptor.addElement("first_name", true);
        generatedDescriptor.addElement("last_name", true);
        generatedDescriptor.addElement("phone", true);
        generatedDescriptor.addElement("freelancer_id", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // bit mask of the fields that were read
        int seenMask = 0;
        String umId = null;
        String firstName = null;
        String lastName = null;
        String phone = null;
        // This is a boxed Integer, not an int, so an absent key and an explicit null both leave it
        // null.
        Integer freelancerId = null;
        // In sequential mode all five elements are read as nullable values and the mask becomes
        // 31; one StringSerializer instance serves the four string elements.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            umId = (String) input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            firstName = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            lastName = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            phone = (String) input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            freelancerId = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
            seenMask = 31;
        } else {
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Indices outside 0 to 4 (other than the -1 end signal) raise
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }

                                // The previously read value is passed in, so a format that repeats
                                // the key can build on it.
                                freelancerId = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, freelancerId);
                                seenMask |= 16;
                            } else {
                                phone = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, phone);
                                seenMask |= 8;
                            }
                        } else {
                            lastName = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastName);
                            seenMask |= 4;
                        }
                    } else {
                        firstName = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, firstName);
                        seenMask |= 2;
                    }
                } else {
                    umId = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, umId);
                    seenMask |= 1;
                }
            }
        }

        input.endStructure(desc);
        // Elements never present stay null and keep their bits clear; for example, input with only
        // um_id and phone gives seenMask 1|8 = 9.
        return new SupportTicketAuthorResponse(seenMask, umId, firstName, lastName, phone, freelancerId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SupportTicketAuthorResponse author = (SupportTicketAuthorResponse) value;
        // getClass on null throws NullPointerException, so a null author fails before any
        // encoding.
        author.getClass();

        // Each field is read once into a local, so a null check and its matching encode see the
        // same value.
        Integer freelancerId = author.freelancerId;
        String phone = author.phone;
        String lastName = author.lastName;
        String firstName = author.firstName;
        String umId = author.umId;

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder out = encoder.beginStructure(desc);

        // Element 0 is written when the format encodes defaults or when umId is non-null; for an
        // author with only phone set and defaults off, only element 3 is emitted.
        if (out.shouldEncodeElementDefault(desc, 0) || umId != null) {
            out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, umId);
        }

        if (out.shouldEncodeElementDefault(desc, 1) || firstName != null) {
            out.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, firstName);
        }

        if (out.shouldEncodeElementDefault(desc, 2) || lastName != null) {
            out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastName);
        }

        if (out.shouldEncodeElementDefault(desc, 3) || phone != null) {
            out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, phone);
        }

        if (out.shouldEncodeElementDefault(desc, 4) || freelancerId != null) {
            // Freelancer id goes through the nullable Int serializer, matching its boxed Integer
            // type.
            out.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, freelancerId);
        }

        out.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each of the five serializers is wrapped with getNullable, in the same index order as the
        // addElement calls, so every element is reported as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }
}
