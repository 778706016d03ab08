/*
 * Holds one required int and four optional values: an Integer, two texts and a Long, each left
 * null when not supplied. One constructor takes a bit mask naming the arguments to drop to null.
 * The other takes a mask of the elements a decoder saw and rejects input that lacks the required
 * int.
 */
package tender.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OptionalParamsRequest {
    public static final CheckQrRequestCompanion Companion = new CheckQrRequestCompanion();

    public final Long optionalLong;

    public final Integer optionalInt;

    public final String firstText;

    public final String secondText;

    public final int requiredInt;

    // The last argument marks which optional arguments fall back to null.
    public OptionalParamsRequest(int requiredInt, Integer optionalInt, String firstText, String secondText, Long optionalLong, int defaultsMask) {
        // Bits 2, 4, 8 and 16 stand for optionalInt, firstText, secondText and optionalLong in
        // that order. Bit 1 is never checked, because requiredInt always comes through. For
        // example, a mask of 6 drops optionalInt and firstText and keeps the other two arguments.
        Integer integer = (defaultsMask & 2) != 0 ? null : optionalInt;
        String text1 = (defaultsMask & 4) != 0 ? null : firstText;
        String text2 = (defaultsMask & 8) != 0 ? null : secondText;
        Long longValue = (defaultsMask & 16) != 0 ? null : optionalLong;
        this.requiredInt = requiredInt;
        this.optionalInt = integer;
        this.firstText = text1;
        this.secondText = text2;
        this.optionalLong = longValue;
    }

    public OptionalParamsRequest(int seenMask, int requiredInt, Integer optionalInt, String firstText, String secondText, Long optionalLong) {
        // Bit 1 marks the required int. Without it, throwMissingFieldException is called, and the
        // throw null after it ends this branch so that the final fields count as definitely
        // assigned.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CheckQrRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requiredInt = requiredInt;
        // Each optional field stays null unless its bit was seen, whatever value was passed
        // alongside; for example, a mask of 9 keeps only requiredInt and secondText.
        if ((seenMask & 2) == 0) {
            this.optionalInt = null;
        } else {
            this.optionalInt = optionalInt;
        }
        if ((seenMask & 4) == 0) {
            this.firstText = null;
        } else {
            this.firstText = firstText;
        }
        if ((seenMask & 8) == 0) {
            this.secondText = null;
        } else {
            this.secondText = secondText;
        }
        if ((seenMask & 16) == 0) {
            this.optionalLong = null;
        } else {
            this.optionalLong = optionalLong;
        }
    }
}
