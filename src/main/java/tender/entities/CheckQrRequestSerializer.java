/*
 * Converts OptionalParamsRequest objects to and from kotlinx.serialization formats under a
 * five-element descriptor. Its first element, an int, is required; the other four are optional: a
 * nullable int, two nullable strings and a nullable long. Decoding reads elements in order when
 * the format allows it, or otherwise loops over the reported indices, setting bit i of a mask for
 * each element i seen. It then builds an OptionalParamsRequest from the mask and the values.
 * Encoding always writes element 0 and writes each optional element only when it is non-null or
 * the encoder asks for defaults.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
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

public final class CheckQrRequestSerializer implements GeneratedSerializer {
    /**
     * Shared instance returned by CheckQrRequestCompanion.serializer().
     */
    public static final CheckQrRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CheckQrRequestSerializer checkQrRequestSerializer = new CheckQrRequestSerializer();
        INSTANCE = checkQrRequestSerializer;
        // The count 5 ties the descriptor to five addElement calls and five childSerializers
        // entries. Adding an element means changing all of these, plus both decode paths and
        // serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.CheckQrRequest", checkQrRequestSerializer, 5);
        // Only office_id_from_mobile is marked non-optional; the true flag on the other four lets
        // inputs omit them.
        pluginGeneratedSerialDescriptor.addElement("office_id_from_mobile", false);
        pluginGeneratedSerialDescriptor.addElement("office_id_from_qr", true);
        pluginGeneratedSerialDescriptor.addElement("verification_code", true);
        pluginGeneratedSerialDescriptor.addElement("pin", true);
        pluginGeneratedSerialDescriptor.addElement("way_sheet_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableIntSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serves element i: int, nullable int, nullable string, nullable string, nullable
        // long.
        return new KSerializer[]{intSerializer, nullableIntSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String pin;
        Long prileRiaId;
        String verificationCode;
        int mask;
        Integer officeIdFromQr;
        int officeIdFromMobile;
        SerialDescriptor serialDescriptor = CheckQrRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In-order formats supply every element, so all five bits are set at once: 0x1F is 1 + 2 +
        // 4 + 8 + 16.
        if(compositeDecoder.decodeSequentially()) {
            int decodedOfficeIdFromMobile = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            Integer decodedOfficeIdFromQr = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String decodedVerificationCode = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            String decodedPin = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            mask = 0x1F;
            verificationCode = decodedVerificationCode;
            pin = decodedPin;
            officeIdFromQr = decodedOfficeIdFromQr;
            prileRiaId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
            officeIdFromMobile = decodedOfficeIdFromMobile;
        }
        else {
            // Elements the input omits keep these starting values, 0 for the int and null for the
            // rest, with their bits unset.
            boolean decoding = true;
            int parsedOfficeIdFromMobile = 0;
            Integer parsedOfficeIdFromQr = null;
            String parsedVerificationCode = null;
            String parsedPin = null;
            int seenMask = 0;
            Long parsedPrileRiaId = null;
            while(decoding) {
                // A return of -1 ends the loop. Example: input with only office_id_from_mobile and
                // pin gives seenMask 1 | 8 = 9.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    decoding = false;
                }
                else if(index == 0) {
                    parsedOfficeIdFromMobile = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    parsedOfficeIdFromQr = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, parsedOfficeIdFromQr);
                    seenMask |= 2;
                }
                else if(index == 2) {
                    parsedVerificationCode = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, parsedVerificationCode);
                    seenMask |= 4;
                }
                else if(index == 3) {
                    parsedPin = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, parsedPin);
                    seenMask |= 8;
                }
                else if(index == 4) {
                    parsedPrileRiaId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, parsedPrileRiaId);
                    seenMask |= 16;
                }
                else {
                    // Any index above 4 goes to SerializationErrors.unknownField, and the method
                    // returns null without reaching endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
            prileRiaId = parsedPrileRiaId;
            officeIdFromMobile = parsedOfficeIdFromMobile;
            mask = seenMask;
            pin = parsedPin;
            verificationCode = parsedVerificationCode;
            officeIdFromQr = parsedOfficeIdFromQr;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow element order after the mask: element 0, element 1, element 2, element
        // 3, element 4.
        return new OptionalParamsRequest(mask, officeIdFromMobile, officeIdFromQr, verificationCode, pin, prileRiaId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CheckQrRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Fields map to elements as follows: requiredInt to 0, optionalInt to 1, firstText to 2,
        // secondText to 3, optionalLong to 4.
        OptionalParamsRequest optionalParamsRequest = (OptionalParamsRequest)value;
        SerialDescriptor serialDescriptor = CheckQrRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        int taskType = optionalParamsRequest.requiredInt;
        Long version = optionalParamsRequest.optionalLong;
        String srcId = optionalParamsRequest.secondText;
        String reserveId = optionalParamsRequest.firstText;
        Integer officeId = optionalParamsRequest.optionalInt;
        // Element 0 is non-optional, so it is written with no null or default check.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, taskType);
        // Optional elements are written only when non-null or when defaults must be encoded
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || officeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, officeId);
        }
        // Example: with firstText null and defaults not requested, element 2 is left out of the
        // output, and a decoder reading it back leaves bit 4 of its mask clear.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || reserveId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, reserveId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || srcId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, srcId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || version != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, version);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
