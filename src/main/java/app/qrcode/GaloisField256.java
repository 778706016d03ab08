/*
 * Static exp and log tables for GF(256), filled once at class load, plus expOf, which folds an
 * exponent into the table range.
 */
package app.qrcode;

public abstract class GaloisField256 {
    public static final int[] exp;
    public static final int[] log;

    static {
        int[] expTable = new int[256];
        exp = expTable;
        int[] logTable = new int[256];
        log = logTable;

        // Generate exp table
        for (int i = 0; i < 8; i++) {
            exp[i] = 1 << i;
        }
        for (int i = 8; i < 256; i++) {
            // Applies α^8 = α^4 + α^3 + α^2 + 1; e.g. exp[8] = 16 ^ 8 ^ 4 ^ 1 = 29.
            exp[i] = exp[i - 4] ^ exp[i - 5] ^ exp[i - 6] ^ exp[i - 8];
        }

        // Generate log table
        for (int i = 0; i < 255; i++) {
            log[exp[i]] = i;
        }
    }

    public static int expOf(int power) {
        // Normalize power to range 0..255 (mod 255)
        while (power < 0) {
            power += 255;
        }
        while (power >= 256) {
            power -= 255;
        }
        return exp[power];
    }
}
