/*
 * Serializes UserDocumentsRequest as a structure of three optional, nullable nested objects. They
 * are bank_account through BankAccountRequestSerializer, vat through VatSerializer and contacts
 * through ContactsSerializer, the last two imported from the order request package. deserialize
 * fills locals and a three-bit mask, then passes them to UserDocumentsRequest's constructor in
 * index order. serialize emits each object only when it is non-null or the format encodes
 * defaults. Index numbering 0 to 2 is shared by the descriptor, the serializer array, the decode
 * branches and the encode sequence.
 */
package api.dto;

import app.order.request.Contacts;
import app.order.request.ContactsSerializer;
import app.order.request.Vat;
import app.order.request.VatSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserDocumentsRequestSerializer implements GeneratedSerializer {
    public static final UserDocumentsRequestSerializer INSTANCE = new UserDocumentsRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Each nested serializer is wrapped with getNullable, matching the nullable element calls
        // in both directions.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BankAccountRequestSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContactsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // Mask bits: 1 for bank_account, 2 for vat, 4 for contacts.
        int seen = 0;
        BankAccountRequest bankAccountRequest = null;
        Vat vat = null;
        Contacts contacts = null;
        if (decodeSequentially) {
            bankAccountRequest = (BankAccountRequest) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BankAccountRequestSerializer.INSTANCE, null);
            vat = (Vat) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, VatSerializer.INSTANCE, null);
            contacts = (Contacts) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ContactsSerializer.INSTANCE, null);
            // 7 = 1 | 2 | 4, marking all three elements present in sequential mode.
            seen = 7;
        } else {
            boolean running = true;
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Tests run from the outside in: end of input first, then index 0 handled in the
                // outermost else, 1 in the middle else, and 2 innermost.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                // Example: input with only contacts sets seen to 4, leaving
                                // bank_account and vat null.
                                contacts = (Contacts) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ContactsSerializer.INSTANCE, contacts);
                                seen |= 4;
                            } else {
                                // Any index beyond 2 is rejected.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            vat = (Vat) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, VatSerializer.INSTANCE, vat);
                            seen |= 2;
                        }
                    } else {
                        // The earlier value is passed, so a repeated bank_account key is decoded
                        // against it.
                        bankAccountRequest = (BankAccountRequest) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BankAccountRequestSerializer.INSTANCE, bankAccountRequest);
                        seen |= 1;
                    }
                } else {
                    running = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Values are passed in descriptor order after the mask.
        return new UserDocumentsRequest(seen, bankAccountRequest, vat, contacts);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserDocumentsRequest request = (UserDocumentsRequest) obj;
        // A null request fails here with NullPointerException, before the structure is begun.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The field read is bankAccount while the key is bank_account; a null value is skipped
        // when defaults are not encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || request.bankAccount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, BankAccountRequestSerializer.INSTANCE, request.bankAccount);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || request.vat != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, VatSerializer.INSTANCE, request.vat);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || request.contacts != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, ContactsSerializer.INSTANCE, request.contacts);
        }
        // Closes the structure even when none of the three optional writes ran, giving an empty
        // object.
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Element count 3 must match the addElement calls below; true makes every element
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.UserDocumentsRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("bank_account", true);
        pluginGeneratedSerialDescriptor.addElement("vat", true);
        pluginGeneratedSerialDescriptor.addElement("contacts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
