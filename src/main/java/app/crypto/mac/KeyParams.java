/*
 * Immutable value of two ints and a boolean; the constructor takes count before flag.
 */
package app.crypto.mac;

public final class KeyParams {
    public final int code;
    public final boolean flag;
    public final int count;

    public KeyParams(int code, int count, boolean flag) {
        this.code = code;
        this.flag = flag;
        this.count = count;
    }
}
