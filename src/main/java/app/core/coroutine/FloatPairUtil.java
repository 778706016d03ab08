package app.core.coroutine;

import app.ui.layout.ProfileRepository;

public abstract class FloatPairUtil {
    public static final int DEFAULT_VALUE = 0;

    static {
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        // Reading the field makes sure ProfileRepository is initialized.
        int defaultValue = ProfileRepository.DEFAULT_VALUE;
    }

    // Unpacks the two floats stored in the high and low 32 bits and packs them again.
    public static final long swapFloatHalves(long value) {
        // The high 32 bits hold the first float and the low 32 bits the second.
        float intBitsToFloat = Float.intBitsToFloat((int) (value >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (value & 4294967295L));
        long floatToRawIntBits = Float.floatToRawIntBits(intBitsToFloat);
        int floatToRawIntBits2 = Float.floatToRawIntBits(intBitsToFloat2);
        // The mask keeps a negative low int from sign-extending into the high half; the value
        // comes back unchanged.
        return ((floatToRawIntBits2 & 4294967295L) | (floatToRawIntBits << 32));
    }
}
