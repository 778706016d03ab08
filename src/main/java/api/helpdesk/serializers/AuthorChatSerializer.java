/*
 * Converts AuthorChat values to and from any kotlinx.serialization format as a structure of five
 * elements: four strings and one long, in a fixed index order. The static block builds one
 * instance and one descriptor, and every method works off that shared descriptor. Decoding takes
 * one of two paths, an in-order read or an index-driven loop. Both paths end by passing a bit mask
 * of the elements seen to the AuthorChat constructor. Encoding writes the same five elements in
 * the same order through the object's getters.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class AuthorChatSerializer implements GeneratedSerializer {
    /**
     * Shared instance with no per-call state. It is set in the static block before the descriptor
     * is built, because the descriptor constructor takes it.
     */
    public static final AuthorChatSerializer INSTANCE;
    /**
     * Names the five elements. Positions 0 to 4 here must match the indices used in every decode
     * and encode call below.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers follow element index: positions 0 to 3 are strings and position 4 is
        // the long.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AuthorChatSerializer.descriptor;
        // This beginStructure is paired with the endStructure that follows both decode paths,
        // which lets the decoder close the structure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String umId;
        String firstName;
        String lastName;
        String phone;
        long freelancerId;
        int mask;
        // When the decoder promises that all elements arrive in index order, read them straight
        // through and mark all five as present: 31 is binary 11111.
        if(compositeDecoder.decodeSequentially()) {
            umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            firstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            phone = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            freelancerId = compositeDecoder.decodeLongElement(serialDescriptor, 4);
            mask = 31;
        }
        else {
            // In the loop path, elements may come in any order or not at all. Each value therefore
            // starts at null or 0 and keeps that value if it is never read.
            umId = null;
            firstName = null;
            lastName = null;
            phone = null;
            freelancerId = 0L;
            mask = 0;
            boolean reading = true;
            while(reading) {
                // decodeElementIndex reports the next element's index, or -1 once the structure
                // has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Each element sets its own bit, 1 << index. For example, reading only
                        // umId and phone leaves mask = 1 | 8 = 9.
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        firstName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        phone = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        freelancerId = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    }
                    default: {
                        // An index outside 0 to 4 has no matching element, so decoding stops with
                        // an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first and then the fields in element order, as
        // AuthorChat's constructor declares them.
        return new AuthorChat(mask, umId, firstName, lastName, phone, freelancerId);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return AuthorChatSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AuthorChat authorChat = (AuthorChat)value;
        SerialDescriptor serialDescriptor = AuthorChatSerializer.descriptor;
        // Elements are written in descriptor order, and endStructure must follow all five writes.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, authorChat.getUmId());
        compositeEncoder.encodeStringElement(serialDescriptor, 1, authorChat.getFirstName());
        compositeEncoder.encodeStringElement(serialDescriptor, 2, authorChat.getLastName());
        compositeEncoder.encodeStringElement(serialDescriptor, 3, authorChat.getPhone());
        compositeEncoder.encodeLongElement(serialDescriptor, 4, authorChat.getFreelancerId());
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        AuthorChatSerializer serializer = new AuthorChatSerializer();
        INSTANCE = serializer;
        // The count of 5 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.domain.entities.model.AuthorChat", serializer, 5);
        // Each addElement passes false for the optional flag, which marks the element as not
        // optional in the descriptor.
        generatedDescriptor.addElement("umId", false);
        generatedDescriptor.addElement("firstName", false);
        generatedDescriptor.addElement("lastName", false);
        generatedDescriptor.addElement("phone", false);
        generatedDescriptor.addElement("freelancerId", false);
        descriptor = generatedDescriptor;
    }
}
