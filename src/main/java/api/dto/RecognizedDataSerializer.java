/*
 * Converts RecognizedData objects to and from any kotlinx.serialization format as a structure of
 * twelve optional, nullable string elements covering name, birth, passport and licence details. A
 * static descriptor fixes the element names and indices 0 to 11. childSerializers, both decode
 * branches and serialize address elements by those indices, so all four must change together.
 * Decoding either reads the twelve elements in order or loops over reported indices, building a
 * 12-bit presence mask that goes to the RecognizedData constructor with the values. Encoding
 * writes an element only when it is non-null or when the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * {@code RecognizedData} serializer/deserializer.
 *
 * <p>All 12 elements are optional nullable strings; a value is written when it is non-null or
 * when the format asks for defaults.
 */
public final class RecognizedDataSerializer implements GeneratedSerializer {
    /** Singleton instance. */
    public static final RecognizedDataSerializer INSTANCE = new RecognizedDataSerializer();

    /** Element count. */
    private static final int ELEMENTS_COUNT = 12;

    /** Descriptor with the serial name and element names. */
    private static final SerialDescriptor descriptor;

    /* Builds the descriptor: serial name and elements in order. */
    static {
        // INSTANCE is assigned by its field initializer before this block runs, so the descriptor
        // can refer to the serializer.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.userManagement.data.network.entities.RecognizedData",
                INSTANCE,
                ELEMENTS_COUNT
        );
        // The true flag marks each element optional, so input may leave it out; the trailing
        // numbers are the indices the rest of the class relies on.
        d.addElement("surname", true);         // 0
        d.addElement("name", true);            // 1
        d.addElement("patronymic", true);      // 2
        d.addElement("birth_date", true);      // 3
        d.addElement("birth_place", true);     // 4
        d.addElement("passport_series", true); // 5
        d.addElement("passport_number", true); // 6
        d.addElement("issue_date", true);      // 7
        d.addElement("issue_authority", true); // 8
        d.addElement("department_code", true); // 9
        d.addElement("license_number", true);  // 10
        d.addElement("license_date", true);    // 11
        // The descriptor is published only once all twelve elements have been added.
        descriptor = d;
    }

    /**
     * Child serializers for 12 nullable String properties in exact order:
     * [0]surname, [1]name, [2]patronymic, [3]birth_date, [4]birth_place,
     * [5]passport_series, [6]passport_number, [7]issue_date, [8]issue_authority,
     * [9]department_code, [10]license_number, [11]license_date.
     */
    @Override
    public KSerializer[] childSerializers() {
        // One nullable String serializer fills every slot, since all twelve elements share that
        // type.
        KSerializer s = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE); // nullable
        // There are twelve entries, one per descriptor index, in the same order.
        return new KSerializer[] {
                s, s, s, s, s, s, s, s, s, s, s, s
        };
    }

    /**
     * Decode model.
     * @return {@link RecognizedData} instance
     */
    @Override
    public Object deserialize(Decoder decoder) {
        // Fetched through getDescriptor so decoding and encoding share one descriptor object.
        SerialDescriptor desc = getDescriptor();
        // Both branches close this composite decoder with endStructure before returning.
        CompositeDecoder supplied = decoder.beginStructure(desc); // begin

        boolean start;
        // True only when the format guarantees that every element arrives in descriptor order,
        // which lets the first branch skip index reads.
        start = supplied.decodeSequentially();
        if (start) {
            // sequential decode: all elements in order
            String surname = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            // These calls run in index order because a sequential format supplies the values in
            // that order; reordering them would pair values with the wrong elements.
            String name = (String) supplied.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            String patronymic = (String) supplied.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            String birthDate = (String) supplied.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            String birthPlace = (String) supplied.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
            String passportSeries = (String) supplied.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
            String passportNumber = (String) supplied.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
            String issueDate = (String) supplied.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
            String issueAuthority = (String) supplied.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
            String departmentCode = (String) supplied.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, null);
            String licenseNumber = (String) supplied.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
            String licenseDate = (String) supplied.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, null);
            // 4095 below is 2^12 − 1, bits 0 to 11 all set, because sequential decoding reads
            // every element; the structure is closed before construction, as in the loop branch.
            supplied.endStructure(desc);

            // fully-set mask = 4095
            return new RecognizedData(
                    4095,
                    surname, name, patronymic,
                    birthDate, birthPlace,
                    passportSeries, passportNumber, issueDate, issueAuthority, departmentCode,
                    licenseNumber, licenseDate
            );
        } else {
            // loop mode: read elements by index until done
            String surname = null;
            String name = null;
            String patronymic = null;
            String birthDate = null;
            String birthPlace = null;
            String passportSeries = null;
            String passportNumber = null;
            String issueDate = null;
            String issueAuthority = null;
            String departmentCode = null;
            String licenseNumber = null;
            String licenseDate = null;

            // Bit i is set when element i is read, and unread elements keep their null start
            // value; for example, input with only surname, name and license_number gives 1 | 2 |
            // 1024 = 1027.
            int mask = 0;
            boolean cont = true;
            while (cont) {
                // Returns -1 (DECODE_DONE) when the structure is exhausted, which ends the loop;
                // otherwise it returns the descriptor index of the next element found.
                int idx = supplied.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, and a repeated
                        // surname key leaves the last decoded value in place.
                        surname = (String) supplied.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, surname);
                        mask |= 1 << 0;
                        break;
                    case 1:
                        name = (String) supplied.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        mask |= 1 << 1;
                        break;
                    case 2:
                        patronymic = (String) supplied.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, patronymic);
                        mask |= 1 << 2;
                        break;
                    case 3:
                        birthDate = (String) supplied.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, birthDate);
                        mask |= 1 << 3;
                        break;
                    case 4:
                        birthPlace = (String) supplied.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, birthPlace);
                        mask |= 1 << 4;
                        break;
                    case 5:
                        passportSeries = (String) supplied.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, passportSeries);
                        mask |= 1 << 5;
                        break;
                    case 6:
                        passportNumber = (String) supplied.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, passportNumber);
                        mask |= 1 << 6;
                        break;
                    case 7:
                        issueDate = (String) supplied.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, issueDate);
                        mask |= 1 << 7;
                        break;
                    case 8:
                        issueAuthority = (String) supplied.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, issueAuthority);
                        mask |= 1 << 8;
                        break;
                    case 9:
                        departmentCode = (String) supplied.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, departmentCode);
                        mask |= 1 << 9;
                        break;
                    case 10:
                        // Bit 10 is 1024; license_date at index 11 uses 2048, the highest bit in
                        // the mask.
                        licenseNumber  = (String) supplied.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, licenseNumber);
                        mask |= 1 << 10;
                        break;
                    case 11:
                        licenseDate = (String) supplied.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, licenseDate);
                        mask |= 1 << 11;
                        break;
                    // Indices outside 0..11 abort decoding with UnknownFieldException rather than
                    // being skipped.
                    default:
                        // unknown element index
                        throw new UnknownFieldException(idx);
                }
            }
            // Closed after the loop so the decoder has consumed the whole structure before the
            // object is built.
            supplied.endStructure(desc); // end

            // After the mask, the arguments follow descriptor order, starting with index 0.
            return new RecognizedData(
                    mask,
                    surname, name, patronymic,
                    birthDate, birthPlace,
                    passportSeries, passportNumber, issueDate, issueAuthority, departmentCode,
                    licenseNumber, licenseDate
            );
        }
    }

    /**
     * Serialize model: each element is written when it is non-null or when the format
     * asks for default values.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a RecognizedData.
        RecognizedData v = (RecognizedData) value;

        // local copies
        String licenseDate = v.licenseDate;
        // All twelve fields are copied into locals before any element is written.
        String licenseNumber = v.licenseNumber;
        String departmentCode = v.departmentCode;
        String issueAuthority = v.issueAuthority;
        String issueDate = v.issueDate;
        String passportNumber = v.passportNumber;
        String passportSeries = v.passportSeries;
        String birthPlace = v.birthPlace;
        // The local birthDate takes its value from the field birthdate and feeds element 3,
        // birth_date.
        String birthDate = v.birthdate;
        String patronymic = v.patronymic;
        String name = v.name;
        String surname = v.surname;

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder supplied = encoder.beginStructure(desc);
        // One shared StringSerializer writes every element, since all twelve are strings.
        StringSerializer tx = StringSerializer.INSTANCE;

        // Each element is written when it is non-null or when shouldEncodeElementDefault reports
        // that the format wants defaults; for example, a null patronymic with defaults off is left
        // out entirely.
        if (supplied.shouldEncodeElementDefault(desc, 0) || (surname != null))          supplied.encodeNullableSerializableElement(desc, 0, tx, surname);
        if (supplied.shouldEncodeElementDefault(desc, 1) || (name != null))             supplied.encodeNullableSerializableElement(desc, 1, tx, name);
        if (supplied.shouldEncodeElementDefault(desc, 2) || (patronymic != null))       supplied.encodeNullableSerializableElement(desc, 2, tx, patronymic);
        if (supplied.shouldEncodeElementDefault(desc, 3) || (birthDate != null))        supplied.encodeNullableSerializableElement(desc, 3, tx, birthDate);
        if (supplied.shouldEncodeElementDefault(desc, 4) || (birthPlace != null))       supplied.encodeNullableSerializableElement(desc, 4, tx, birthPlace);
        if (supplied.shouldEncodeElementDefault(desc, 5) || (passportSeries != null))   supplied.encodeNullableSerializableElement(desc, 5, tx, passportSeries);
        if (supplied.shouldEncodeElementDefault(desc, 6) || (passportNumber != null))   supplied.encodeNullableSerializableElement(desc, 6, tx, passportNumber);
        if (supplied.shouldEncodeElementDefault(desc, 7) || (issueDate != null))        supplied.encodeNullableSerializableElement(desc, 7, tx, issueDate);
        if (supplied.shouldEncodeElementDefault(desc, 8) || (issueAuthority != null))   supplied.encodeNullableSerializableElement(desc, 8, tx, issueAuthority);
        if (supplied.shouldEncodeElementDefault(desc, 9) || (departmentCode != null))   supplied.encodeNullableSerializableElement(desc, 9, tx, departmentCode);
        if (supplied.shouldEncodeElementDefault(desc, 10) || (licenseNumber != null))   supplied.encodeNullableSerializableElement(desc, 10, tx, licenseNumber);
        // Index 11 is the last element; the guards run in index order, so output follows
        // descriptor order.
        if (supplied.shouldEncodeElementDefault(desc, 11) || (licenseDate != null))     supplied.encodeNullableSerializableElement(desc, 11, tx, licenseDate);

        // Closes the structure after all twelve conditional writes.
        supplied.endStructure(desc);
    }

    /** Returns the descriptor. */
    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the single static descriptor shared by every conversion method.
        return descriptor;
    }
}
