/*
 * Converts BankAccountRequest objects to and from any kotlinx.serialization format as a structure
 * of five optional, nullable elements: account, bank_id, bank_name, bik and corr_account. A static
 * descriptor fixes the element names and indices. childSerializers, deserialize and serialize all
 * address elements by those same indices, so the three must stay in step with the descriptor
 * order. Decoding either reads all five in order or loops over whatever indices the format
 * reports, recording each one seen in a bit mask that goes to the BankAccountRequest constructor.
 * Encoding skips null elements unless the format asks for defaults.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * {@code BankAccountRequest} serializer/deserializer.
 *
 * <p>All 5 elements are optional and nullable; a value is written when it is non-null or when
 * the format asks for defaults.
 */
public final class BankAccountRequestSerializer implements GeneratedSerializer {
    /** Singleton instance. */
    public static final BankAccountRequestSerializer INSTANCE = new BankAccountRequestSerializer();

    /** Element count. */
    private static final int ELEMENTS_COUNT = 5;

    /** Descriptor with the serial name and element names. */
    private static final SerialDescriptor descriptor;

    /* Builds the descriptor: serial name and elements in order. */
    static {
        // The descriptor can refer to INSTANCE because that static field's initializer runs before
        // this block, in textual order.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.userManagement.data.network.entities.BankAccountRequest",
                INSTANCE,
                ELEMENTS_COUNT
        );
        // The true flag marks each element optional, so input may leave it out; its index is its
        // position here, 0 for account through 4 for corr_account.
        d.addElement("account", true);
        d.addElement("bank_id", true);
        d.addElement("bank_name", true);
        d.addElement("bik", true);
        d.addElement("corr_account", true);
        descriptor = d;
    }

    /**
     * Child serializers for 5 nullable properties in exact order:
     * [0]account, [1]bankId, [2]bankName, [3]bic, [4]correspondentAccount.
     */
    @Override
    public KSerializer[] childSerializers() {
        // Entry i is the nullable serializer for element i; bank_id uses the Long serializer and
        // the other four use the String serializer.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    /**
     * Decode model.
     * @return {@link BankAccountRequest} instance
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        // Both branches below close this same composite decoder with endStructure before the
        // result is built.
        CompositeDecoder supplied = decoder.beginStructure(desc); // begin

        boolean start;
        // True when the format promises every element in descriptor order, so indices need not be
        // read one by one.
        start = supplied.decodeSequentially();
        String account;
        Long bankId;
        String bankName;
        String bic;
        String correspondentAccount;
        int mask;
        if (start) {
            // sequential decode: all elements in order
            account = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            // bank_id is decoded with the Long serializer, so the value is a boxed Long or null.
            bankId = (Long) supplied.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, null);
            bankName = (String) supplied.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            bic = (String) supplied.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            correspondentAccount = (String) supplied.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
            supplied.endStructure(desc);
            // 0b11111 is 31, all five presence bits, because sequential decoding reads every
            // element.
            mask = 0b11111; // 1<<0 | 1<<1 | 1<<2 | 1<<3 | 1<<4
        } else {
            // loop mode: read elements by index until done
            account = null;
            bankId = null;
            bankName = null;
            bic = null;
            correspondentAccount = null;

            // Bit i is set when element i is read; for example, input holding only account and bik
            // leaves 1 | 8 = 9.
            mask = 0;
            boolean cont = true;
            while (cont) {
                // Returns -1 (DECODE_DONE) once the structure is exhausted, otherwise the
                // descriptor index of the next element found.
                int idx = supplied.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, and a repeated
                        // account key leaves the last decoded value in place.
                        account = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, account);
                        mask |= 1 << 0;
                        break;
                    case 1:
                        bankId = (Long) supplied.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, bankId);
                        mask |= 1 << 1;
                        break;
                    case 2:
                        bankName = (String) supplied.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, bankName);
                        mask |= 1 << 2;
                        break;
                    case 3:
                        bic = (String) supplied.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, bic);
                        mask |= 1 << 3;
                        break;
                    case 4:
                        correspondentAccount  = (String) supplied.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, correspondentAccount);
                        mask |= 1 << 4;
                        break;
                    // Any index outside 0..4 aborts decoding with UnknownFieldException rather
                    // than being skipped.
                    default:
                        // unknown element index
                        throw new UnknownFieldException(idx);
                }
            }
            // Closed after the loop so the decoder has consumed the whole structure before the
            // object is built.
            supplied.endStructure(desc); // end
        }

        // constructor takes account before bankId, in descriptor order
        return new BankAccountRequest(
                mask,
                account,
                bankId,
                bankName,
                bic,
                correspondentAccount
        );
    }

    /**
     * Serialize model: each element is written when it is non-null or when the format
     * asks for default values.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when value is not a BankAccountRequest.
        BankAccountRequest v = (BankAccountRequest) value;

        // local copies
        String correspondentAccount = v.corrAccount;
        String bic = v.bic;
        String bankName = v.bankName;
        Long bankId = v.bankId;
        String account = v.account;

        SerialDescriptor desc = getDescriptor();
        // beginStructure opens the object, and every element write must fall between it and
        // endStructure.
        CompositeEncoder supplied = encoder.beginStructure(desc);

        // An element is written when it is non-null or when shouldEncodeElementDefault reports
        // that the format wants defaults; for example, with a null bankId and defaults off,
        // bank_id is omitted.
        if(supplied.shouldEncodeElementDefault(desc, 0) || (account != null)) supplied.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, account);
        if(supplied.shouldEncodeElementDefault(desc, 1) || (bankId != null))  supplied.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, bankId);
        if(supplied.shouldEncodeElementDefault(desc, 2) || (bankName != null)) supplied.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, bankName);
        if(supplied.shouldEncodeElementDefault(desc, 3) || (bic != null)) supplied.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, bic);
        if (supplied.shouldEncodeElementDefault(desc, 4) || (correspondentAccount != null)) supplied.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, correspondentAccount);

        // Closes the structure after the five conditional writes.
        supplied.endStructure(desc);
    }

    /** Returns the descriptor. */
    @Override
    public SerialDescriptor getDescriptor() {
        // The same static descriptor is returned on every call and shared by all three conversion
        // methods.
        return descriptor;
    }
}
