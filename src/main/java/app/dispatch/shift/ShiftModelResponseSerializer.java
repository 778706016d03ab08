/*
 * Converts a shift record of nine nullable fields between its serialized key/value form and a
 * ShiftModelResponse object for kotlinx.serialization. One static descriptor fixes each key and
 * its index, 0 to 8. childSerializers, deserialize and serialize all address fields by these same
 * indices, so all three must stay in step with the descriptor. Decoding either reads all nine
 * elements in order or loops over keys in any order, recording which keys arrived in an int mask
 * that is passed to the ShiftModelResponse constructor. Encoding skips null fields unless the
 * format asks for defaults to be written.
 */
package app.dispatch.shift;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ShiftModelResponseSerializer implements GeneratedSerializer {
    /**
     * This line runs before the static block below, so the descriptor is built with a non-null
     * reference to this serializer; if it were moved under the block, null would be passed
     * instead.
     */
    public static final ShiftModelResponseSerializer INSTANCE = new ShiftModelResponseSerializer();
    /**
     * Built once in the static block and shared by every call; it is never reassigned.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 9 must equal the number of addElement calls below, and the name
        // string is the serial name the format sees for this type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.shift.responses.models.ShiftModelResponse", INSTANCE, 9);
        // Elements take indices in the order they are added, so shift_id is 0 and lifecycle_state
        // is 8. The true flag marks each key optional, so a payload may omit any of them without a
        // missing-field error.
        pluginGeneratedSerialDescriptor.addElement("shift_id", true);
        pluginGeneratedSerialDescriptor.addElement("src_office_id", true);
        pluginGeneratedSerialDescriptor.addElement("can_open_shift_without_approval", true);
        pluginGeneratedSerialDescriptor.addElement("closed_at", true);
        pluginGeneratedSerialDescriptor.addElement("opened_at", true);
        pluginGeneratedSerialDescriptor.addElement("left_minutes", true);
        pluginGeneratedSerialDescriptor.addElement("driver_status", true);
        pluginGeneratedSerialDescriptor.addElement("shift_status", true);
        pluginGeneratedSerialDescriptor.addElement("lifecycle_state", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one nullable serializer per element, in index order: string for indices 0, 1, 3, 4,
     * 6, 7 and 8, boolean for 2, and int for 5. Reordering the array would pair keys with the
     * wrong types.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    /**
     * Builds a ShiftModelResponse from the decoder. beginStructure must come before any element is
     * read and endStructure after the last one.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only shiftId starts as null here: the sequential branch assigns the others outright, and
        // the loop branch sets them to null itself.
        String shiftId = null;
        String srcOfficeId;
        Boolean canOpenShiftWithoutApproval;
        String closedAt;
        String openedAt;
        Integer leftMinutes;
        String driverStatus;
        String shiftStatus;
        String lifecycleState;
        // bit n of the mask marks element n as present
        int mask;
        // Formats that emit every element in descriptor order take this branch, so each index is
        // read exactly once and there is no earlier value to pass.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            shiftId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            srcOfficeId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            canOpenShiftWithoutApproval = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, null);
            closedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            openedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            leftMinutes = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
            driverStatus = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            shiftStatus = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            lifecycleState = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            // All nine elements were read, so every bit is set: 511 is 2^9 - 1, binary
            // 1_1111_1111.
            mask = 511;
        } else {
            // Every field starts as null, so a key absent from the input stays null and its mask
            // bit stays clear.
            boolean reading = true;
            mask = 0;
            shiftStatus = null;
            lifecycleState = null;
            driverStatus = null;
            leftMinutes = null;
            openedAt = null;
            srcOfficeId = null;
            canOpenShiftWithoutApproval = null;
            closedAt = null;
            while (reading) {
                // Returns the index of the next key as the descriptor numbers it, or -1 once the
                // structure has no more keys.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in as the previous one, and the returned
                        // value replaces it, so a key seen twice keeps the later result. Example:
                        // input holding only shift_id and left_minutes ends with mask 1 | 32 = 33.
                        shiftId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, shiftId);
                        mask |= 1;
                        break;
                    case 1:
                        srcOfficeId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, srcOfficeId);
                        mask |= 2;
                        break;
                    case 2:
                        canOpenShiftWithoutApproval = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, canOpenShiftWithoutApproval);
                        mask |= 4;
                        break;
                    case 3:
                        closedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, closedAt);
                        mask |= 8;
                        break;
                    case 4:
                        openedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, openedAt);
                        mask |= 16;
                        break;
                    case 5:
                        leftMinutes = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, leftMinutes);
                        mask |= 32;
                        break;
                    case 6:
                        driverStatus = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, driverStatus);
                        mask |= 64;
                        break;
                    case 7:
                        shiftStatus = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, shiftStatus);
                        mask |= 128;
                        break;
                    case 8:
                        lifecycleState = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, lifecycleState);
                        mask |= 256;
                        break;
                    default:
                        // Any index other than -1 through 8 goes to throwUnknownField. Null is
                        // returned only if that call comes back, and endStructure is not reached
                        // on this path.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Lets the decoder finish the structure after the last element and before the object is
        // built.
        composite.endStructure(serialDescriptor);
        // The mask comes first, then the nine values in descriptor index order; this argument
        // order must match the constructor's parameters.
        return new ShiftModelResponse(mask, shiftId, srcOfficeId, canOpenShiftWithoutApproval, closedAt, openedAt, leftMinutes, driverStatus, shiftStatus, lifecycleState);
    }

    /**
     * Returns the single static descriptor, so callers see the same keys and indices that the
     * decode and encode paths use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the fields of a ShiftModelResponse by index between beginStructure and endStructure;
     * if value is not a ShiftModelResponse, the cast throws ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShiftModelResponse shiftModelResponse = (ShiftModelResponse) value;
        String lifecycleState = shiftModelResponse.lifecycleState;
        String shiftStatus = shiftModelResponse.shiftStatus;
        String driverStatus = shiftModelResponse.driverStatus;
        Integer leftMinutes = shiftModelResponse.leftMinutes;
        String openedAt = shiftModelResponse.openedAt;
        String closedAt = shiftModelResponse.closedAt;
        Boolean canOpenShiftWithoutApproval = shiftModelResponse.canOpenShiftWithoutApproval;
        String srcOfficeId = shiftModelResponse.srcOfficeId;
        String shiftId = shiftModelResponse.shiftId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless shouldEncodeElementDefault asks for it to be written; a
        // non-null field is always written. Example: with only shiftId set and that check false,
        // only index 0 is emitted.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || shiftId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, shiftId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || srcOfficeId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, srcOfficeId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || canOpenShiftWithoutApproval != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, canOpenShiftWithoutApproval);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || closedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, closedAt);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || openedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, openedAt);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || leftMinutes != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, leftMinutes);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || driverStatus != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, driverStatus);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || shiftStatus != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, shiftStatus);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || lifecycleState != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, lifecycleState);
        }
        // Closes the structure after the last element so the encoder can finish its output.
        composite.endStructure(serialDescriptor);
    }
}
